/*
 * Connects the lock-screen weather view to the shared weather request. loadWeather parses the
 * coordinates into a request body, then passes an adapter that forwards page status, activity,
 * content view and refresh to the caller's view. A successful answer is wrapped together with the
 * location string as given, and both success and error end by telling the view the request has
 * finished.
 */
package com.gartelin.weather.presenter;

import android.app.Activity;
import android.view.ViewGroup;

import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.contract.CityWeatherContract;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.original.CaiYunWeatherResults;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;
import com.gartelin.weather.network.WeatherInfoDataSource;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Loads the weather of a place for the lock-screen pages through WeatherInfoDataSource, the
 * request the home page makes, and hands it on as CaiYunWeatherResults.
 */
public class WeatherPresenter {
    private static WeatherPresenter instance;

    public static WeatherPresenter getInstance() {
        // Created on the first call and reused after that.
        if (instance == null) {
            instance = new WeatherPresenter();
        }
        return instance;
    }

    /**
     * location is "lng,lat", as the pages build it from the saved city.
     */
    public void loadWeather(CityWeatherContract.WeatherView view, String location) {
        // The string needs a comma. Without one, lngLat[1] throws, and a part that is not a number
        // makes parseDouble throw. For example, "116.4,39.9" gives lng 116.4 and lat 39.9.
        String[] lngLat = location.split(",");
        WeatherInfoBody body = new WeatherInfoBody(view.getActivity());
        body.lng = Double.parseDouble(lngLat[0]);
        body.lat = Double.parseDouble(lngLat[1]);
        WeatherInfoDataSource.getInstance().loadWeatherInfo(new WeatherContract.WeatherInfoView() {
            @Override
            public void showWeatherInfo(WeatherDataEntity data) {
                // The results carry the location string exactly as passed in, not the parsed
                // numbers.
                view.onWeatherLoaded(new CaiYunWeatherResults(location, data.result));
                view.onRequestFinished();
            }

            // Left empty because loadWeatherInfo below starts the request directly.
            @Override
            public void requestWeatherInfo(WeatherInfoBody body) {
            }

            @Override
            public void onWeatherInfoError() {
                view.onRequestFinished();
            }

            @Override
            public int getPageStatus() {
                return view.getPageStatus();
            }

            @Override
            public Activity getActivity() {
                return view.getActivity();
            }

            @Override
            public ViewGroup getContentView() {
                return view.getContentView();
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrFrame) {
                view.onRefresh(ptrFrame);
            }
        }, body);
    }
}
