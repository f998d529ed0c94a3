/*
 * Groups the presenter and view interfaces for saving and loading shares, backed by ShareApi. Each
 * SharePresenter method takes the ShareView to report to. ShareView pairs every request method
 * with a complete method that receives the result.
 */
package com.gartelin.weather.callback2;

import com.gartelin.weather.entity.body.ShareBody;
import com.gartelin.weather.entity.body.UserIdBody;

import java.io.File;
import java.util.List;

import app.page.PageView;

public class ShareContract {

    public interface SharePresenter {
        void saveShare2(ShareView view, ShareBody shareBody);

        /**
         * Takes a plain File, while the ShareApi uploads take a MultipartBody.Part.
         */
        void saveShareImg2(ShareView view, File file);

        void loadShareImgs(ShareView view, UserIdBody userIdBody);

        void loadShareTxts(ShareView view, UserIdBody userIdBody);

    }

    public interface ShareView extends PageView {

        void saveShare(ShareBody shareBody);

        void completeSaveShare(String percent);


        void saveShareImg(File file);

        void completeSaveShareImg(String uplododedUrl);

        void shareImgs(UserIdBody userIdBody);

        void completeShareImgs(List<String> data);

        void shareTxts(UserIdBody userIdBody);

        void completeShareTxts(List<String> data);
    }
}
