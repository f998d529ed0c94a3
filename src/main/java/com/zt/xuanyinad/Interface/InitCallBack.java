package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.List;

/**
 * 广告配置解析结果 回调接口(见 Analysis)
 */
public interface InitCallBack {

    /**
     * 解析成功
     *
     * @param nativeObject 广告配置列表，按优先级排序
     */
    void success(List<NativeObject> nativeObject);

    /**
     * 解析失败
     *
     * @param reason 失败原因
     */
    void fail(String reason);
}
