/*
 * Loads one native ad into a caller's RelativeLayout. It first fetches a placement configuration
 * through Ad.getAd().NativeAD, then either draws the platform's own creative or requests one from
 * the GDT, Toutiao, Kuaishou or Baidu SDK named by the active entry's sdk_code. InformationAd
 * stores views and listeners in fields of a shared singleton, onADReady resets size, and Req
 * either hands native_type 0 and 2 entries to AggregationInfoAd or dispatches the rest through
 * ThirdPartyAd. Each result becomes a NativeView whose type marks its source (1 Toutiao, 2 GDT, 3
 * Baidu, 4 Kuaishou, 5 own), delivered to NativeBannerlistener.onAdLoad, while request results,
 * exposures and clicks go to the NativeAd object and the optional AdListener. Callbacks read the
 * fields when they fire, so setters must run before the load they affect.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdListener;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.NativeView;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NativeADUnifiedListener so the GDT request built in refreshAd reports back through
 * onADLoaded and onNoAD on this same instance.
 */
public class AggregationCustomInfoAd implements NativeADUnifiedListener {
    /**
     * Single shared instance; volatile so the double-checked creation in getAggregationInfoAd
     * publishes a fully constructed object to other threads.
     */
    private static volatile AggregationCustomInfoAd aggregationInfoAd;
    /**
     * Set through setType and consulted only in the Toutiao branch of ThirdPartyAd, where the
     * value 1 skips the feed request.
     */
    private int type;
    /**
     * Holds the GDT ad taken from onADLoaded; only the first element of the returned list is kept.
     */
    private NativeUnifiedADData mAdData;
    private NativeUnifiedAD mAdManager;
    private ImageView logo;
    /**
     * GDT container passed to bindAdToView in initAd; set it with setmContainer before the GDT
     * result arrives.
     */
    private NativeAdContainer mContainer;
    /**
     * Surface for GDT video creatives; when it is null, initAd returns before binding any video.
     */
    private MediaView mMediaView;
    /**
     * When set, it becomes the only GDT click target; otherwise relatAd is used.
     */
    private View mDownloadButton;
    /**
     * Created anew on each InformationAd call and used by loadListAd for Toutiao feed requests.
     */
    private TTAdNative mTTAdNative;
    /**
     * Width and height handed to AggregationInfoAd.setWHSize before native_type 0 and 2 entries
     * are delegated.
     */
    private float wSize, HSize;
    private Activity context;
    /**
     * The caller's ad area: made visible for own and Toutiao ads, registered as the clickable view
     * for Kuaishou and Toutiao, and the GDT click target when no download button is set.
     */
    private RelativeLayout relatAd;
    /**
     * Index of the active entry in nativelogicDd.nativeObject and the slot number sent with every
     * OnRequest, AdShow and OnClick report; onADReady resets it to 0.
     */
    private int size = 0;
    private NativeExpressAD nativeExpressAD;
    /**
     * Optional extra receiver of AdShow and OnClick for the SDK-backed ads; the own-creative path
     * in onADReady does not call it.
     */
    private AdListener adListener;
    /**
     * When set through setInfoAdRel, replaces relatAd as the container given to AggregationInfoAd.
     */
    private RelativeLayout InfoAdRel;
    /**
     * Configuration and reporting object from the latest onADReady; its nativeObject list supplies
     * sdk_code, posid, native_type and is_allow_skip for the active entry.
     */
    private NativeAd nativelogicDd;
    /**
     * Only forwarded to AggregationInfoAd.ThirdPartyAd in Req; nothing in this class invokes it.
     */
    private Nativelistener listener;
    /**
     * Receives each NativeView built here through onAdLoad and error codes through onError.
     */
    private NativeBannerlistener nativelistener;
    /**
     * Baidu response kept from onNativeLoad so BDhandleClick and BDregisterViewForInteraction can
     * act on it later; with several responses the last one in the list wins.
     */
    private NativeResponse BDnativeResponse;

    /**
     * Lazily creates the singleton; the second null test inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static AggregationCustomInfoAd getAggregationInfoAd() {
        if (aggregationInfoAd == null) {
            synchronized (AggregationCustomInfoAd.class) {
                if (aggregationInfoAd == null) {
                    aggregationInfoAd = new AggregationCustomInfoAd();
                }
            }
        }
        return aggregationInfoAd;
    }


    /**
     * Returns this so the call can be chained with the other setters before InformationAd.
     */
    public AggregationCustomInfoAd setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Forwards a click on the caller's view to the stored Baidu response; it does nothing until a
     * Baidu ad has loaded.
     */
    public void BDhandleClick(RelativeLayout mView) {
        if (BDnativeResponse != null) {
            BDnativeResponse.handleClick(mView);
        }
    }

