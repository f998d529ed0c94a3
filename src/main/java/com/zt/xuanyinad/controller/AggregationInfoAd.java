/*
 * Loads one feed ad into a caller's RelativeLayout. The ad is either drawn straight from the
 * platform's own response or supplied by one of four third-party SDKs, chosen by the sdk_code of a
 * configured slot. InformationAd asks Ad.getAd().NativeAD for a NativeAd whose nativeObject list
 * holds ordered slots, and ThirdPartyAd sends the slot at index size to refreshAd, loadInfoAD,
 * KSSDKd or BDInfoAD. Each SDK's callbacks report requests, impressions and clicks both to that
 * NativeAd and to the caller's Nativelistener. On a failed or empty load, Poll moves size to the
 * next slot and dispatches again. All state lives in fields of one shared singleton, so a new
 * request replaces the listener, container, slot list and index that still-pending callbacks read.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.baidu.mobads.component.StyleParams;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 信息流广告单独调用
 * @pakage com.zt.xuanyinad.controller
 */
public class AggregationInfoAd implements NativeExpressAD.NativeExpressADListener {
    /**
     * Lazily created shared instance; volatile so the double-checked lock in getAggregationInfoAd
     * hands other threads a fully constructed object.
     */
    private static volatile AggregationInfoAd aggregationInfoAd;
    /**
     * GDT_SDK loader built in refreshAd with this object as its listener, so its results arrive in
     * the NativeExpressADListener methods at the end of the class.
     */
    private NativeExpressAD nativeExpressAD;    //广点通
    /**
     * TOUTIAO_SDK template ad from the latest loadInfoAD result; only the first ad of each batch
     * is kept here.
     */
    private TTNativeExpressAd ttNativeExpressAd;  //穿山甲
    /**
     * Recreated from the current Activity on every InformationAd or public ThirdPartyAd call;
     * loadInfoAD and loadListAd load through it.
     */
    private TTAdNative mTTAdNative;
    private Activity context;
    private Nativelistener nativelistener;
    private RelativeLayout relatAd;
    /**
     * Slot list of the current request; the SDK callbacks report to it and Poll reads its slot
     * count.
     */
    private NativeAd nativelogicDd;
    /**
     * Index into nativelogicDd.nativeObject of the slot now loading. It is reset to 0 on each
     * platform response, set to index by the public ThirdPartyAd, and otherwise moved only by
     * Poll. Every callback reads it when it reports, so it must point at the slot whose callbacks
     * are running.
     */
    private int size = 0;
    /**
     * Gates Poll; InformationAd sets it true and the public ThirdPartyAd sets it false.
     */
    boolean ISMB = true;

