/*
 * Plain holder of public fields for a dated entry's text, author details and integer type.
 */
package com.gartelin.weather.entity.original;

public class CalendarShareResults  {

    public String date;
    public String extract;
    public String content;
    public String production;
    public int type;
    public String author_name;
    public String author_type;

}
