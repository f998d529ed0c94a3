/*
 * Pairs a WeatherHomePage with WeatherResults in one object; both public fields start null.
 */
package com.gartelin.weather.entity.original;

import com.gartelin.weather.entity.original.weathers.WeatherResults;

public class HomeWeatherResults {

    public WeatherHomePage homePage;
    public WeatherResults weatherResults;

}
