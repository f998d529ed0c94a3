/*
 * Plain holder of one time's sky code, integer temperature, wind grade and air quality.
 */
package com.gartelin.weather.entity.original;

public class HourlyChatBean {

    public String skycon;
    public int temperature;
    public String wind_grade;
    public String time;
    public String air_quality;


}
