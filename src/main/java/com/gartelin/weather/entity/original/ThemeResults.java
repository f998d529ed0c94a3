/*
 * Plain holder of a theme image id, a backdrop theme id and an image source.
 */
package com.gartelin.weather.entity.original;

public class ThemeResults {

    public int theme_img_id;
    public int backdrop_theme_id;
    public String img_src;
}
