/*
 * Holds the login request's fields as public values. The Context constructor fills in the device
 * fields from Utils, SaveShare and RomUtils, in the order written. wx_codo and user_id are never
 * set by either constructor, so the caller must assign them. The no-argument constructor leaves
 * every String null and user_id at 0. toString lists all thirteen fields by name.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

public class LoginBody {
    public String wx_codo;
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

    /**
     * If any call throws, it is printed, and every field after it keeps its default. For example,
     * a failure in getMACAddress leaves mac through app_ver null.
     */
    public LoginBody(Context context){
        try{
            device_id = Utils.getDeniedXYTQID(context);
            String imeiTmp = Utils.getDeviceId(context);
            // Copied without an emptiness check, so an empty result is stored as an empty string.
            imei = imeiTmp;
            String oaidTmp = SaveShare.getValue(context,"OAID");
            // An empty stored value leaves oaid null rather than empty.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Null fields show as the text null inside the quotes, and user_id prints as a number with
        // no quotes.
        return "LoginBody{" +
                "wx_codo='" + wx_codo + '\'' +
                ", device_id='" + device_id + '\'' +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                ", mac='" + mac + '\'' +
                ", android_id='" + android_id + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", imsi='" + imsi + '\'' +
                ", os_ver='" + os_ver + '\'' +
                ", channel_code='" + channel_code + '\'' +
                ", app_ver='" + app_ver + '\'' +

                ", user_id=" + user_id +
                '}';
    }

    public LoginBody(){}
}
