package com.zt.xuanyinad.Interface;

/**
 * 下载/安装广播 回调接口
 */
public interface DownMessage {

    /**
     * @param type 0 下载完成，1 安装完成
     */
    void getMessage(int type);
}
