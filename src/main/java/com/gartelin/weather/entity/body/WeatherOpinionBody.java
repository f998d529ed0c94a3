/*
 * Holds a weather feedback request. lat, lng and type are left for the caller, and the constructor
 * fills in the device fields and then the stored user id.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class WeatherOpinionBody {

    public double lat;
    public double lng;
    public int type;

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

    public WeatherOpinionBody(Context context){
        try{
            device_id = Utils.getDeniedXYTQID(context);
            String imeiTmp = Utils.getDeviceId(context);
            // Only a non-empty id is stored, so imei is null or non-empty.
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

            // Parsed last, so a non-numeric userId leaves only user_id at 0. The exception is
            // printed below.
            if(!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
                user_id = Long.parseLong(SaveShare.getValue(context,"userId"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
