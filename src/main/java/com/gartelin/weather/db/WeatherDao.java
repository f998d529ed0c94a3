package com.gartelin.weather.db;

import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.CaiYunWeatherResults;
import com.gartelin.weather.entity.original.City;

/**
 * The weather stored on the saved cities (CityManager), for the lock-screen pages.
 */
public class WeatherDao {
    private static WeatherDao instance;

    public static WeatherDao getInstance() {
        if (instance == null) {
            instance = new WeatherDao();
        }
        return instance;
    }

    /**
     * The city's stored weather, or null when the city is unknown or has none yet.
     */
    public CaiYunWeatherResults getWeather(String cityId) {
        City city = CityManager.getInstance().findCity(cityId);
        if (city == null || city.getWeatherResults() == null) {
            return null;
        }
        return new CaiYunWeatherResults(city.getLng() + "," + city.getLat(), city.getWeatherResults());
    }

    /**
     * Stores the weather on each saved city at its location, keyed by the city id as the home
     * page stores what it loads.
     */
    public void saveWeather(CaiYunWeatherResults weatherResults) {
        for (City city : CityManager.getInstance().getCities()) {
            if (weatherResults.location.equals(city.getLng() + "," + city.getLat())) {
                weatherResults.weather.realmSet$primaryKey(city.getCity_id());
                CityManager.getInstance().updateWeather(city.getCity_id(), weatherResults.weather);
            }
        }
    }
}
