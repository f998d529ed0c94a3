/*
 * Declares the Retrofit calls for sharing: two multipart image uploads, saving a share record, and
 * fetching share images and texts. The uploads and the save return a string, and the two list
 * calls post a UserIdBody and get back lists of strings.
 */
package com.gartelin.weather.api;

import com.gartelin.lib_basic.data.TaskResponse;
import com.gartelin.weather.entity.body.ShareBody;
import com.gartelin.weather.entity.body.UserIdBody;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ShareApi {

    @Multipart
    @POST("api/Care/ossimg")
    Call<TaskResponse<String>> uploadOssImage(
            @Part MultipartBody.Part iconImg
    );

    @Multipart
    @POST("api/app/save_share_img")
    Call<TaskResponse<String>> uploadShareImage(
            @Part MultipartBody.Part shareImg
    );

    @POST("api/app/save_share")
    Call<TaskResponse<String>> saveShare(@Body ShareBody body
    );


    @POST("api/app/share-imgs")
    Call<TaskResponse<List<String>>> shareImgs(
        @Body UserIdBody userIdBody
    );

    @POST("api/app/share-txts")
    Call<TaskResponse<List<String>>> shareTxts(
        @Body UserIdBody userIdBody
    );
}