    /**
     * Template ad size in dp for loadInfoAD, 640 by 320 until setWHSize changes it.
     */
    private float wSize = 640;
    private float HSize = 320;
    /**
     * Last BD_SDK response from BDInfoAD; the container click listener and BDhandleClick forward
     * clicks to it.
     */
    private NativeResponse BDnativeResponse;
    /**
     * The unsynchronized check skips locking once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static AggregationInfoAd getAggregationInfoAd() {
        if (aggregationInfoAd == null) {
            synchronized (AggregationInfoAd.class) {
                if (aggregationInfoAd == null) {
                    aggregationInfoAd = new AggregationInfoAd();
                }
            }
        }
        return aggregationInfoAd;
    }

    /**
     * @param context
     * @param relatAd 信息流广告容器
     * @param imAd 广告大图容器
     * @param txt 广告标题/描述
     * @param nativelistener
     */
    public void InformationAd(final Activity context, String appid, String activityid, String objectid, final RelativeLayout relatAd, final ImageView imAd, final TextView txt, final Nativelistener nativelistener) {
        // Every field is overwritten before the request so that callbacks of this load see its
        // listener and container. ISMB goes back to true so failures here may fall through to
        // later slots.
        try {
            this.context = context;
            this.nativelistener = nativelistener;
            this.relatAd = relatAd;
            ISMB = true;
            // The TTAdNative must come from this request's Activity before any TOUTIAO_SDK slot
            // loads through it.
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            Ad.getAd().NativeAD(context, appid, activityid, objectid, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native nat, NativeAd nativogic) {
                    try {
                        // size goes back to 0 so each platform response is tried from its first
                        // slot.
                        size = 0;
                        nativelogicDd = nativogic;
                        // With a non-empty sdk_code on slot 0 the ad comes from a third-party SDK
                        // that puts its own view into relatAd, so the caller's image and text
                        // views are hidden. An empty code shows the platform's own ad from nat
                        // instead.
                        if (!TextUtils.isEmpty(nativogic.nativeObject.get(size).sdk_code)) {
                            //当有l2相关时 执行以下方法
                            imAd.setVisibility(View.GONE);
                            txt.setVisibility(View.GONE);
                            ThirdPartyAd(context, nativelogicDd);
                        } else {
                            //当平台直接返回广告时直接走库
                            try {
                                if (nativelistener != null) {
                                    // onShow is sent before the impression is recorded with AdShow
                                    // and before the views are filled.
                                    nativelistener.onShow();
                                }
                                nativogic.AdShow(relatAd);
                                // Only the first entry of infoIcon is used. An empty list throws
                                // here, and the catch below then skips the rest of the display,
                                // including the click listener.
                                Glide.with(context).load(nat.infoIcon.get(0)).into(imAd);
                                // Title and description share one TextView, separated by a line
                                // break.
                                txt.setText(nat.title + "\n" + nat.desc);
                                relatAd.setVisibility(View.VISIBLE);
                                if (nativelistener != null) {
                                    nativelistener.onAdLoad(nativelogicDd.nativeObject.get(size).is_allow_skip);
                                }

                                final RelativeLayout finalRelatAd = relatAd;
                                // Each click goes to the listener first and then to
                                // nativogic.OnClick with the container.
                                relatAd.setOnClickListener(v -> {
                                    if (nativelistener != null) {
                                        nativelistener.onClick();
                                    }
                                    nativogic.OnClick(finalRelatAd);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String error) {
                    // A platform failure goes straight to the listener as code 4004; no Poll runs
                    // on this path.
                    Log.e("sdk", "onAdFailedToLoad  ");
                    if (nativelistener != null) {
                        nativelistener.onError(4004, "返回数据为空");
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description 轮询广告
     * @param context
     */
    private void Poll(Activity context) {
        // Worked order: with two slots, a failure at size 0 loads slot 1 and a failure at 1 stops.
        // With three or more slots, failures move 0 to 1 to 2 and then stop, so Poll never reaches
        // slots past index 2. A one-slot list, or ISMB false, ends the chain at once.
        // nativelogicDd must be set before this runs.
        if (ISMB) {
            if (nativelogicDd.nativeObject.size() == 2) {
                if (size < 1) {
                    size = 1;
                    ThirdPartyAd(context, nativelogicDd);
                }
            } else if (nativelogicDd.nativeObject.size() > 2) {
                if (size < 1) {
                    size = 1;
                    ThirdPartyAd(context, nativelogicDd);
                } else if (size < 2) {
                    size = 2;
                    ThirdPartyAd(context, nativelogicDd);
                }
            }
        }
    }

    /**
     * @description l2相关
     * @param context
     * @param natiObj
     * @param index
     * @param relatAd
     * @param nativelistener
     */
    public void ThirdPartyAd(final Activity context, final NativeAd natiObj, int index, final RelativeLayout relatAd, final Nativelistener nativelistener) {
        // Clearing ISMB turns off Poll for loads started here. InformationAd sets it back to
        // true, so its later runs still fall back to the next slot.
        ISMB = false;
        size = index;
        this.context = context;
        this.nativelistener = nativelistener;
        this.relatAd = relatAd;
        this.nativelogicDd = natiObj;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // index only chooses which slot is loaded. The GDT, Kuaishou and Baidu callbacks, and the
        // Pangle show, click and render callbacks, report against the field size, so size is set
        // to index above. An unmatched sdk_code does nothing and triggers no fallback.
        if (natiObj.nativeObject.get(index).sdk_code.equals("GDT_SDK")) {
            refreshAd(context, natiObj, index);
        } else if (natiObj.nativeObject.get(index).sdk_code.equals("TOUTIAO_SDK")) {
            loadInfoAD(context, natiObj, relatAd, index);
        } else if (natiObj.nativeObject.get(index).sdk_code.equals("KS_SDK")) {
            // A KS_SDK slot with an empty posid stops here with no report and no fallback, since
            // KSSDKd parses posid as a number.
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(index).posid)) {
                return;
            }
            KSSDKd(context, relatAd, nativelogicDd.nativeObject.get(index).posid);
        } else if (natiObj.nativeObject.get(index).sdk_code.equals("BD_SDK")) {
            BDInfoAD(context, relatAd, nativelogicDd.nativeObject.get(index).posid);
        }

    }

    /**
     * Sets the template size in dp for later loadInfoAD calls; there a negative width becomes 640
     * and a negative height becomes 0.
     */
    public void setWHSize(float wSize, float h) {
        this.wSize = wSize;
        this.HSize = h;
    }

    /**
     * Same dispatch as the public overload, but for the slot at the current size and without
     * touching ISMB or the other fields, so InformationAd and Poll use it to keep the fallback
     * chain going. An sdk_code other than the four handled here, or a KS_SDK slot with an empty
     * posid, ends the chain with no callback.
     */
    private void ThirdPartyAd(Activity context, NativeAd natiobject) {
        if (natiobject.nativeObject.get(size).sdk_code.equals("GDT_SDK")) {
            //如果配置平台为广点通SDK 则执行以下方法
            refreshAd(context, natiobject, size);
        } else if (natiobject.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) {
            //如果配置平台为穿山甲SDK 则执行以下方法
            loadInfoAD(context, natiobject, relatAd, size);
        } else if (natiobject.nativeObject.get(size).sdk_code.equals("KS_SDK")) {
            //如果配置平台为快手SDK 则执行以下方法
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)) {
                return;
            }
            KSSDKd(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        } else if (natiobject.nativeObject.get(size).sdk_code.equals("BD_SDK")) {
            //如果配置平台为百度SDK 则执行以下方法
            BDInfoAD(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        }
    }

    /**
     * @description 穿山甲信息流广告
     * @param context
     * @param nat
     * @param relatAd
     * @param imAd
     * @param txt
     */
    private void loadListAd(final Activity context, final NativeAd nat, final RelativeLayout relatAd, final ImageView imAd, final FrameLayout frameLayoutAd, final TextView txt) {
        // Loads a TOUTIAO_SDK self-rendered feed ad for the slot at size. The ad's first valid
        // image goes into imAd, its own view if it has one goes into frameLayoutAd, and its title
        // and description go into txt. The requested image size is a fixed 640 by 320, whatever
        // wSize and HSize hold.
        try {
            //创建feed广告请求类型参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(nat.nativeObject.get(size).posid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(1) //请求广告数量为1到3条
                    .build();
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The failure is recorded against the current slot and Poll tries the next one
                    // before the listener is told.
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, size);
                        Poll(context);
                    }
                    if (nativelistener != null) {
                        nativelistener.onError(code, message);
                    }
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    try {
                        // An empty result is recorded as code 4006 so Poll can move on; the
                        // listener gets no onError here.
                        if (ads == null || ads.isEmpty()) {
                            if (nativelogicDd != null) {
                                nativelogicDd.OnRequest("4006", "返回空", size);
                                Poll(context);
                            }
                            return;
                        }
                        if (nativelistener != null) {
                            nativelistener.onAdLoad(nat.nativeObject.get(size).is_allow_skip);
                        }
                        if (nat != null) {
                            // Code 0 records a successful request for this slot.
                            nat.OnRequest("0", "msg", size);
                        }
                        for (TTFeedAd ad : ads) {
                            relatAd.setVisibility(View.VISIBLE);
                            // bindData makes relatAd the click and impression area, so show and
                            // click reports come from there.
                            bindData(relatAd, ad, nat);
                            if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                                TTImage image = ad.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    Glide.with(context).load(image.getImageUrl()).into(imAd);
                                }
                            }
                            View adView = ad.getAdView();
                            // A view that already has a parent is skipped, since adding a view
                            // with a parent throws. When it is added, it replaces imAd as the
                            // visible creative.
                            if (adView != null && adView.getParent() == null) {
                                //解决穿山甲ad.getAdView()重复添加问题
                                frameLayoutAd.removeAllViews();
                                frameLayoutAd.addView(adView);
                                frameLayoutAd.setVisibility(View.VISIBLE);
                                imAd.setVisibility(View.GONE);
                            }

                            txt.setText(ad.getTitle() + "\n" + ad.getDescription());
                        }
                    } catch (Exception e) {
                        // Any exception while binding or displaying is recorded as an empty result
                        // and falls back to the next slot.
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("4006", "返回空", size);
                            Poll(context);
                        }
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @description 穿山甲模板信息流广告
     * @param context
     * @param nat
     * @param relatAd
     * @param index
     */
    private void loadInfoAD(final Activity context, final NativeAd nat, final RelativeLayout relatAd, final int index) {
        // Loads a TOUTIAO_SDK template ad for the slot at index. The view is not added on load:
        // render() is called, and the view enters relatAd only from onRenderSuccess in
        // bindAdListener.
        try {
            String codeid = "";
            if (nat != null) {
                codeid = nat.nativeObject.get(index).posid;
            }
            // Only negative sizes are replaced; 0 passes through as given.
            if (wSize < 0) {
                wSize = 640;
            }
            if (HSize < 0) {
                HSize = 0;
            }
            // With no nat or an empty posid the method returns without reporting a failure, so no
            // fallback follows.
            if (TextUtils.isEmpty(codeid)) {
                return;
            }
            // The express size is given in dp as floats, while the image size casts the same
            // values to int, so a width of 360.7 requests 360.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeid)
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量为1到3条
                    .setExpressViewAcceptedSize(wSize, HSize)    //期望模板广告view的size,单位dp
                    .setImageAcceptedSize((int) wSize, (int) HSize)
                    .build();
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The container is emptied before reporting so a previous ad does not stay
                    // visible after the failure.
                    relatAd.removeAllViews();
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, index);
                        Poll(context);
                    }
                    if (nativelistener != null) {
                        nativelistener.onError(code, message);
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                    if (ad == null || ad.size() == 0) {
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("4006", "返回空", index);
                            Poll(context);
                        }
                        return;
                    }
                    if (nativelistener != null) {
                        nativelistener.onAdLoad(nat.nativeObject.get(index).is_allow_skip);
                    }
                    // Only the first returned ad is used. bindAdListener has to run before
                    // render() because the view reaches relatAd only through its onRenderSuccess.
                    ttNativeExpressAd = ad.get(0);
                    bindAdListener(context, ttNativeExpressAd, relatAd, nat);
                    ttNativeExpressAd.render();
                }
            });
        } catch (Exception e) {
            // A synchronous failure while building or starting the request is recorded as 4006 for
            // this index and falls back through Poll.
            if (nativelogicDd != null) {
                nativelogicDd.OnRequest("4006", "返回空", index);
                Poll(context);
            }
            e.printStackTrace();
        }
    }

