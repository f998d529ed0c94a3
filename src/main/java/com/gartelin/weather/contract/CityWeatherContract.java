package com.gartelin.weather.contract;

import com.gartelin.weather.entity.original.CaiYunWeatherResults;

import app.page.PageView;

/**
 * The weather of one place, for the lock-screen pages.
 */
public class CityWeatherContract {

    public interface WeatherView extends PageView {
        /**
         * location is "lng,lat".
         */
        void requestWeather(String location);

        void onWeatherLoaded(CaiYunWeatherResults weatherResults);

        /**
         * Called after every request, loaded or failed.
         */
        void onRequestFinished();
    }
}
