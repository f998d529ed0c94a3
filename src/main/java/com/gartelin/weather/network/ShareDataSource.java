/*
 * Sends share-related requests from ShareApi on behalf of a ShareView: uploading a share image as
 * a multipart file part, fetching text and image lists for a user, and saving a share record. Each
 * method builds the request via mService, runs it through getTask with an ActivityTaskCallback
 * tied to the view, and forwards the success value to one completion method on that view. Progress
 * and error toasts are switched per request by overriding the callback hooks. A single instance
 * comes from getInstance.
 */
package com.gartelin.weather.network;

import com.gartelin.lib_basic.data.remote.DataSource;
import com.gartelin.weather.api.ShareApi;
import com.gartelin.weather.callback.ActivityTaskCallback;
import com.gartelin.weather.callback2.ShareContract;
import com.gartelin.weather.entity.body.ShareBody;
import com.gartelin.weather.entity.body.UserIdBody;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShareDataSource extends DataSource<ShareApi>implements ShareContract.SharePresenter {
    /**
     * Read without the lock in getInstance; volatile makes the constructed object visible to those
     * reads.
     */
    private static volatile ShareDataSource instance;

    public static ShareDataSource getInstance() {
        if (instance == null) {
            synchronized (ShareDataSource.class) {
                if (instance == null)
                    instance = new ShareDataSource();
            }
        }
        return instance;
    }

    /**
     * Wraps the file as a multipart form field named "file", carrying the file's own name and a
     * wildcard image media type, which is the part shape uploadShareImage receives.
     */
    private MultipartBody.Part createImagePart(final File file){
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * 用户分享图片上传
     * @param view
     * @param file
     */
    @Override
    public void saveShareImg2(ShareContract.ShareView view, final File file) {
        // The error toast is turned off for the upload, so a failed upload shows no toast from
        // this callback; the server's string reply goes to completeSaveShareImg.
        getTask(view,mService.uploadShareImage(createImagePart(file))).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(String s) {
                view.completeSaveShareImg(s);
            }
        });
    }

    /**
     * 获取分享文本内容列表
     * @param view
     * @param userIdBody
     */
    @Override
    public void loadShareImgs(ShareContract.ShareView view, UserIdBody userIdBody) {
        // Runs without a progress indicator; the returned string list goes to completeShareTxts.
        getTask(view,mService.shareTxts(userIdBody)).execute(new ActivityTaskCallback<List<String>>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(List<String> strings) {
                view.completeShareTxts(strings);
            }
        });
    }

    /**
     * 执行上传分享结果到服务器端
     * @param view
     * @param shareBody
     */
    @Override
    public void saveShare2(ShareContract.ShareView view, ShareBody shareBody) {
        // Saving the share runs without a progress indicator; the server's string reply goes to
        // completeSaveShare.
        getTask(view,mService.saveShare(shareBody)).execute(new ActivityTaskCallback<String>(view){

            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(String s) {
                view.completeSaveShare(s);
            }
        });
    }

    /**
     * 获取分享背景图列表
     * @param view
     * @param userIdBody
     */
    @Override
    public void loadShareTxts(ShareContract.ShareView view, UserIdBody userIdBody) {
        // Requests shareImgs with the user id body and hands the list to completeShareImgs, again
        // with no progress indicator.
        getTask(view,mService.shareImgs(userIdBody)).execute(new ActivityTaskCallback<List<String>>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(List<String> strings) {
                view.completeShareImgs(strings);
            }
        });
    }
}
