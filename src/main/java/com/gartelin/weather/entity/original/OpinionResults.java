/*
 * Plain holder of four strings: two times and two opinion texts.
 */
package com.gartelin.weather.entity.original;

public class OpinionResults  {

    public String date_time;
    public String yun_yin_opinion_time;
    public String opinion_content;
    public String yunyin_opinion;
}