    /**
     * Registers the caller's view with the stored Baidu response so exposure and click are
     * tracked; it must follow onNativeLoad, because before that BDnativeResponse is null and the
     * call is skipped.
     */
    public void BDregisterViewForInteraction(RelativeLayout mView) {
        if (BDnativeResponse != null) {
            BDnativeResponse.registerViewForInteraction(mView, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    Log.d("LitePalBase", "广告曝光");
                    // Exposure goes first to the configuration object, with a null view and the
                    // current slot, then to the optional AdListener; clicks below follow the same
                    // order.
                    if (nativelogicDd != null)
                        nativelogicDd.AdShow(null, size);
                    if (adListener != null) {
                        adListener.AdShow();
                    }
                }

                @Override
                public void onADStatusChanged() {
                }

                @Override
                public void onAdClick() {
                    if (nativelogicDd != null)
                        nativelogicDd.OnClick(null, size);
                    if (adListener != null) {
                        adListener.OnClick();
                    }
                }

                @Override
                public void onAdUnionClick() {
                    Log.i("LitePalBase", "onADUnionClick");
                }
            });
        }
    }

    /**
     * Requests Baidu feed ads for posId and turns each response into a type 3 NativeView; load
     * failures reach only nativelogicDd.OnRequest, not nativelistener.
     */
    private void BDInfoNAd(final Activity context, String posId) {
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, posId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "0")
                .build();

        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.NativeLoadListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> arg0) {
                // A null or empty list counts as no fill and is reported with code 4006 and the
                // text meaning "returned empty".
                if (arg0 == null || arg0.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "返回空", size);
                        if (size < 2)
                            Poll(context);
                    }
                } else {
                    // Each response overwrites BDnativeResponse and triggers its own onAdLoad, so
                    // with two responses the listener gets two views but later clicks and
                    // registration apply to the second.
                    for (NativeResponse response : arg0) {
                        BDnativeResponse = response;
                        NativeView nativeView = new NativeView();
                        nativeView.type = 3;
                        // ISOCLICK copies is_allow_skip of the active configuration entry, as in
                        // every other branch.
                        nativeView.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;

                        nativeView.IconUrl = response.getIconUrl();
                        nativeView.title = response.getTitle();
                        nativeView.dec = response.getDesc();
                        nativeView.Imageurl = response.getImageUrl();
                        // AppName holds the package name here, while the other branches put a
                        // title, app name or call-to-action text into it.
                        nativeView.AppName = response.getAppPackage();
                        nativeView.isDownloadApp = response.isDownloadApp();
                        nativeView.nativeResponses = response;
                        if (nativelistener != null) {
                            // The false flag matches every non-GDT path; only renderAdUi passes
                            // true.
                            nativelistener.onAdLoad(nativeView, false);
                        }
                        // Privacy-panel events are only logged.
                        response.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                            @Override
                            public void onADPermissionShow() {
                                Log.i("LitePalBase", "onADPermissionShow");
                            }

                            @Override
                            public void onADPermissionClose() {
                                Log.i("LitePalBase", "onADPermissionClose");
                            }

                            @Override
                            public void onADPrivacyClick() {
                                Log.i("LitePalBase", "onADPrivacyClick");
                            }
                        });
                    }
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                if (nativelogicDd != null) {
                    // The code sent upstream is the error's hashCode written as text, and the
                    // message is its toString.
                    nativelogicDd.OnRequest("" + errorCode.hashCode(), "" + errorCode.toString(), size);
                    if (size < 2)
                        Poll(context);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLoadFail(String s, String s1) {
                // s is logged as the reason and s1 as the code, so OnRequest receives s1 as the
                // code and s as the message.
                Log.w("LitePalBase", "onLoadFail reason:" + s + "errorCode:" + s1);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("" + s1, "" + s, size);
                    if (size < 2)
                        Poll(context);
                }
            }

            @Override
            public void onLpClosed() {
                Log.i("LitePalBase", "onLpClosed.");
            }
        });
    }

    /**
     * Stores the views, sizes and listeners in the singleton's fields, then asks
     * Ad.getAd().NativeAD for the placement configuration; everything after that runs from
     * onADReady or onAdFailedToLoad.
     */
    public void InformationAd(final Activity context, String SDKID, String codeId, String sdk_code,
                              final RelativeLayout relatAd, float wSize, float HSize,
                              final NativeBannerlistener nativelistener, Nativelistener listener) {
        try {
            this.nativelistener = nativelistener;
            this.context = context;
            this.relatAd = relatAd;
            this.wSize = wSize;
            this.HSize = HSize;
            this.listener = listener;
            // The Toutiao loader is rebuilt for this Activity on each call, so loadListAd uses the
            // one made for the latest request.
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            Ad.getAd().NativeAD(context, SDKID, codeId, sdk_code, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native nativeData, NativeAd nativelogic) {
                    try {
                        nativelogicDd = nativelogic;
                        // Each new configuration starts again at its first entry.
                        size = 0;
                        // An empty sdk_code on the active entry selects the platform's own
                        // creative drawn from nativeData; any other value goes through Req to an
                        // SDK.
                        if (TextUtils.isEmpty(nativelogic.nativeObject.get(size).sdk_code)) {
                            try {
                                // The own creative needs at least one infoIcon image; without one
                                // the request ends with error 4004 and the text meaning "no ad
                                // fill".
                                if (nativeData != null && nativeData.infoIcon != null && nativeData.infoIcon.size() > 0) {
                                    // Exposure and click are reported with the view itself here,
                                    // whereas the SDK paths pass null and the slot index.
                                    nativelogic.AdShow(relatAd);
                                    relatAd.setVisibility(View.VISIBLE);
                                    relatAd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            nativelogic.OnClick(relatAd);
                                        }
                                    });
                                    NativeView nativeView = new NativeView();
                                    nativeView.title = nativeData.title;
                                    nativeView.dec = nativeData.desc;
                                    // Only the first icon is used as the main image, title also
                                    // fills AppName, and InteractionType carries click_action.
                                    nativeView.Imageurl = nativeData.infoIcon.get(0);
                                    nativeView.AppName = nativeData.title;
                                    nativeView.InteractionType = nativeData.click_action;
                                    nativeView.ISOCLICK = nativelogic.nativeObject.get(size).is_allow_skip;
                                    nativeView.type = 5;
                                    if (nativelistener != null) {
                                        nativelistener.onAdLoad(nativeView, false);
                                    }
                                    // Returning here skips the no-fill error below.
                                    return;
                                }
                                nativelistener.onError(4004, "广告无填充");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Exceptions from the SDK path, such as a non-numeric Kuaishou posid,
                            // end up in the catch below, which reports them to nativelistener.
                            Req();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (nativelistener != null) {
                            nativelistener.onError(4004, "" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(String msg) {
                    // A configuration failure goes straight to nativelistener with code 4004, and
                    // no SDK is tried.
                    if (nativelistener != null) {
                        nativelistener.onError(4004, msg);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Must be called before onADReady runs Req, which reads this field only at dispatch time.
     */
    public void setInfoAdRel(RelativeLayout InfoAdRel) {
        this.InfoAdRel = InfoAdRel;

    }

    private void Poll(Activity context) {
    }

    /**
     * Routes the active entry: native_type 0 or 2 goes to the AggregationInfoAd singleton with the
     * stored slot, container and listener, and any other value is handled by ThirdPartyAd here.
     */
    private void Req() {
        if (nativelogicDd.nativeObject.get(size).native_type == 2 || nativelogicDd.nativeObject.get(size).native_type == 0) {
            // The stored width and height are handed over before delegating.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(wSize, HSize);
            if (InfoAdRel != null) {
                AggregationInfoAd.getAggregationInfoAd().ThirdPartyAd(context, nativelogicDd, size, InfoAdRel, listener);
            } else {
                AggregationInfoAd.getAggregationInfoAd().ThirdPartyAd(context, nativelogicDd, size, relatAd, listener);
            }
        } else {
            ThirdPartyAd(context, nativelogicDd);
        }
    }

    /**
     * Picks the SDK by exact, case-sensitive comparison of sdk_code; a code matching none of the
     * four branches starts nothing and reports nothing.
     */
    private void ThirdPartyAd(Activity context, NativeAd nativelogic) {
        if (nativelogic.nativeObject.get(size).sdk_code.equals("GDT_SDK")) {
            refreshAd(context, nativelogic);
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) {
            // With type 1 no Toutiao request is made: the listener receives a NativeView that
            // holds only type 1 and ISOCLICK.
            if (type == 1) {
                NativeView nativeView = new NativeView();
                nativeView.type = 1;
                nativeView.ISOCLICK = nativelogic.nativeObject.get(size).is_allow_skip;
                if (nativelistener != null) {
                    nativelistener.onAdLoad(nativeView, false);
                }
            } else {
                loadListAd(context, nativelogic, relatAd);
            }
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("KS_SDK")) {
            // A Kuaishou entry without a posid returns without notifying either listener.
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)) {
                return;
            }
            Log.d("KSSDK", "KSSDK");
            KSSDK(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("BD_SDK")) {
            BDInfoNAd(context, nativelogicDd.nativeObject.get(size).posid);
        }
    }

    /**
     * Loads one Kuaishou native ad; codeId must parse as a decimal long, because the scene is
     * built from Long.parseLong.
     */
    private void KSSDK(final Activity context, final RelativeLayout relatAd, String codeId) {
        KsScene kaiPingScene = new KsScene.Builder(Long.parseLong(codeId))
                .adNum(1).build();

        KsAdSDK.getLoadManager().loadNativeAd(kaiPingScene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("LitePalBase", code + "onVideoStart: " + msg);
                // 选读，广告请求失败回调
                if (nativelogicDd != null)
                    nativelogicDd.OnRequest("" + code, "" + msg, size);

            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // 必须得填写，广告请求成功，并回调
                try {
                    // No ads is reported as 4006 "returned empty"; a non-empty list is first
                    // reported as success with code 0, and only then are the views built.
                    if (list == null || list.isEmpty()) {
                        if (nativelogicDd != null)
                            nativelogicDd.OnRequest("4006", "返回空", size);
                        return;
                    }
                    if (nativelogicDd != null)
                        nativelogicDd.OnRequest("0", "msg", size);
                    for (final KsNativeAd data : list) {
                        // 原生的 Icon 和 标题 需要牵扯到自己的应用上
                        NativeView nativeView = new NativeView();
                        nativeView.IconUrl = data.getAppIconUrl();
                        nativeView.type = 4;
                        nativeView.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;
                        nativeView.AppDownloadCountDes = data.getAppDownloadCountDes();
                        nativeView.title = data.getAppName();
                        nativeView.dec = data.getAdDescription();
                        // Imageurl falls back to an empty string when the ad has no images.
                        if (data.getImageList() != null && data.getImageList().size() > 0) {
                            KsImage img = data.getImageList().get(0);
                            nativeView.Imageurl = img.getImageUrl();
                        } else {
                            nativeView.Imageurl = "";
                        }
                        nativeView.AppName = data.getAppName();
                        nativeView.AppScore = data.getAppScore();
                        // A video view is requested for every ad whatever its material type, and
                        // MaterialType is passed along separately.
                        nativeView.VideoView = data.getVideoView(context, true);
                        nativeView.MaterialType = data.getMaterialType();
                        nativeView.InteractionType = data.getInteractionType();
                        if (nativelistener != null) {
                            nativelistener.onAdLoad(nativeView, false);
                        }
                        // relatAd is both the container and the only clickable view registered
                        // with Kuaishou.
                        List<View> clickeros = new ArrayList<>();
                        clickeros.add(relatAd);
                        data.registerViewForInteraction(relatAd, clickeros, new KsNativeAd.AdInteractionListener() {
                            @Override
                            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                                return false;
                            }

                            @Override
                            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                                // The configuration object is told only when the SDK supplies the
                                // ad object, while AdListener is notified either way; exposure
                                // below works the same.
                                if (ksNativeAd != null && nativelogicDd != null)
                                    nativelogicDd.OnClick(null, size);
                                if (adListener != null) {
                                    adListener.OnClick();
                                }
                            }

                            @Override
                            public void onAdShow(KsNativeAd ksNativeAd) {
                                Log.d("LitePalBase", "广告曝光");
                                if (ksNativeAd != null && nativelogicDd != null)
                                    nativelogicDd.AdShow(null, size);
                                if (adListener != null) {
                                    adListener.AdShow();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests one Toutiao feed ad with 640 by 320 images and deep links allowed, registers
     * relatAd for it, and emits a type 1 NativeView.
     */
    private void loadListAd(final Activity context, final NativeAd nativelogic, final RelativeLayout relatAd) {
        try {
            AdSlot adSlot = new AdSlot.Builder().setCodeId(nativelogic.nativeObject.get(size).posid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(1)
                    .build();
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Toutiao failures reach both nativelistener, with the SDK's own code, and the
                    // configuration object.
                    if (nativelistener != null) {
                        nativelistener.onError(code, message);
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("" + code, message, size);
                        if (size < 2)
                            Poll(context);
                    }

                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads == null || ads.isEmpty()) {
                        if (nativelogic != null) {
                            nativelogic.OnRequest("4006", "返回空", size);
                            if (size < 2)
                                Poll(context);
                        }
                        return;
                    }
                    if (nativelogic != null)
                        nativelogic.OnRequest("0", "msg", size);
                    for (TTFeedAd ad : ads) {
                        // The container is made visible and registered with the SDK before the
                        // listener receives the view data.
                        relatAd.setVisibility(View.VISIBLE);
                        bindData(relatAd, ad, nativelogic);
                        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                            TTImage image = ad.getImageList().get(0);
                            if (image != null) {
                                image.isValid();
                            }
                        }
                        NativeView nativeView = new NativeView();
                        nativeView.IconUrl = ad.getIcon().getImageUrl();
                        nativeView.title = ad.getTitle();
                        nativeView.type = 1;
                        nativeView.ISOCLICK = nativelogic.nativeObject.get(size).is_allow_skip;
                        nativeView.dec = ad.getDescription();
                        // Imageurl is the first image's URL, or an empty string when the list is
                        // null or empty or its first element is null.
                        nativeView.Imageurl = ad.getImageList() != null && !ad.getImageList().isEmpty()
                                && ad.getImageList().get(0) != null ? ad.getImageList().get(0).getImageUrl() : "";
                        nativeView.AppName = ad.getTitle();
                        nativeView.AppScore = ad.getAppScore();
                        nativeView.InteractionType = ad.getInteractionType();
                        if (nativelistener != null) {
                            nativelistener.onAdLoad(nativeView, false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers relatAd as the clickable view for a Toutiao feed ad with an empty creative-view
     * list; onAdCreativeClick is left empty.
     */
    private void bindData(final RelativeLayout relatAd, final TTFeedAd ad, final NativeAd nativelogic) {
        try {
            List<View> clickeros = new ArrayList<>();
            clickeros.add(relatAd);
            List<View> creativeViews = new ArrayList<>();
            ad.registerViewForInteraction(relatAd, clickeros, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // This parameter shadows the outer feed ad; the configuration object is told
                    // only when the SDK passes one, and AdListener in every case.
                    if (ad != null) {
                        if (nativelogic != null) {
                            nativelogic.OnClick(null, size);
                        }
                    }
                    if (adListener != null) {
                        adListener.OnClick();
                    }

                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {

                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (ad != null) {
                        if (nativelogic != null)
                            nativelogic.AdShow(null, size);
                    }
                    if (adListener != null) {
                        adListener.AdShow();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like the three setters below, it returns this for chaining; all four fields are read only in
     * initAd and renderAdUi, when a GDT ad arrives.
     */
    public AggregationCustomInfoAd setmContainer(NativeAdContainer mContainer) {
        this.mContainer = mContainer;
        return this;
    }

    public AggregationCustomInfoAd setmDownloadButton(View mDownloadButton) {
        this.mDownloadButton = mDownloadButton;
        return this;
    }

    public AggregationCustomInfoAd setmMediaView(MediaView mMediaView) {
        this.mMediaView = mMediaView;
        return this;
    }

    public AggregationCustomInfoAd setLogo(ImageView logo) {
        this.logo = logo;
        return this;
    }

    /**
     * Starts a GDT unified native request for one ad with this object as the listener, so the
     * result returns through onADLoaded or onNoAD.
     */
    private void refreshAd(Context context, NativeAd nativelogic) {
        try {
            mAdManager = new NativeUnifiedAD(context, nativelogic.nativeObject.get(size).posid, this);
            mAdManager.setVideoPlayPolicy(1);
            mAdManager.setVideoADContainerRender(1);
            mAdManager.loadData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a loaded GDT ad: it first sends the ad's data out through renderAdUi, then attaches
     * the ad to mContainer with one click target, hooks exposure, click and error events, and for
     * video ads binds mMediaView.
     */
    private void initAd(NativeUnifiedADData ad) {
        //在loadData获取到广告数据后，需要重新渲染UI方可展示，调用render接口进行渲染
        renderAdUi(ad);

        // 绑定数据
        List<View> clickOrTouchAbles = new ArrayList<>();
        // A download button, when given, replaces relatAd as the sole click target.
        if (mDownloadButton != null) {
            clickOrTouchAbles.add(mDownloadButton);
        } else {
            clickOrTouchAbles.add(relatAd);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
        // mContainer is read at this point, so setmContainer has to be called before the GDT ad
        // loads.
        ad.bindAdToView(context, mContainer, params, clickOrTouchAbles);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d("LitePalBase", "广告曝光");
                if (ad != null && nativelogicDd != null)
                    nativelogicDd.AdShow(null, size);
                if (adListener != null) {
                    adListener.AdShow();
                }
            }

            @Override
            public void onADClicked() {
                Log.d("LitePalBase", "广告被点击");
                if (ad != null && nativelogicDd != null)
                    nativelogicDd.OnClick(null, size);
                if (adListener != null) {
                    adListener.OnClick();
                }
            }

            @Override
            public void onADError(AdError error) {
                // A display error is reported to the configuration object as 4006 "returned
                // empty", while nativelistener gets GDT's own code and message.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", "返回空", size);
                    if (size < 2)
                        Poll(context);
                }
                if (nativelistener != null) {
                    nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {
                Log.d("LitePalBase", "广告状态变化");
            }
        });

        // MediaView为视频创意容器，需要在loadData获取到广告数据中是视频广告后才能展示，否则会是空白
        // 2 is the video pattern type
        if (ad.getAdPatternType() == 2) {
            // Without a media view the video is left unbound; the data delivery and click binding
            // above have already run.
            if (mMediaView == null) {
                return;
            }
            mMediaView.setVisibility(View.VISIBLE);
            // The video is bound muted, using the VideoOption built here.
            ad.bindMediaView(mMediaView, new VideoOption.Builder()
                    .setAutoPlayPolicy(0)// 设置视频视频播放策略
                    .setAutoPlayMuted(true)// 设置初始声音状态
                    .build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                    Log.d("LitePalBase", "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d("LitePalBase", "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d("LitePalBase", "onVideoReady: ");
                }

                @Override
                public void onVideoLoaded(int i) {
                    Log.d("LitePalBase", "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d("LitePalBase", "onVideoStart: ");
                }

                @Override
                public void onVideoPause() {
                    Log.d("LitePalBase", "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.d("LitePalBase", "onVideoResume: ");
                }

                @Override
                public void onVideoClicked() {

                }

                @Override
                public void onVideoCompleted() {
                    Log.d("LitePalBase", "onVideoCompleted: ");
                }

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoStop() {

                }
            });
        }
    }

    /**
     * Turns a GDT ad into a type 2 NativeView and loads its icon into logo with Glide; only
     * pattern types 1 and 2 are handled, so other patterns emit nothing although initAd still
     * binds them.
     */
    private void renderAdUi(NativeUnifiedADData mAdData) {
        int patternType = mAdData.getAdPatternType();
        // 1: image with text, 2: video
        if (patternType == 1 || patternType == 2) {
            if (logo != null) {
                Glide.with(context).load(mAdData.getIconUrl()).into(logo);
            }
            NativeView nativeView = new NativeView();
            nativeView.IconUrl = mAdData.getIconUrl();
            nativeView.title = mAdData.getTitle();
            nativeView.type = 2;
            nativeView.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;
            nativeView.dec = mAdData.getDesc();
            nativeView.Imageurl = mAdData.getImgUrl();
            // AppName takes the call-to-action text and InteractionType takes the pattern type,
            // unlike the other SDK branches.
            nativeView.AppName = mAdData.getCTAText();
            nativeView.AppScore = mAdData.getAppScore();
            nativeView.InteractionType = mAdData.getAdPatternType();
            if (nativelistener != null) {
                // true marks the GDT path; every other onAdLoad call in this class passes false.
                nativelistener.onAdLoad(nativeView, true);
            }
        }
    }

    /**
     * Only the first GDT ad is used, and success is reported with code 0 before binding; a null or
     * empty list produces no report at all.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list != null && list.size() > 0) {
            mAdData = list.get(0);
            if (nativelogicDd != null)
                nativelogicDd.OnRequest("0", "msg", size);
            initAd(mAdData);
        }
    }

    /**
     * GDT no-fill goes to nativelistener and to the configuration object, both with GDT's code and
     * message.
     */
    @Override
    public void onNoAD(AdError adError) {
        if (nativelistener != null) {
            nativelistener.onError(adError.getErrorCode(), adError.getErrorMsg());
        }
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest("" + adError.getErrorCode(), adError.getErrorMsg(), size);
            if (size < 2)
                Poll(context);
        }
    }

    /**
     * The AdListener is optional; each place that uses it checks for null first.
     */
    public AggregationCustomInfoAd adListener(AdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
