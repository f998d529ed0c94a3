/*
 * Holds a city-sync request, built from device fields, the stored user id and push token, and the
 * place names and coordinates the caller passes in.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class UserSyncCityBody {
    public String province;
    public String city;
    public String county;
    public double lat;
    public double lng;
    public String upush_token;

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

    public UserSyncCityBody(Context context,String provinceName,String cityName,String countyName,String latValue,String lngValue) {
        // Device steps and location steps each run in order, and the first exception ends only
        // its own group. A bad lat leaves both lat and lng 0.
        try{
            device_id = Utils.getDeniedXYTQID(context);
            String imeiTmp = Utils.getDeviceId(context);
            if (!TextUtils.isEmpty(imeiTmp))
                imei = imeiTmp;
            String oaidTmp = SaveShare.getValue(context,"OAID");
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

            // Runs after every device field, so a non-numeric userId only skips user_id and
            // upush_token.
            if(!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
                user_id = Long.parseLong(SaveShare.getValue(context,"userId"));
            }
            // Adding "" turns a null stored token into the text "null", so upush_token is never
            // null once this line runs.
            upush_token = SaveShare.getValue(context,"deviceToken")+"";
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            // Plain assignments, so nulls are kept as null.
            province = provinceName;
            city = cityName;
            county = countyName;

            if(!TextUtils.isEmpty(latValue)) {
                // Parsing goes straight to double, so the input's decimals are kept.
                lat = Double.parseDouble(latValue);
            }

            // A null or empty lngValue leaves lng at 0 while lat can still be set. For example,
            // lat "39.9" with lng "" gives (39.9, 0).
            if(!TextUtils.isEmpty(lngValue)) {
                lng = Double.parseDouble(lngValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
