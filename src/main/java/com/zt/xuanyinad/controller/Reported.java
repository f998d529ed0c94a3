/*
 * Sends ad tracking HTTP requests through LogUtils.sendReportHttpRequest, starting a new thread
 * for each call that sends and using the device's default user agent read at construction.
 * Impression and click reports are sent at most once per Reported instance. takeShow and takeClick
 * are synchronized one-shot gates, so later calls may still start a thread but send nothing.
 * XYReported has no gate: it fills placeholders in a template URL with a code, an encoded message
 * and the current time, then sends it.
 */
package com.zt.xuanyinad.controller;

import android.content.Context;
import android.text.TextUtils;

import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class Reported {
    /**
     * One-shot flags that stay true until the first impression or click batch claims them; nothing
     * here sets them back to true.
     */
    private boolean ISSHOW;
    private boolean ISCLILCK;
    private String userAgent;
    private static Reported reported;

    public Reported(Context context){
        userAgent = Utils.getDefaultUserAgentString(context);
        ISSHOW=true;
        ISCLILCK=true;
    }

    /**
     * Synchronized test-and-clear: when two threads race here, exactly one of them gets true.
     */
    private synchronized boolean takeShow(){
        if (!ISSHOW){
            return false;
        }
        ISSHOW=false;
        return true;
    }

    private synchronized boolean takeClick(){
        if (!ISCLILCK){
            return false;
        }
        ISCLILCK=false;
        return true;
    }


    /**
     * 展示上报
     */
    public void XYShow(Context context, NativeObject nativeObject){
        // A null object, or a null or empty tracking list, sends nothing and starts no thread.
        if(nativeObject!=null){
            try{
                List<String> exposure_tracking = nativeObject.exposure_tracking;
                if (exposure_tracking != null&&exposure_tracking.size()>0){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The gate is claimed inside the thread and is spent even if every URL
                            // turns out blank; the list is read again from nativeObject here.
                            if (takeShow()){
                                for (String string: nativeObject.exposure_tracking) {
                                    // Blank or whitespace-only URLs are skipped, while the click
                                    // loop below sends every entry as is.
                                    if (string.trim().length()>0){
                                        LogUtils.sendReportHttpRequest(context, string, userAgent);
                                    }
                                }
                            }
                        }
                    }).start();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * 点击上报
     */
    public void XYClick(Context context, NativeObject nativeObject){
        if(nativeObject!=null){
            try{
                List<String> click_tracking = nativeObject.click_tracking;
                if (click_tracking != null&&click_tracking.size()>0){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (takeClick()){
                                for (String string: nativeObject.click_tracking) {
                                    LogUtils.sendReportHttpRequest(context, string, userAgent);
                                }
                            }
                        }
                    }).start();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * No once-only gate here, so each call sends one request; a null or empty urls string sends
     * nothing and starts no thread.
     */
    public void XYReported(Context context, String urls, String code, String msg) {
        try{
            if (!TextUtils.isEmpty(urls)){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String trim;
                        try {
                            // Placeholders are replaced literally. The message is URL-encoded with
                            // spaces turned into %20 instead of +, so "no ad" becomes "no%20ad",
                            // and the time is epoch milliseconds.
                            trim = urls.replace("{__xy_code}", code)
                                    .replace("{__xy_msg}", URLEncoder.encode(msg, "utf-8").replaceAll("\\+", "%20"))
                                    .replace("{__xy_time}", System.currentTimeMillis() + "");
                        } catch (UnsupportedEncodingException e) {
                            // If the UTF-8 encoding is rejected, the literal text null takes the
                            // message's place, while code and time are still filled in.
                            trim = urls.replace("{__xy_code}", code)
                                    .replace("{__xy_msg}", "null")
                                    .replace("{__xy_time}", System.currentTimeMillis() + "");
                            e.printStackTrace();
                        }
                        LogUtils.sendReportHttpRequest(context, trim, userAgent);
                    }
                }).start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
