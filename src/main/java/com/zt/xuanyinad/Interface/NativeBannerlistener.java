package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.entity.NativeView;

/**
 *  自渲染广告 回调接口
 */
public interface NativeBannerlistener {

    /**
     * 广告错误回调
     *
     * @param code    广告异常CODE
     * @param message 广告异常描述
     */
    void onError(int code, String message);

    /**
     * 广告加载成功
     */
    void onAdLoad(NativeView nativeView, boolean is_allow_skip);
}
