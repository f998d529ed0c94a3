/*
 * Loads one splash ad through an aggregation request, then uses the sdk_code of the first returned
 * NativeObject to choose how to show it. "GDT_SDK" goes to fetchSplashAD and "TOUTIAO_SDK" goes to
 * PangolinAd. An empty sdk_code hands the aggregated data back through
 * PangolinListener.onZTSplashAd. Failures from the aggregation request and from the TT SDK both
 * reach the caller through PangolinListener.onError. The latest image, NativeAd and SplashAD are
 * kept in instance fields, so a shared instance holds the state of the most recent call.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.entity.model.Native;

//聚合部分广点通和头条
public class AggregationTailAd {

    /**
     * Created lazily by getAggregationTailAd; volatile so the double-checked locking there sees a
     * fully built object.
     */
    private static volatile AggregationTailAd aggregationTailAd;
    /**
     * NativeAd handed back by the latest aggregation result; passed on to onZTSplashAd when no
     * third-party SDK is named.
     */
    private NativeAd nativelogicDd;
    /**
     * Image source of the latest aggregated ad; starts empty and is overwritten on each onADReady.
     */
    private String src = "";
    private SplashAD splashAD;


    /**
     * Returns the aggregation call's result at once; the splash is shown later, asynchronously,
     * from the listener. The ad container is only filled on the two SDK paths; on the empty
     * sdk_code path the caller must render obj itself from onZTSplashAd.
     */
    public NativeAd SplashAd(final Activity context,
                             String app_id,
                             String spot_id,
                             String sdktype,
                             final ViewGroup adContainer,
                             final View skipContainer,
                             final SplashADListener AdListener,
                             final TTSplashAd.AdInteractionListener adInteractionListener,
                             final PangolinListener pangolinListener) {


        Ad.setKeyword("");
        //封装聚合核心代码。
        return Ad.getAd().NativeAD(context, app_id, spot_id, sdktype, new AdProtogenesisListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onADReady(Native obj, NativeAd nativead) {


                /*获取图片*/
                src = obj.src;

                /*保存聚合数据实例*/
                nativelogicDd = nativead;

                // Only the first NativeObject decides the path. A non-empty sdk_code other than
                // the two handled values triggers no callback at all.
                if (!TextUtils.isEmpty(nativead.nativeObject.get(0).sdk_code)) {
                    /*广点通开屏*/
                    if (nativead.nativeObject.get(0).sdk_code.equals("GDT_SDK")) {
                        // posid becomes the SplashAD placement id and the fetch delay passed is 0.
                        fetchSplashAD(context, adContainer, skipContainer, nativead.nativeObject.get(0).appid, nativead.nativeObject.get(0).posid, AdListener, 0);
                    }

                    /*头条开屏*/
                    else if (nativead.nativeObject.get(0).sdk_code.equals("TOUTIAO_SDK")) {
                        // posid is passed as the TT splash code id; an empty posid is replaced
                        // inside PangolinAd.
                        PangolinAd(context, nativead.nativeObject.get(0).posid, adContainer, adInteractionListener, pangolinListener);
                    }
                } else {
                    if (pangolinListener != null) {
                        pangolinListener.onZTSplashAd(obj, nativelogicDd);
                    }
                }


            }

            // Aggregation failures are reported with code 4004 plus the reason text; PangolinAd's
            // load timeout uses the same code with the text "timeout".
            @Override
            public void onAdFailedToLoad(String reason) {

                if (pangolinListener != null) {
                    pangolinListener.onError(4004, reason);
                }


            }

        });
    }

    //Pangolin 开屏
    private void PangolinAd(
            final Activity activity,
            String appid,
            ViewGroup AdContainer,
            TTSplashAd.AdInteractionListener AdListener,
            final PangolinListener pangolinListener) {
        try {
            String splashAdId = "";

            // An empty id falls back to a fixed built-in code id.
            if (!TextUtils.isEmpty(appid)) {
                splashAdId = appid;
            } else {
                splashAdId = "823044533";
            }

            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(activity);
            // Requests a full-screen 1080x1920 image and allows deep links for this code id.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(splashAdId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            // The 4000 passed after the listener is the timeout handed to the SDK; on expiry
            // onTimeout reports code 4004.
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @MainThread
                @Override
                public void onError(int code, String message) {
                    if (pangolinListener != null) {
                        pangolinListener.onError(code, message);
                    }
                }

                @MainThread
                @Override
                public void onTimeout() {
                    if (pangolinListener != null) {
                        pangolinListener.onError(4004, "timeout");
                    }
                }

                @MainThread
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {

                    try {
                        // onSplashAdLoad is signalled before the null check, so the caller hears
                        // of a load even when ad is null and nothing is shown.
                        if (pangolinListener != null) {
                            pangolinListener.onSplashAdLoad();
                        }
                        if (ad == null) {
                            return;
                        }

                        // Interaction events go straight to the caller's AdInteractionListener,
                        // not to PangolinListener.
                        ad.setSplashInteractionListener(AdListener);

                        //获取SplashView
                        View view = ad.getSplashView();
                        if (AdContainer != null) {
                            //把SplashView 添加到ViewGroup中
                            AdContainer.removeAllViews();
                            AdContainer.addView(view);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }, 4000);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //广点通开屏
    private void fetchSplashAD(Activity activity,
                               ViewGroup container,
                               View skipContainer,
                               String AppId,
                               String PosId,
                               SplashADListener adListener,
                               int fetchDelay) {
        // SplashAD is built with the skip view and listener and then shows itself inside
        // container; the instance is kept in splashAD and replaced on each call.
        splashAD = new SplashAD(activity, skipContainer, PosId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(container);
    }

    /**
     * Callbacks for the TT and aggregation paths: onError carries either the SDK's own code or
     * 4004, and onZTSplashAd carries the aggregated data when no third-party SDK is named.
     */
    public interface PangolinListener {
        //开屏广告加载成功
        void onSplashAdLoad();

        //返回错误信息
        void onError(int code, String message);

        //返回聚合成功的数据
        void onZTSplashAd(Native obj, NativeAd nativead);

    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from both creating one.
     */
    public static AggregationTailAd getAggregationTailAd() {
        if (aggregationTailAd == null) {
            synchronized (AggregationTailAd.class) {
                if (aggregationTailAd == null) {
                    aggregationTailAd = new AggregationTailAd();
                }
            }
        }
        return aggregationTailAd;
    }

}
