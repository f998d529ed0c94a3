/*
 * Shares content through a social share library to a platform chosen by the caller. shareWebPage
 * sends a link card with a fixed title and description and the bitmap as its thumbnail, while
 * shareImage sends the bitmap itself with a copy as its thumbnail. Each method builds a
 * ShareAction and starts it at once, and no result is reported back to the caller.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

public class ShareHelper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ShareHelper instance;

    public static ShareHelper getInstance() {
        if (null == instance) {
            synchronized (ShareHelper.class) {
                if (null == instance) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    public void shareWebPage(final Activity activity, SHARE_MEDIA platform, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);

        // The link's state parameter carries the userId saved through SaveShare, together with the
        // channel code from RomUtils.app_youm_code.
        String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&" +
                "redirect_uri=http%3a%2f%2fshare.example%2fuserinvite%2fuserchannel&response_type=code&" +
                "scope=snsapi_userinfo&state=" + SaveShare.getValue(activity, "userId") + "channel=" +
                RomUtils.app_youm_code + "#wechat_redirect";

        UMWeb web = new UMWeb(url);
        web.setTitle("最新天气预报");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("今日天气。。。。");//描述

        // share() starts the flow immediately; the listener does nothing on start, result, error
        // or cancel.
        new ShareAction(activity).setPlatform(platform).withText("天气预报").withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }

    public void shareImage(Activity activity, SHARE_MEDIA platform, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);
        // The thumbnail is a second UMImage built from the same bitmap.
        image.setThumb(new UMImage(activity, bitmap));

        new ShareAction(activity).withText("给朋友留言").setPlatform(platform).withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Only shareImage logs failures, and it logs only the throwable's message.
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }
}
