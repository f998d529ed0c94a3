package com.zt.xuanyinad.Interface;

/**
 * 广告服务器请求结果 回调接口(见 RequestController)
 */
public interface ResultType {

    /**
     * 请求成功
     *
     * @param obj 服务器返回的json
     */
    void success(String obj);

    /**
     * 请求失败
     *
     * @param reason 失败原因
     */
    void fail(String reason);
}
