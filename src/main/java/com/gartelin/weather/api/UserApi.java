/*
 * Declares the Retrofit calls for user accounts and icons: device login, user info, wx login and
 * unbinding, plus icon types and the icons of one type. The account calls each post a LoginBody,
 * and three of them decode a UserInfoResults.
 */
package com.gartelin.weather.api;

import com.gartelin.lib_basic.data.TaskResponse;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.IconsType;
import com.gartelin.weather.entity.original.UserInfoResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Being a primitive int, iconTypeid is always present in the query.
     */
    @GET("api/Icon/iconinfo")
    Call<TaskResponse<List<Icons>>> getIcons(
            @Query("icon_typeid") int iconTypeid);

    @POST("api/users/device_login")
    Call<TaskResponse<UserInfoResults>> deviceLogin(
            @Body LoginBody bodyObj
    );

    @POST("api/users/user_info")
    Call<TaskResponse<UserInfoResults>> getUserInfo(@Body LoginBody body
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL path, unlike the other calls in this interface.
     */
    @POST("/api/users/unbind_wx")
    Call<TaskResponse<String>> unbindWx(@Body LoginBody body);


    @GET("api/Icon/icon")
    Call<TaskResponse<List<IconsType>>> getIconTypes(
    );

    @POST("api/users/wx_login_v2")
    Call<TaskResponse<UserInfoResults>> wxLogin(
            @Body LoginBody body
    );
}
