/*
 * Plain holder of a video's id, name, url, description, source and time string.
 */
package com.gartelin.weather.entity.original;

public class WeatherVidoResults {

    public int video_id;
    public String video_name;
    public String video_url;
    public String video_describe;
    public String video_source;
    public String datatime;
}
