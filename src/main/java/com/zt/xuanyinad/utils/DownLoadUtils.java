package com.zt.xuanyinad.utils;

/**
 * Download helper of the ad library. DownService only declares a field of this type; downloads
 * are started by down.FileDownLoadUtils.
 */
public class DownLoadUtils {
}
