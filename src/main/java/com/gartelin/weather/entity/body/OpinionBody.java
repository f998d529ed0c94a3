/*
 * Holds a feedback request. The Context constructor fills in the device fields in the order
 * written and prints any exception, which leaves every field after the failing call at its
 * default. opinion_content, contact_information, date_time and user_id are not set here, so the
 * caller must assign them.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class OpinionBody {
    public String opinion_content;
    public String contact_information;
    public String date_time;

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

    public OpinionBody(){}

    public OpinionBody(Context context){
        try{
            device_id = Utils.getDeniedXYTQID(context);
            // Unlike ShareBody, imei is assigned even when empty.
            String imeiTmp = Utils.getDeviceId(context);
            imei = imeiTmp;
            String oaidTmp = SaveShare.getValue(context,"OAID");
            // oaid is left null when the stored value is empty.
            if (!TextUtils.isEmpty(oaidTmp))
                oaid = oaidTmp;
            mac = Utils.getMACAddress(context);
            android_id = Utils.getAndroidId(context);

            brand = Utils.getDeviceBrand();
            model = Utils.getDeviceModel();
            imsi = Utils.getIMSI(context);
            os_ver = Utils.getVersionString();
            channel_code = RomUtils.app_youm_code;
            // The last step, so it is skipped when any earlier call throws.
            app_ver = Utils.getVersion(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
