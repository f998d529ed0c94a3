// Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction). share() hands WeChat shares
// (WEIXIN: chat, WEIXIN_CIRCLE: moments) to the WeChat OpenSDK with the app id from
// PlatformConfig.setWeixin; the listener hears onStart, then onResult once WeChat took the request,
// or onError when WeChat is not installed, refuses the request or the platform is not WeChat.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;

/**
 * Shares only to WeChat chat and moments, while Umeng's ShareAction also shares to QQ, Weibo and
 * its other platforms.
 */
public class ShareAction {
    private static final int THUMB_SIZE = 150;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
            fail("platform not supported: " + platform);
            return;
        }
        String appId = PlatformConfig.getPlatform(platform).appId;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            fail("WeChat is not installed");
            return;
        }
        api.registerApp(appId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = buildMessage();
        req.scene = platform == SHARE_MEDIA.WEIXIN ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // In this stub, a true sendReq only means WeChat accepted the launch, so onResult fires
        // before the user has sent or cancelled anything. Umeng instead reports onResult or
        // onCancel after WeChat answers back.
        if (api.sendReq(req)) {
            if (listener != null) {
                listener.onResult(platform);
            }
        } else {
            fail("WeChat refused the request");
        }
    }

    private WXMediaMessage buildMessage() {
        WXMediaMessage message;
        if (media instanceof UMWeb) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = ((UMWeb) media).toUrl();
            message = new WXMediaMessage(page);
        } else if (media instanceof UMImage) {
            message = new WXMediaMessage(new WXImageObject(((UMImage) media).asBitmap()));
        } else {
            WXTextObject textObject = new WXTextObject();
            textObject.text = text;
            message = new WXMediaMessage(textObject);
        }
        if (media != null) {
            message.title = media.getTitle();
            message.description = media.getDescription() != null ? media.getDescription() : text;
            if (media.getThumbImage() != null && media.getThumbImage().asBitmap() != null) {
                message.thumbData = thumbBytes(media.getThumbImage().asBitmap());
            }
        } else {
            message.description = text;
        }
        return message;
    }

    private static byte[] thumbBytes(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private void fail(String reason) {
        if (listener != null) {
            listener.onError(platform, new Throwable(reason));
        }
    }
}
