/*
 * Self-nesting holder: each entry has a type, a name and a list of child entries.
 */
package com.gartelin.weather.entity.original;

import java.util.List;

public class WeatherFeedBackResults  {

    public int type;
    public String name;
    public List<WeatherFeedBackResults> data;
}
