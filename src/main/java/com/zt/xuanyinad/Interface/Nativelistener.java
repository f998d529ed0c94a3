package com.zt.xuanyinad.Interface;

/**
 * 开屏广告 回调接口
 */
public interface Nativelistener {

    /**
     * 广告错误回调
     *
     * @param code 广告异常CODE
     * @param message   广告异常描述
     */
    void onError(int code, String message);

    /**
     * 广告加载成功
     */
    void onAdLoad(boolean is_allow_skip);
    /**
     * 加载广告失败
     */
    void onAdFailed();
    /**
     * 展现广告
     */
    void onShow();
    /**
     * 广告点击报告
     */
    void onClick();
}
