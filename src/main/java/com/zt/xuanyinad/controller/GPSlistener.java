/*
 * Collects a device position into the static text fields ContantData.latitude and
 * ContantData.longitude. GPS is the entry point: when the GPS provider is on and fine location is
 * granted, getLocation first tries the last GPS fix, and toggleGPS then registers network updates
 * and reads the last network fix. Every registration uses the one static locationListener, which
 * writes each new fix and unregisters itself after the first one. Values are stored as strings, so
 * a latitude of 31.2 becomes "31.2".
 */
package com.zt.xuanyinad.controller;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zt.xuanyinad.down.ContantData;
import com.zt.xuanyinad.down.LocationBroadcastReceiver;

/**
 * 单例定位
 */

public class GPSlistener {


    private static LocationBroadcastReceiver location;
    private double latitude = 0.0;
    private double longitude = 0.0;

    private static LocationManager locationManager;
    private LocationManager lm;

    /**
     * Must run on a thread with a Looper, such as the main thread: requestLocationUpdates with a
     * bare listener delivers on the calling thread's Looper and throws without one.
     */
    public static void GPS(Context context) {
        try {
            //1、获取LocationManager
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With GPS on but fine permission missing, nothing is requested at all. With GPS
                // off, the network path runs without this check, and any SecurityException is
                // caught below.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    //2、获取GPS上次定位返回的经纬度
                    getLocation(context, locationManager);

                    // Runs after getLocation, so a last network fix read there overwrites a GPS
                    // fix just written.
                    toggleGPS(context, locationManager);
                }
            } else {
                //GPS未开启时改用网络定位
                toggleGPS(context, locationManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so the instance
     * is created lazily without locking.
     */
    private static final class GPSlistenerHolder {
        private static GPSlistener GPS = new GPSlistener();
    }

    public static GPSlistener getInstance() {
        return GPSlistenerHolder.GPS;
    }


    //3、获取GPS定位的经纬度
    private static void getLocation(Context context, LocationManager locationManager) {


        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);//gps provider

        // With no cached GPS fix, updates are requested every 1000 ms with no minimum distance
        // until the listener receives one.
        if (location != null) {

            //纬度
            ContantData.latitude = "" + location.getLatitude();

            //经度
            ContantData.longitude = "" + location.getLongitude();

        } else {
            //没有上次位置时注册监听，获取位置信息
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }

    }


    /**
     * Shared by the GPS and network registrations. removeUpdates(this) clears both, so the first
     * fix from either provider stops all updates. It uses the static locationManager set by GPS,
     * which must therefore have run first.
     */
    static LocationListener locationListener = new LocationListener() {

        // Provider状态变化时调用此方法，比如位置服务打开或者关闭
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }

        // provider被enable时触发此函数，比如GPS被打开
        public void onProviderEnabled(String provider) {

        }

        // provider被disable时触发此函数，比如GPS被关闭
        public void onProviderDisabled(String provider) {
        }

        /**
         * 参数:Location
         * 返回纬度:location.getLatitude();
         * 返回经度:location.getLongitude()
         */
        @Override
        public void onLocationChanged(Location location) {
            //位置监听，location为传入的新位置
            if (location != null) {

                //纬度
                ContantData.latitude = "" + location.getLatitude();
                //经度
                ContantData.longitude = "" + location.getLongitude();
                //取得位置后注销监听
                locationManager.removeUpdates(this);
            }
        }

    };

    //4、改用网络定位（GPS开关由用户在系统设置中打开）
    private static void toggleGPS(Context context, LocationManager locationManager) {

        // 注册一个位置服务，此处为使用网络进行定位
        // 4个参数分别表示：
        // Provider提供者，此处为网络
        // 间隔时间
        // 移动距离
        // 传入的监听器
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 1000, 0,
                locationListener);
        // Read right after registering, so it may be null; the listener then fills the values when
        // the first network fix arrives.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {

            //纬度
            ContantData.latitude = "" + location.getLatitude();

            //经度
            ContantData.longitude = "" + location.getLongitude();
        }
    }
}
