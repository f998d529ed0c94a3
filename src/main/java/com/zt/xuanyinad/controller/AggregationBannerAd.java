/*
 * Loads a banner for one slot through Ad.NativeAD, then branches on the first returned entry's
 * sdk_code. An empty code shows an image banner via Glide, "GDT_SDK" builds a UnifiedBannerView
 * inside adLin, and "TOUTIAO_SDK" hands off to PangolinBannerAd. The single shared instance keeps
 * the latest listener and NativeAd in fields, and GDTBanner copies them into finals so its
 * callbacks keep reporting to the request that created them. Outcomes go to the host's
 * Nativelistener, while impressions, clicks and request results go to the NativeAd's AdShow,
 * OnClick and OnRequest.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.model.Native;

/**
 * 横幅广告
 */
public class AggregationBannerAd {
    /**
     * Kept in fields for GDTBanner, which copies them for its callbacks. Each BannerAd
     * call on the shared instance replaces both.
     */
    private Nativelistener nativelistener;
    private NativeAd nativelogic;

    private static volatile AggregationBannerAd aggregationBannerAd;


    /**
     * Double-checked locking over a volatile field. Every caller shares this one instance and
     * therefore its two fields.
     */
    public static AggregationBannerAd getAggregationBannerAd() {
        if (aggregationBannerAd == null) {
            synchronized (AggregationBannerAd.class) {
                if (aggregationBannerAd == null) {
                    aggregationBannerAd = new AggregationBannerAd();
                }
            }
        }
        return aggregationBannerAd;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void BannerAd(Activity context, String appId, String appKey, String adSpace, RelativeLayout adLin, FrameLayout bannerContainer, RelativeLayout layout2, ImageView adImageBanner, Nativelistener nativelistener) {

        try {
            this.nativelistener = nativelistener;
            // The field holds the NativeAd that NativeAD returns. The click handler below captures
            // that value.
            nativelogic = Ad.getAd().NativeAD(context,appId, appKey, adSpace
                    , new AdProtogenesisListener() {
                        @Override
                        public void onADReady(Native nativeData, NativeAd ads) {
                            try {
                                //0 聚合sdk内部build
                                if (TextUtils.isEmpty(ads.nativeObject.get(0).sdk_code)) {
                                    // An empty sdk_code marks a self-rendered entry. The image at
                                    // nativeData.src goes into adImageBanner, adLin is shown, and
                                    // bannerContainer is hidden.
                                    Glide.with(context).load(nativeData.src).into(adImageBanner);
                                    adLin.setVisibility(View.VISIBLE);
                                    bannerContainer.setVisibility(View.GONE);
                                    // The impression is reported with no view as soon as the image
                                    // load is started.
                                    ads.AdShow(null);
                                    if (nativelistener != null) {
                                        nativelistener.onAdLoad(ads.nativeObject.get(0).is_allow_skip);
                                    }
                                } else {
                                    // The isEmpty check above guarantees sdk_code is non-null
                                    // here, so calling equals on it cannot throw.
                                    if (ads.nativeObject.get(0).sdk_code.equals("GDT_SDK")) {
                                        // A later BannerAd call on the shared instance may have
                                        // replaced both fields before this callback runs.
                                        // Restoring this request's listener and NativeAd right
                                        // before GDTBanner reads them keeps its callbacks tied to
                                        // this request.
                                        AggregationBannerAd.this.nativelistener = nativelistener;
                                        nativelogic = ads;
                                        GDTBanner(context, adLin);
                                        adLin.setVisibility(View.VISIBLE);
                                        bannerContainer.setVisibility(View.GONE);
                                    } else if (ads.nativeObject.get(0).sdk_code.equals("TOUTIAO_SDK")) {
                                        // adLin stays hidden and PangolinBannerAd takes over the
                                        // listener. Any other sdk_code is reported as a load
                                        // failure.
                                        adLin.setVisibility(View.GONE);
                                        PangolinBannerAd.getPangolinBannerAd().BannerAD(context, adLin, ads, nativelistener);
                                    } else {
                                        onAdFailedToLoad(ads.nativeObject.get(0).sdk_code);
                                    }
                                }
                            } catch (Exception e1) {
                                // Exceptions here, including get(0) on an empty list, are
                                // printed and reported to the host as a load failure.
                                e1.printStackTrace();
                                onAdFailedToLoad(e1.getMessage());
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(String e) {
                            // The message argument is dropped. The host always receives code 4004
                            // with the same fixed text, whether the cause is an unknown sdk_code
                            // or an exception.
                            adLin.setVisibility(View.GONE);
                            if (nativelistener != null) {
                                nativelistener.onError(4004,"返回数据为空");
                            }
                        }
                    });
            // Copied into a final local so the click handler keeps this call's NativeAd even after
            // a later call replaces the field.
            final NativeAd clickAd = nativelogic;
            // The click is reported with no view, like the self-rendered impression above.
            adImageBanner.setOnClickListener(view -> clickAd.OnClick(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a GDT banner inside relatAd. It reads the current listener and NativeAd fields, so
     * callers must set both just before calling it.
     */
    private UnifiedBannerView GDTBanner(Activity context, RelativeLayout relatAd) {
        final Nativelistener nativelistener = this.nativelistener;
        final NativeAd nativelogic = this.nativelogic;
        // The first entry's posid is used as the GDT placement id.
        UnifiedBannerView banner = new UnifiedBannerView(context, nativelogic.nativeObject.get(0).posid, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {

                try {
                    relatAd.setVisibility(View.GONE);
                    if (nativelistener != null) {
                        nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
                    }
                    if (nativelogic != null) {
                        // The numeric error code is turned into a string for request tracking.
                        nativelogic.OnRequest(error.getErrorCode() + "", error.getErrorMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADReceive() {
                try {
                    if (nativelistener != null) {
                        // The host hears of the load first. The container is then shown, and the
                        // request is recorded as successful with code "0".
                        nativelistener.onAdLoad(nativelogic.nativeObject.get(0).is_allow_skip);
                    }
                    relatAd.setVisibility(View.VISIBLE);
                    if (nativelogic != null) {
                        nativelogic.OnRequest("0", "msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onADExposure() {
                Log.i("AD_DEMO", "onADExposure");
                try {
                    if (nativelogic != null) {
                        // Exposure, not receipt, counts as the impression, and relatAd is passed
                        // as the shown view.
                        nativelogic.AdShow(relatAd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADClosed() {
                Log.i("AD_DEMO", "onADClosed");
            }

            @Override
            public void onADLeftApplication() {
                Log.i("AD_DEMO", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {

            }

            @Override
            public void onADCloseOverlay() {

            }

            @Override
            public void onADClicked() {
                Log.i("AD_DEMO", "onADClicked");
                try {
                    if (nativelogic != null) {
                        nativelogic.OnClick(relatAd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Turns on the SDK's automatic refresh every 30 seconds.
        banner.setRefresh(30);
        // Walking backwards keeps the indices of unvisited children stable while views are
        // removed. For children [image, oldBanner], i=1 removes and destroys oldBanner and i=0
        // leaves the image. Repeated calls on the same container therefore keep at most one GDT
        // banner.
        for (int i = relatAd.getChildCount() - 1; i >= 0; i--) {
            View child = relatAd.getChildAt(i);
            if (child instanceof UnifiedBannerView) {
                relatAd.removeViewAt(i);
                ((UnifiedBannerView) child).destroy();
            }
        }
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The banner is destroyed only when its activity is finishing. A detach while the
                // activity stays alive leaves it intact.
                if (context.isFinishing()) {
                    banner.destroy();
                }
            }
        });
        relatAd.addView(banner);
        // Loading starts only after the banner is in the container, so its callbacks can toggle
        // relatAd's visibility.
        banner.loadAD();
        return banner;
    }
}
