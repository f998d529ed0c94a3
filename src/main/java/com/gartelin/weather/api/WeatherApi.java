/*
 * Declares the Retrofit calls for weather data and weather feedback, each wrapped in TaskResponse.
 * getWeatherInfo and getWidgetWeather post the same WeatherInfoBody and decode the same
 * WeatherDataEntity, differing only in path.
 */
package com.gartelin.weather.api;

import com.gartelin.lib_basic.data.TaskResponse;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.body.WeatherOpinionBody;
import com.gartelin.weather.entity.original.WeatherFeedBackResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WeatherApi {


    @POST("api/Weather/feedback")
    Call<TaskResponse<String>> postFeedback(
            @Body WeatherOpinionBody weatherOpinionBody
    );


    /**
     * The typhoon data arrives as a single string rather than a structured entity.
     */
    @GET("api/Weather/typhoon")
    Call<TaskResponse<String>> getTyphoon();


    @POST("api/Weather/xiaobujian_info")
    Call<TaskResponse<WeatherDataEntity>> getWidgetWeather(@Body WeatherInfoBody body
    );


    /**
     * A POST that sends no body.
     */
    @POST("api/app/home_page")
    Call<TaskResponse<WeatherHomePage>> getHomePage();


    @POST("api/Weather/info_v2")
    Call<TaskResponse<WeatherDataEntity>> getWeatherInfo(@Body WeatherInfoBody body
        );


    @GET("api/Weather/feedback_list")
    Call<TaskResponse<List<WeatherFeedBackResults>>> getFeedbackList();
}
