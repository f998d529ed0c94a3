/*
 * Plain holder of a festival id, type strings, a remark and a date.
 */
package com.gartelin.weather.entity.original;

public class FestivalResults  {

    public int festival_id;
    public String workt_ype;
    public String festival_type;
    public String remark;
    public String date;
}
