/*
 * Holds a share request. The content fields from txt through ip are left for the caller, and the
 * constructor fills in only the device fields. The steps run in order, and the first exception is
 * printed and stops the rest.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class ShareBody {
    public String txt;
    public String img;
    public String address;
    public String air;
    public String weather;
    public int max_temperature;
    public int min_temperature;
    public String ip;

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

    public ShareBody(Context context) {
        try{
            device_id = Utils.getDeniedXYTQID(context);
            String imeiTmp = Utils.getDeviceId(context);
            // An empty id leaves imei null, so the field is either null or non-empty.
            if (!TextUtils.isEmpty(imeiTmp))
                imei = imeiTmp;
            String oaidTmp = SaveShare.getValue(context,"OAID");
            // The same rule holds for oaid: an empty stored value leaves it null.
            if (!TextUtils.isEmpty(oaidTmp))
                oaid = oaidTmp;
            mac = Utils.getMACAddress(context);
            android_id = Utils.getAndroidId(context);

            brand = Utils.getDeviceBrand();
            model = Utils.getDeviceModel();
            imsi = Utils.getIMSI(context);
            os_ver = Utils.getVersionString();
            // Read from a static field of RomUtils, not from the context.
            channel_code = RomUtils.app_youm_code;
            app_ver = Utils.getVersion(context);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
