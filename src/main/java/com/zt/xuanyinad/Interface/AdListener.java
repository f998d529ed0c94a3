package com.zt.xuanyinad.Interface;

/**
 * 广告曝光/点击 回调接口
 */
public interface AdListener {

    /**
     * 广告展示
     */
    void AdShow();

    /**
     * 广告点击
     */
    void OnClick();
}
