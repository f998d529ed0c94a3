/*
 * Plain holder of an icon string, a slot id and an int type.
 */
package com.gartelin.weather.entity.original;

public class SdkIconEntity {
    public String icon;
    public String slot_id;
    public int type;//0 banner 1 运营位
}
