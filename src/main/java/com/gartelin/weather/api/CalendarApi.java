/*
 * Declares the Retrofit GET calls for calendar data: the single-day share card, huangli, festivals
 * for a date, popular dreams and share backgrounds, each wrapped in TaskResponse.
 */
package com.gartelin.weather.api;

import com.gartelin.lib_basic.data.TaskResponse;
import com.gartelin.weather.entity.original.CalendarShareResults;
import com.gartelin.weather.entity.original.DreamPopularResults;
import com.gartelin.weather.entity.original.FestivalResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.ShareBackgroundResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {


    @GET("api/Calendar/danxiangli")
    Call<TaskResponse<CalendarShareResults>> getDanxiangli(
            @Query("date") String date);

    /**
     * The date goes under the query name dateTime here and in getFestivals, but under date in
     * getDanxiangli.
     */
    @GET("api/Calendar/huangli")
    Call<TaskResponse<HuangLiResults>> getHuangli(
            @Query("dateTime") String date);

    @GET("api/Calendar/festival")
    Call<TaskResponse<List<FestivalResults>>> getFestivals(
            @Query("dateTime") String date);

    /**
     * 周公解梦，热门解梦
     */
    @GET("api/ZGJM/searchinfo")
    Call<TaskResponse<List<DreamPopularResults>>> getDreamPopular();


    /**
     * Requests the same path as AppApi.getBackdropThemes but decodes the body into
     * ShareBackgroundResults instead of ThemeResults.
     */
    @GET("api/app/backdrop-themes")
    Call<TaskResponse<ShareBackgroundResults>> getShareBackgrounds();


}
