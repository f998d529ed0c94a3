/*
 * Maps HTTP status codes to user-facing error text, and supplies a fixed message for connection
 * failures.
 */
package com.gartelin.lib_basic.data;

public class TaskStatus {

    public static final int HSC_400 = 400;
    public static final int HSC_403 = 403;
    public static final int HSC_404 = 404;
    public static final int HSC_500 = 500;
    public static final int HSC_503 = 503;

    public static String getConnectError() {
        return "加载失败";
    }

    public static String getHttpError(int code) {
        // Only the five listed codes have their own text; any other code, such as 401 or 502, gets
        // the default message.
        switch (code) {
            case HSC_400:
                return "请求格式出错啦～";
            case HSC_403:
                return "请求被拒绝啦～";
            case HSC_404:
                return "请求的地址有错误～";
            case HSC_500:
                return "服务器开小差啦～";
            case HSC_503:
                return "服务器已经爆了～";
            default:
                return "请求出了点小差错～";
        }
    }

}
