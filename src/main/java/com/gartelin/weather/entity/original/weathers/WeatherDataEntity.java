/*
 * Plain, non-Realm holder whose only field carries one WeatherResults.
 */
package com.gartelin.weather.entity.original.weathers;

public class WeatherDataEntity {
    public WeatherResults result;
}
