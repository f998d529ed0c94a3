/*
 * Fetches a list of ad items from the server and handles impression, click and request tracking
 * for them. SplashRequest stores the context and listener, creates a Reported and starts the
 * request; Analysis parses the reply and calls back success or fail here. success keeps the list
 * in nativeObject, copies the first item's display fields into a Native, and passes it to the
 * listener with the NativeAd given to SplashRequest. AdShow, OnClick and OnRequest then work on
 * item 0 or on a given index. They need the context and Reported from SplashRequest, so calling
 * them earlier only throws and is printed.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.down.FileDownLoadUtils;
import com.zt.xuanyinad.entity.model.Complete;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;
import com.zt.xuanyinad.utils.DeeplinkUtils;
import com.zt.xuanyinad.view.AdLinkActivity;

import java.util.List;

//开屏
public class NativeAd implements InitCallBack {

    private Context context;
    private AdProtogenesisListener listener;
    /**
     * Public because callers read it directly; AggregationTailAd reads sdk_code, appid and posid
     * of item 0. Null until the first successful parse.
     */
    public List<NativeObject> nativeObject;
    private static volatile NativeAd nativelogic;

    /**
     * Instance passed back through onADReady; it is whatever SplashRequest received and may differ
     * from this object.
     */
    private NativeAd nativelogic2;

    /**
     * Index of the item being clicked; both OnClick variants set it before clickSplashAD, which
     * reads it through doOpenUrl.
     */
    private int clickPos = 0;


    //对接接口
    private Reported reported;


    public static NativeAd getNativelogic() {
        if (nativelogic == null) {
            synchronized (NativeAd.class) {
                if (nativelogic == null) {
                    nativelogic = new NativeAd();
                }
            }
        }
        return nativelogic;
    }


    //点击跳转
    private void clickSplashAD() {
        try {
            if (nativeObject != null) {
                // A click is acted on if either link or deeplink is set; link is passed as the
                // url, and doOpenUrl tries the deeplink first.
                if (!TextUtils.isEmpty(nativeObject.get(clickPos).link) || !TextUtils.isEmpty(nativeObject.get(clickPos).deeplink)) {
                    doOpenUrl(context, nativeObject.get(clickPos).link);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void AdShow(RelativeLayout AdContainer) {
        try {
            if (nativeObject != null) {
                // The impression is always reported for item 0; the pos overload reports other
                // items.
                reported.XYShow(context, nativeObject.get(0));
                sendSplashADShowLog(AdContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendSplashADShowLog(RelativeLayout AdContainer) {
    }

    public void OnClick(RelativeLayout AdContainer) {
        try {
            if (nativeObject != null) {
                // Reset to 0 so an index from an earlier OnClick with pos does not carry into this
                // click.
                clickPos = 0;
                clickSplashAD();
                reported.XYClick(context, nativeObject.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnRequest(String downX, String downY) {
        try {
            // Null or empty coordinates become "": downX null is sent as "", while "120" stays
            // "120".
            reported.XYReported(context, nativeObject.get(0).sdk_request_tracking
                    , TextUtils.isEmpty(downX) ? "" : downX
                    , TextUtils.isEmpty(downY) ? "" : downY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void SplashRequest(final Context context,
                              String app_id,
                              String spot_id,
                              String sdktype,
                              NativeAd nativelogic2,
                              final AdProtogenesisListener listener) {

        try {
            this.listener = listener;
            this.context = context;
            this.nativelogic2 = nativelogic2;
            // A fresh Reported is made per request, bound to the context given here.
            reported = new Reported(context);
            //请求服务器接口数据
            RequestController.getRequestController().getRequestData(context, app_id, spot_id, sdktype, new ResultType() {
                @Override
                public void success(String obj) {
                    try {
                        Log.e("sdk", "success: ");
                        //解析数据。
                        Analysis.getAnalysis().SetAnalysJsonData(obj, NativeAd.this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void fail(String reason) {
                    Log.e("sdk", "fail: ");
                    listener.onAdFailedToLoad(reason);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //返回失败
    @Override
    public void fail(String reason) {
        listener.onAdFailedToLoad(reason);
    }


    //返回成功
    @Override
    public void success(List<NativeObject> nativeObject) {
        // size() is called outside the try, so the list must not be null. An empty list gets the
        // 4006 failure text instead of onADReady.
        if (nativeObject.size() > 0) {
            try {
                this.nativeObject = nativeObject;
                Native mo = new Native();

                if (this.nativeObject != null) {

                    mo.click_action = this.nativeObject.get(0).click_action;
                    // Native.src takes banner_imgsrc and infoIcon takes native_imgs; the other
                    // fields copy across by the same name.
                    mo.src = this.nativeObject.get(0).banner_imgsrc;//原生使用
                    mo.infoIcon = this.nativeObject.get(0).native_imgs;
                    mo.title = this.nativeObject.get(0).title;
                    mo.desc = this.nativeObject.get(0).desc;
                    mo.height = this.nativeObject.get(0).height;
                    mo.width = this.nativeObject.get(0).width;
                }
                listener.onADReady(mo, nativelogic2);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            listener.onAdFailedToLoad("4006:返回数据为空！");
        }

    }


    /**
     * 打开广告：优先deeplink，其次下载或打开链接
     */
    private void doOpenUrl(Context context, String url) {
        try {
            // The deeplink is used only when it is set and DeeplinkUtils reports it can be opened;
            // otherwise click_action and the url scheme decide.
            if (!TextUtils.isEmpty(nativeObject.get(clickPos).deeplink) && DeeplinkUtils.getDeeplinkUtils().CanOpenDeeplink(context, nativeObject.get(clickPos).deeplink)) {
                //如果deeplink存在，尝试打开deeplink链接
                DeeplinkUtils.getDeeplinkUtils().OpenDeeplink2(context, nativeObject.get(clickPos).deeplink, nativeObject.get(clickPos).extend_tracking.deeplink_evoke);
            } else if (nativeObject.get(clickPos).click_action == 2) {
                // click_action 2 starts a download of url; the item's four tracking URL lists are
                // copied into a Complete that travels with the download request.
                Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
                Complete complete = new Complete();
                complete.downloadcomplete = nativeObject.get(clickPos).extend_tracking.download_complete;
                complete.downloadstart = nativeObject.get(clickPos).extend_tracking.download_start;
                complete.installcomplete = nativeObject.get(clickPos).extend_tracking.installation_complete;
                complete.installstart = nativeObject.get(clickPos).extend_tracking.installation_start;
                new FileDownLoadUtils(context).downloadFile(context, url, complete);

            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // http and https links open in AdLinkActivity with the extra REDIRECT_URI; context
                // must be an Activity for startActivityForResult, or the cast throws and is
                // printed.
                Intent intent = new Intent(context, AdLinkActivity.class);
                intent.putExtra("REDIRECT_URI", url);
                ((Activity) context).startActivityForResult(intent, 1);
            } else {
                // Any other scheme goes to whichever app handles ACTION_VIEW for it; if none does,
                // ActivityNotFoundException is thrown and printed.
                context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as OnRequest(downX, downY) but for item pos; an index outside the list throws and is
     * printed.
     */
    public void OnRequest(String downX, String downY, int pos) {

        try {
            reported.XYReported(context, nativeObject.get(pos).sdk_request_tracking
                    , TextUtils.isEmpty(downX) ? "" : downX
                    , TextUtils.isEmpty(downY) ? "" : downY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void AdShow(RelativeLayout AdContainer, int pos) {
        try {
            if (nativeObject != null) {
                reported.XYShow(context, nativeObject.get(pos));
                sendSplashADShowLog(AdContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnClick(RelativeLayout AdContainer, int pos) {
        try {
            if (nativeObject != null) {
                clickPos = pos;
                clickSplashAD();
                // The click is reported for item pos after the open attempt; a failed open does
                // not stop it, because doOpenUrl catches its own exceptions.
                reported.XYClick(context, nativeObject.get(pos));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
