/*
 * Holds a weather request. lat, lng and the place names are left for the caller, point starts as
 * "baidu", and the constructor fills in the device fields and then user_id.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class WeatherInfoBody {
    public double lat;
    public double lng;
    /**
     * This field initializer runs before the constructor body, and the constructor never changes
     * point.
     */
    public String point = "baidu";
    public String province_name;
    public String city_name;
    public String town_name;
    public String county_name;

    public String device_id;
    public String imei;
    public String oaid;
    public String mac;
    public String android_id;
    public String brand;
    public String model;
    public String imsi;
    public String os_ver;
    public String channel_code;
    public String app_ver;

    public long user_id;

    public WeatherInfoBody(Context context){
        try{
            device_id = Utils.getDeniedXYTQID(context);
            // imei stays null when the id is empty, so it is never an empty string.
            String imeiTmp = Utils.getDeviceId(context);
            if (!TextUtils.isEmpty(imeiTmp))
                imei = imeiTmp;
            String oaidTmp = SaveShare.getValue(context,"OAID");
            // oaid likewise stays null when the stored value is empty.
            if (!TextUtils.isEmpty(oaidTmp))
                oaid = oaidTmp;
            mac = Utils.getMACAddress(context);
            android_id = Utils.getAndroidId(context);

            brand = Utils.getDeviceBrand();
            model = Utils.getDeviceModel();
            imsi = Utils.getIMSI(context);
            os_ver = Utils.getVersionString();
            channel_code = RomUtils.app_youm_code;
            app_ver = Utils.getVersion(context);

            // Parsed last: an empty value leaves user_id at 0, and a non-numeric one throws, which
            // is caught below after all the device fields are set.
            if(!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
                user_id = Long.parseLong(SaveShare.getValue(context,"userId"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
