/*
 * A lazily created, process-wide entry point that starts each kind of ad request. Every ad-type
 * method builds a fresh controller, starts its request, and returns that controller once the start
 * call returns. Further results reach the caller only through the listener it passed in. NativeAD
 * and infoAD run the same code.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.AdTypeListener;

public class Ad implements AdTypeListener {
    private Context context;
    private static volatile Ad ad;
    public static String  keyword;

    /**
     * Double-checked locking: the volatile field ensures a thread that skips the synchronized
     * block still sees a fully constructed instance, and the second null check stops two racing
     * threads from each creating one.
     */
    public static Ad getAd() {
        if (ad == null) {
            synchronized (Ad.class) {
                if (ad == null) {
                    ad = new Ad();
                }
            }
        }
        return ad;
    }

    public void init(Context context,String zt_ad_app_id) {

    }
    /**
     * 添加关键字
     * @param kw 关键字
     */
    public static void setKeyword(String kw){
        // Static, so one keyword is shared process-wide and each call replaces the previous value.
        keyword = kw;
    }
    @RequiresApi(api = 9)
    @Override
    public NativeAd NativeAD(Context activity, String appId, String appKey, String adSpace, AdProtogenesisListener Listener) {
        NativeAd ads = new NativeAd();
        // The new NativeAd is both the receiver and an argument of SplashRequest. The caller gets
        // it back right after SplashRequest returns.
        ads.SplashRequest(activity, appId, appKey, adSpace,ads, Listener);
        return ads;
    }

    @Override
    public XYBannerAd bannerAD(Activity activity, String appId, String appKey, String adSpace, ViewGroup fl, AdHtmlListener Listener) {
        // As with the other methods, a new banner controller is created per call rather than
        // reusing a shared instance.
        XYBannerAd XY = new XYBannerAd();
        XY.BannerShow(activity,appId,appKey, adSpace, fl,Listener);
        return XY;
    }

    @Override
    public AggregationInterstitialAd InterstitialAD(Activity activity, String appId, String appKey, String adSpace, AdHtmlListener Listener) {
        AggregationInterstitialAd XY = new AggregationInterstitialAd();
        XY.InsertShow(activity,appId,appKey, adSpace,Listener);
        return XY;
    }


    @Override
    public NativeAd infoAD(Context context, String appId, String appKey, String adSpace, AdProtogenesisListener Listener) {
        NativeAd ads = new NativeAd();
        ads.SplashRequest(context, appId, appKey, adSpace,ads, Listener);
        return ads;
    }

}