    /**
     * @description 广点通
     * @param context
     * @param ad
     * @param index
     */
    private void refreshAd(Activity context, NativeAd ad, int index) {
        // Starts a GDT_SDK template request for one ad at full width and automatic height. Its
        // results arrive in this object's NativeExpressADListener methods, which report against
        // size. Exceptions here are only printed, so they neither notify the listener nor trigger
        // Poll.
        try {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), ad.nativeObject.get(index).posid, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)  // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true)  // 自动播放时为静音
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //快手信息流
    private void KSSDKd(final Activity context, final RelativeLayout relatAd, String posid) {
        // posid must be a decimal number; otherwise Long.parseLong throws NumberFormatException,
        // which this method does not catch.
        KsScene scene = new KsScene.Builder(Long.parseLong(posid))
                .adNum(1) // 请求广告数量为1到3条;
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The failure is recorded against the current size and then Poll tries the next
                // slot; the caller's listener gets no onError on this path.
                Log.d("LitePalBase", code + "onVideoStart: " + msg);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(code + "", msg+"", size);
                    Poll(context);
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // An empty list moves to the next slot without recording a failed request through
                // OnRequest.
                if (list == null || list.isEmpty()) {
                    Poll(context);
                    return;
                }
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }
                for (final KsFeedAd ksFeedAd : list) {
                    if (ksFeedAd == null) {
                        continue;
                    }
                    // Each ad's click and show events report to both nativelogicDd and the
                    // listener. A dislike empties and hides the container without notifying the
                    // listener.
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (ksFeedAd != null && nativelogicDd != null) {
                                nativelogicDd.OnClick(null, size);
                            }
                            if (nativelistener != null) {
                                nativelistener.onClick();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (nativelistener != null) {
                                nativelistener.onShow();
                            }
                            if (nativelogicDd != null) {
                                nativelogicDd.AdShow(null, size);
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            // 清除UI
                            relatAd.removeAllViews();
                            relatAd.setVisibility(View.GONE);
                        }
                    });
                    View mFeedView = ksFeedAd.getFeedView(context);

