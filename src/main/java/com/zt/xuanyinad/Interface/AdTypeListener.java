package com.zt.xuanyinad.Interface;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zt.xuanyinad.controller.AggregationInterstitialAd;
import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.controller.XYBannerAd;

/**
 * Each method starts its request at once and returns the controller. Results arrive later through
 * the listener, so the returned object may not hold ad data yet. NativeAD and infoAD both report
 * through AdProtogenesisListener.
 */
public interface AdTypeListener {

    /**
     * 开屏广告
     * @param activity: 页面
     * @param appId: 应用id
     * @param appKey:  应用密钥
     * @param adSpace: 广告位id
     * @param Listener 广告反馈
     */
    NativeAd NativeAD(Context activity, String appId, String appKey, String adSpace, AdProtogenesisListener Listener);

    /**
     * 横幅广告
     * @param context    页面
     * @param appId      应用id
     * @param appKey:    应用密钥
     * @param adSpace:   广告位id
     * @param fl:        广告容器
     * @param Listener   广告反馈
     */
    XYBannerAd bannerAD(Activity context, String appId, String appKey, String adSpace, ViewGroup fl, AdHtmlListener Listener);

    /**
     * 插屏广告
     * @param context    页面
     * @param appId      应用id
     * @param appKey     应用秘钥
     * @param adSpace:   广告位id
     * @param Listener   广告反馈
     */
    AggregationInterstitialAd InterstitialAD(Activity context, String appId, String appKey, String adSpace, AdHtmlListener Listener);

   /**
     * 自渲染广告
     * @param context    页面
     * @param appId      应用id
     * @param appKey     应用秘钥
     * @param adSpace:   广告位id
     * @param Listener   广告反馈
     */
    NativeAd infoAD(Context context, String appId, String appKey, String adSpace, AdProtogenesisListener Listener);
}
