/*
 * Holder of image ids and source, with img_md5 typed Object.
 */
package com.gartelin.weather.entity.original;

public class ShareBackgroundResults {

    public int theme_img_id;
    public Object img_md5;
    public int backdrop_theme_id;
    public String img_src;



}