                    // Views are added only if they have no parent, and the container is cleared
                    // first, so with several ads only the last one stays shown.
                    if (mFeedView != null && mFeedView.getParent() == null) {
                        // 避免重复添加
                        relatAd.removeAllViews();
                        relatAd.addView(mFeedView);
                        relatAd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //百度信息流
    private void BDInfoAD(final Activity context, final RelativeLayout relatAd, String posid) {
        // Loads a BD_SDK feed ad for posid and shows it as a FeedNativeView inside relatAd. Unlike
        // the other SDK paths, the container's existing children are not removed before the view
        // is added.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, posid);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "0")
                .build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.NativeLoadListener() { // 百度提供的监听
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list == null || list.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "返回空", size);
                        Poll(context);
                    }
                    return;
                }
                // Each response overwrites BDnativeResponse, so clicks on relatAd go to the last
                // response in the list.
                for (NativeResponse nativeResponse : list) {

                    BDnativeResponse = nativeResponse;
                    FeedNativeView feedNativeView = new FeedNativeView(context);
                    if (feedNativeView.getParent() != null) {
                        ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
                    }
                    // The cast requires each NativeResponse to be an XAdNativeResponse; any other
                    // type throws ClassCastException out of this callback.
                    feedNativeView.setAdData((XAdNativeResponse) nativeResponse);
                    StyleParams baiduParam = new StyleParams.Builder()
                            .setTitleFontSizeSp(16) //字号为16sp
                            .setTitleFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC)) // 字体为monospace ，风格为粗斜体
                            .setBrandLeftDp(0)
                            //设置百度Logo位置为左边
                            .setBrandFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))  // 品牌文字的字体为monospace，风格为粗斜体
                            .build();
                    feedNativeView.changeViewLayoutParams(baiduParam); //feedNativeView中的文字将采用新样式
                    relatAd.addView(feedNativeView);
                    relatAd.setVisibility(View.VISIBLE);
                    // Registers relatAd so the SDK reports exposure and clicks; the handlers below
                    // forward them to the listener and to the slot list under the current size.
                    nativeResponse.registerViewForInteraction(relatAd, // 融合类广告，点击下载或浏览、图片/视频关闭按钮等将下载或展现，点spanContainer其它区域跳转至落地页
                            new NativeResponse.AdInteractionListener() { // 监听点击行为
                                @Override
                                public void onADExposed() {
                                    Log.d("LitePalBase", "广告曝光");
                                    if (nativelistener != null) {
                                        nativelistener.onShow();
                                    }
                                    if (nativelogicDd != null) {
                                        nativelogicDd.AdShow(null, size);
                                    }
                                }

                                @Override
                                public void onADStatusChanged() {

                                }

                                @Override
                                public void onAdClick() {  // 点击回调，点击下载或打开落地页，自动跳转下载/落地页等均为点击
                                    if (nativelogicDd != null) {
                                        nativelogicDd.OnClick(null, size);
                                    }
                                    if (nativelistener != null) {
                                        nativelistener.onClick();
                                    }
                                }

                                @Override
                                public void onAdUnionClick() {  // 融合类点击回调，同onAdClick
                                    Log.i("LitePalBase", "onADUnionClick");
                                }
                            });
                    // A plain click on the container is passed to BDnativeResponse.handleClick,
                    // the same call BDhandleClick makes for callers.
                    relatAd.setOnClickListener(v-> {
                        if (BDnativeResponse != null) {
                            BDnativeResponse.handleClick(relatAd);
                        }
                    });
                    nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                        @Override
                        public void onADPrivacyClick() {
                            Log.i("LitePalBase", "onADPrivacyClick");
                        }

                        @Override
                        public void onADPermissionShow() {
                            Log.i("LitePalBase", "onADPermissionShow");
                        }

                        @Override
                        public void onADPermissionClose() {
                            Log.i("LitePalBase", "onADPermissionClose");
                        }
                    });
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                if (nativelogicDd != null) {
                    // The code string is the enum constant's hashCode, which for an enum is an
                    // identity hash and can differ from run to run.
                    nativelogicDd.OnRequest(nativeErrorCode.hashCode() + "", nativeErrorCode.toString(), size);
                    Poll(context);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onLpClosed() {
                Log.i("LitePalBase", "onLpClosed.");
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLoadFail(String reason, String errorCode) {
                // Load failures are recorded with the SDK's errorCode and reason and then fall
                // back the same way as onNativeFail.
                Log.w("LitePalBase", "onLoadFail reason:" + reason + "errorCode:" + errorCode);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(errorCode+"", reason+"", size);
                    Poll(context);
                }
            }
        });
    }

    /**
     * Registers relatAd as both the click container and the only exposed view, with an empty
     * creative-view list. Show and click events report to nativelogic using size as it stands when
     * the event fires, not when the ad was bound.
     */
    private void bindData(RelativeLayout relatAd, TTFeedAd ad, final NativeAd nativelogic) {
        try {
            List<View> mAdExposedView = new ArrayList<>();
            mAdExposedView.add(relatAd);
            ad.registerViewForInteraction(relatAd, mAdExposedView, new ArrayList<>(),
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            if (ad != null && nativelogic != null) {
                                nativelogic.OnClick(null, size);
                            }
                            if (nativelistener != null) {
                                nativelistener.onClick();
                            }
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {

                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            if (ad != null && nativelogic != null) {
                                nativelogic.AdShow(null, size);
                            }
                            if (nativelistener != null) {
                                nativelistener.onShow();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds render, show and click reporting to a TOUTIAO_SDK template ad, then the dislike
     * handler, and then a download listener for download-type ads only. onRenderSuccess is the one
     * place the ad view enters relatAd, replacing any previous children.
     */
    private void bindAdListener(final Activity context, TTNativeExpressAd ad, final RelativeLayout relatAd, final NativeAd nativelogic) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("GDT", "onAdClicked: 广告被点击");
                if (nativelistener != null) {
                    nativelistener.onClick();
                }
                if (ad != null) {
                    if (nativelogic != null) {
                        nativelogic.OnClick(null, size);
                    }
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("GDT", "onAdClicked: 广告展示");
                if (nativelistener != null) {
                    nativelistener.onShow();
                }
                if (ad != null) {
                    if (nativelogic != null) {
                        nativelogic.AdShow(null, size);
                    }
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure reports to nativelogicDd rather than to the nativelogic
                // argument, then falls back through Poll; the listener gets no error.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("" + code, msg, size);
                    Poll(context);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (nativelogic != null) {
                    // For template ads, code 0 is recorded only after rendering succeeds, not at
                    // load time.
                    nativelogic.OnRequest("0", "msg", size);
                }
                relatAd.removeAllViews();
                relatAd.addView(view);
            }
        });
        //dislike设置
        bindDislike(context, ad, relatAd);
        // Only download-type ads get the download listener, and each of its handlers is empty.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

        });
    }

    /**
     * Choosing a dislike reason sends onAdFailed to the listener and empties and hides the
     * container; cancel and show do nothing.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, final RelativeLayout frameLayout) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (nativelistener != null) {
                    nativelistener.onAdFailed();
                }
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Lets a caller forward a click on its own container to the last BD_SDK response; does nothing
     * before any BD_SDK ad has loaded.
     */
    public void BDhandleClick(RelativeLayout relAtAd){
        if (BDnativeResponse!=null){

            BDnativeResponse.handleClick(relAtAd);
        }
    }

    /**
     * GDT_SDK clicks go to the listener first and then to the slot list under the current size.
     */
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        if (nativelistener != null) {
            nativelistener.onClick();
        }
        if (nativelogicDd != null) {
            nativelogicDd.OnClick(null, size);
        }
    }

    /**
     * Impressions go to the listener and then to AdShow for the current slot.
     */
    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        if (nativelistener != null) {
            nativelistener.onShow();
        }
        if (nativelogicDd != null) {
            nativelogicDd.AdShow(null, size);
        }
    }

    /**
     * Closing a GDT_SDK ad is reported to the listener as onAdFailed, with nothing recorded on the
     * slot list.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADClosed: ");
        if (nativelistener != null) {
            nativelistener.onAdFailed();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADLeftApplication: ");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADOpenOverlay: ");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Here the listener hears onError before the slot failure is recorded and Poll tries the next
     * slot, the reverse of the TOUTIAO_SDK order.
     */
    @Override
    public void onNoAD(AdError error) {
        if (nativelistener != null) {
            nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
        }
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest(error.getErrorCode() + "", error.getErrorMsg(), size);
            Poll(context);
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            // An empty list is recorded as code 4006 and falls back through Poll.
            if (list == null || list.isEmpty()) {
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", "返回为空", size);
                    Poll(context);
                }
                return;
            }
            if (nativelistener != null) {
                nativelistener.onAdLoad(nativelogicDd.nativeObject.get(size).is_allow_skip);
            }
            for (NativeExpressADView view : list) {
                // Each view replaces whatever the container holds, so only the last view of a
                // batch stays. render() follows the add, and its result arrives in onRenderFail or
                // onRenderSuccess.
                if (relatAd.getChildCount() > 0) {
                    relatAd.removeAllViews();
                }
                try {
                    relatAd.addView(view);
                } catch (Exception e) {
                    if (relatAd.getChildCount() > 0) {
                        relatAd.removeAllViews();
                    }
                    relatAd.setVisibility(View.VISIBLE);
                    relatAd.addView(view);
                    e.printStackTrace();

                }
                view.render();
            }
        } catch (Exception e) {
            if (nativelogicDd != null) {
                nativelogicDd.OnRequest("4006", "返回为空", size);
                Poll(context);
            }
            e.printStackTrace();
        }

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // A GDT_SDK render failure is recorded as 4006, falls back through Poll, and sends
        // onAdFailed to the listener.
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest("4006", "返回空", size);
            Poll(context);
        }
        if (nativelistener != null) {
            nativelistener.onAdFailed();
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        // Code 0 for GDT_SDK is recorded on render success, after onADLoaded has already sent
        // onAdLoad to the listener.
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest("0", "msg", size);
        }
    }
}
