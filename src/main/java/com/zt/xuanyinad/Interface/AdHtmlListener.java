package com.zt.xuanyinad.Interface;

/**
 * 插屏/横幅广告 回调接口
 */
public interface AdHtmlListener {

    /**
     * 广告加载失败
     *
     * @param error 失败原因
     */
    void onAdFailedToLoad(String error);

    /**
     * 广告准备完毕，可以展示
     */
    void onADReady();

    /**
     * 广告展示
     */
    void AdShow();

    /**
     * 广告点击
     */
    void OnClick();

    /**
     * 广告关闭
     */
    void onAdClose();
}
