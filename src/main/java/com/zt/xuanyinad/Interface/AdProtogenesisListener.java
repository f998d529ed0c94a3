package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.entity.model.Native;

/**
 * 原生/开屏 聚合数据回调接口
 */
public interface AdProtogenesisListener {

    /**
     * 聚合数据返回成功
     *
     * @param nativeData 第一条广告的素材
     * @param nativeAd   持有全部广告配置(nativeObject)，用于上报
     */
    void onADReady(Native nativeData, NativeAd nativeAd);

    /**
     * 聚合数据返回失败
     *
     * @param reason 失败原因
     */
    void onAdFailedToLoad(String reason);
}
