/*
 * Declares the Retrofit endpoints for app-level services: city lists and search, opinions,
 * backdrop themes, videos, module switches, SDK icons, release checks and the liucun log. Each
 * method only builds a Call, and no request goes out until the caller executes or enqueues it.
 * Every response except the module switch is decoded into a TaskResponse wrapper. AppContract's
 * presenter has one method for each of these calls.
 */
package com.gartelin.weather.api;

import com.gartelin.lib_basic.data.TaskResponse;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.body.OpinionBody;
import com.gartelin.weather.entity.body.UserSyncCityBody;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.CitysResults;
import com.gartelin.weather.entity.original.Latest;
import com.gartelin.weather.entity.original.ModuleSwitch;
import com.gartelin.weather.entity.original.OpinionResults;
import com.gartelin.weather.entity.original.SdkIconEntity;
import com.gartelin.weather.entity.original.ThemeResults;
import com.gartelin.weather.entity.original.WeatherVidoResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApi {




    /**
     * Posts the same LoginBody type used by getOpinionList and the UserApi login calls, and the
     * reply is a plain string inside the TaskResponse.
     */
    @POST("api/users/user-liucun-log")
    Call<TaskResponse<String>> postLiucunLog(
            @Body LoginBody loginBody
    );

    @POST("api/app/opinion_list")
    Call<TaskResponse<List<OpinionResults>>> getOpinionList(
            @Body LoginBody loginBody
    );

    @GET("api/app/backdrop-themes")
    Call<TaskResponse<ThemeResults>> getBackdropThemes(
    );


    @GET("api/Article/vido")
    Call<TaskResponse<WeatherVidoResults>> getWeatherVideos(
    );


    /**
     * 同步用户所在的城市
     */
    @POST("api/users/user_sync-city")
    Call<TaskResponse<String>> syncUserCity(
            @Body UserSyncCityBody userSyncCityBody
    );


    @GET("api/Weather/citrys")
    Call<TaskResponse<CitysResults>> getCitys(
    );

    @GET("api/app/module-switch")
    Call<ModuleSwitch> getModuleSwitch(
            @Query("channel_codo") String channel_codo,
            @Query("app_ver") String app_ver);

    @GET("api/Icon/sy_iconinfo")
    Call<TaskResponse<List<SdkIconEntity>>> getSdkIcons(
            @Query("channel_codo") String channel_codo,
            @Query("app_ver") String app_ver
    );


    /**
     * 用户 意见反馈
     */
    @POST("/api/app/opinion")
    Call<TaskResponse<String>> postOpinion(
            @Body OpinionBody opinionBody
    );

    /**
     * user_id is a primitive long, so it is always present in the query, whereas a null
     * app_market_code or app_ver is dropped from it.
     */
    @GET("api/app/android/releases/latest")
    Call<TaskResponse<Latest>> getLatestRelease(@Query("app_market_code") String app_market_code, @Query("app_ver") String app_ver, @Query("user_id") long user_id);

    @GET("api/Weather/citrys/search")
    Call<TaskResponse<List<CitysEntity>>> searchCitys(
            @Query("keywored") String keywored
    );
}
