package com.zt.xuanyinad.down;

/**
 * Last known position, written by controller.GPSlistener.
 */
public class ContantData {
    /** 纬度 */
    public static String latitude = "";
    /** 经度 */
    public static String longitude = "";
}
