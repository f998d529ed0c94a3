package com.gartelin.weather.entity.original;

/**
 * One kind of server icon; type is the id that Icon/iconinfo filters by.
 */
public class IconsType {
    public int type;
}
