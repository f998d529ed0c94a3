/*
 * Loads one interstitial for a slot. RequestController fetches the response, and its text is
 * handed to Analysis with this object as the InitCallBack whose success or fail methods are below.
 * An entry with an empty sdk_code is shown as an HTML InsertDialog that the host opens with
 * interstitialShow. A "GDT_SDK" or "TOUTIAO_SDK" entry is loaded through that SDK and shown as
 * soon as it renders. Context, listener, reporter, the entry list and the current index are fields
 * that all asynchronous callbacks share. Every outcome goes to the host's AdHtmlListener and is
 * mirrored to Reported as request, show or click tracking.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;
import com.zt.xuanyinad.utils.Utils;
import com.zt.xuanyinad.view.InsertDialog;

import java.util.List;

public class AggregationInterstitialAd implements InitCallBack {
    private static volatile AggregationInterstitialAd htmlLogic;
    private Activity context;
    private List<NativeObject> nativeObjects;
    private int type;
    private Reported reported;
    private AdHtmlListener listener;
    private long starttime;
    private UnifiedInterstitialAD iad;
    private TTNativeExpressAd mTTAd;
    private InsertDialog dialog;
    private NativeObject popAdObject;

    /**
     * Shared lazily created instance. Ad.InterstitialAD instead creates a new instance for each
     * call.
     */
    public static AggregationInterstitialAd getAggregationInterstitialAd() {
        if (htmlLogic == null) {
            synchronized (AggregationInterstitialAd.class) {
                if (htmlLogic == null) {
                    htmlLogic = new AggregationInterstitialAd();
                }
            }
        }
        return htmlLogic;
    }


    public void InsertShow(Activity context, String appId, String appKey, String adSpace, AdHtmlListener Listener) {
        try {
            this.listener = Listener;
            this.context = context;
            // A new reporter is bound to this call's activity. Each InsertShow replaces it, along
            // with the context and listener.
            reported = new Reported(context);
            RequestController.getRequestController().getRequestData(context, appId, appKey, adSpace, new ResultType() {
                @Override
                public void fail(String e) {
                    listener.onAdFailedToLoad(e);
                }

                @Override
                public void success(String e) {
                    Analysis.getAnalysis().SetAnalysJsonData(e, AggregationInterstitialAd.this);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Index of the entry being tried. All SDK callbacks read it when they run, so reports use the
     * latest index. It is reset to 0 when a new list arrives, and Poll advances it.
     */
    private int size = 0;

    @Override
    public void success(List<NativeObject> nativeObject) {
        try {
            this.nativeObjects = nativeObject;
            size = 0;
            if (nativeObject.size() > 0) {
                popAdObject = nativeObject.get(0);
                // The index was just reset to 0, so this reads the same entry as get(0).
                if (!TextUtils.isEmpty(nativeObject.get(size).sdk_code)) {
                    ThirdPartyAd(context);
                } else if (TextUtils.isEmpty(nativeObject.get(0).sdk_code)) {
                    // Ready is signalled once the dialog is built; the host must call
                    // interstitialShow to display it.
                    //如果是使用SDK模版
                    dialog = new InsertDialog(context, popAdObject);
                    // Sizes the dialog to the entry's width and height, loads its html, and routes
                    // the dialog's events to the host listener.
                    dialog.setWidth(popAdObject.width)
                            .setHeight(popAdObject.height)
                            .setPage(popAdObject.html)
                            .setListener(listener);
                    listener.onADReady();


                }
            } else {
                // An empty list is reported as a failure without trying any SDK.
                listener.onAdFailedToLoad("4006:返回数据为空！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions such as a null list are reported with their message as a load failure.
            listener.onAdFailedToLoad(e.getMessage());

        }


    }

    /**
     * Moves the index to the next entry and retries, never going past index 2. With two entries it
     * moves 0→1. With three or more it moves 0→1, then 1→2, and at 2 it does nothing. In a list of
     * 4, entry 3 is never tried.
     */
    private void Poll(Activity context) {
        if (nativeObjects.size() == 2) {
            size = 1;
            ThirdPartyAd(context);

        }
        if (nativeObjects.size() > 2) {
            if (size < 1) {
                size = 1;

                ThirdPartyAd(context);
            } else {
                if (size < 2) {
                    size = 2;
                    ThirdPartyAd(context);
                }
            }

        }


    }

    /**
     * 第三方API
     */
    private void ThirdPartyAd(Activity context) {
        // An entry with any other sdk_code loads nothing and is reported as a load failure.
        if (nativeObjects.get(size).sdk_code.equals("GDT_SDK")) {
            // An existing iad is returned as is, so a later GDT attempt on this object keeps the
            // placement id the iad was created with.
            iad = getIAD();
            iad.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)// WIFI network auto play
                    .setAutoPlayMuted(true)
                    .build());
            iad.loadAD();
        } else {
            if (nativeObjects.get(size).sdk_code.equals("TOUTIAO_SDK")) {
                TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
                // Asks for a template ad 85% of the screen width (1080 px gives 918 px before
                // px2dp converts it to dp). A height of 0 leaves the height to the SDK.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(nativeObjects.get(size).posid)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(Utils.px2dp((float) (Utils.getScreenWith(context) * 0.85)), 0)//期望模板广告view的size,单位dp
                        .build();
                ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        //加载失败
                        OnRequest(i + "", s, size);
                        listener.onAdFailedToLoad(s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                        if (list == null || list.isEmpty()) {
                            if (nativeObjects != null) {
                                // An empty result is tracked under code 4006.
                                OnRequest(4006 + "", "返回空", size);
                                // Retries only while the index is below 2 and not on the last
                                // entry. With two entries, index 0 passes (0<2, 0<1) and index 1
                                // fails (1<1 is false), so the host then gets "返回空".
                                if (size < 2 && size < nativeObjects.size() - 1) {
                                    Poll(context);
                                } else {
                                    listener.onAdFailedToLoad("返回空");
                                }
                            }
                            return;
                        }


                        if (reported != null) {
                            // A non-empty result is tracked as a successful request with code "0".
                            OnRequest("0", "msg", size);
                        }
                        //设置交互监听
                        mTTAd = list.get(0);
                        // Only the first returned ad is used. Listeners must be bound before
                        // render so the render callbacks reach them.
                        bindAdListener(mTTAd);
                        //调用render开始渲染广告
                        mTTAd.render();

                    }
                });

            } else {
                listener.onAdFailedToLoad("unsupported sdk_code: " + nativeObjects.get(size).sdk_code);
            }
        }
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // These callbacks read the index when they fire, so tracking goes to whichever
                // entry is current at that moment.
                OnClick(size);
                listener.OnClick();

            }

            @Override
            public void onAdShow(View view, int type) {
                AdShow(size);
                listener.AdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                OnRequest(code + "", msg, size);
                listener.onAdFailedToLoad(msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mTTAd.showInteractionExpressAd(context);
                listener.onADReady();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdClose();
            }
        });
        // Registers an empty dislike callback without a custom style.
        bindDislike(ad, false);
        // The download listener is attached only to ads whose interaction type is download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {

            }

            @Override
            public void onCancel() {

            }
        });


    }

    @Override
    public void fail(String e) {
        listener.onAdFailedToLoad(e);
    }

    /**
     * Tracks an impression for the entry at the given index. An out-of-range index or a missing
     * reporter is caught and only printed.
     */
    public void AdShow(int size) {
        try {
            if (nativeObjects != null) {
                reported.XYShow(context, nativeObjects.get(size));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击报告 ：上报插屏点击数据
     */
    public void OnClick(int size) {
        try {
            if (nativeObjects != null) {
                reported.XYClick(context, nativeObjects.get(size));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求报告
     */
    public void OnRequest(String code, String msg, int size) {
        try {
            // Null or empty code and msg are sent as "". The request goes to the entry's
            // sdk_request_tracking.
            reported.XYReported(context, nativeObjects.get(size).sdk_request_tracking, TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(msg) ? "" : msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹出窗体
     */
    public void interstitialShow() {
        // Acts only when the first entry is an HTML entry, since SDK-loaded ads display
        // themselves.
        if (popAdObject != null && TextUtils.isEmpty(popAdObject.sdk_code)) {
            if (dialog != null) {
                dialog.show(true,false);
            }
        }
    }


    /**
     * 自定义插屏 获取广告对象实例
     */
    private UnifiedInterstitialAD getIAD() {
        // Returns the cached instance, so a new one is built only when none exists.
        if (iad != null) {
            return iad;
        }

        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            // Bound to the placement id of the entry current at creation time.
            iad = new UnifiedInterstitialAD(context, nativeObjects.get(size).posid, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {

                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError error) {
                    OnRequest(error.getErrorCode() + "", error.getErrorMsg(), size);
                    listener.onAdFailedToLoad(error.getErrorMsg());
                }

                @Override
                public void onADOpened() {
                    AdShow(size);
                    listener.AdShow();
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {
                    OnClick(size);
                    listener.OnClick();
                    // The ad is closed right after the click is tracked and passed to the host.
                    close();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    listener.onAdClose();
                }

                /**
                 * 插屏广告渲染成功回调
                 */
                @Override
                public void onRenderSuccess() {

                    // Shows immediately once rendering succeeds, then tells the host the ad is
                    // ready.
                    showAD();
                    listener.onADReady();
                }

                /**
                 * 插屏广告渲染失败回调
                 */
                @Override
                public void onRenderFail() {

                }
            });

        }
        return iad;

    }

    /**
     * 自定义插屏  显示广告
     */
    private void showAD() {

        // Shows only a loaded and still-valid ad. Otherwise the user sees a toast message instead.
        if (iad == null || !iad.isValid()) {
            Toast.makeText(context, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        } else {
            iad.show();
        }

    }

    /**
     * 自定义插屏 以窗口方式显示插屏广告
     */
    private void showAsPopup() {

        if (iad == null || !iad.isValid()) {
            Toast.makeText(context, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        } else {
            // Shows the ad as a popup window and then dismisses the HTML dialog.
            iad.showAsPopupWindow();
            dialog.dismiss();
        }

    }

    private void close() {
        // Closes the GDT ad when one exists. Otherwise the user sees a toast message.
        if (iad != null) {
            iad.close();
        } else {
            Toast.makeText(context, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
        }
    }
}
