/*
 * Loads one native information ad into caller-supplied views, configured through a fluent builder
 * that reads the app id, key and ad switch from RomUtils when the builder is created. loadAd
 * creates a fresh AggregationCustomInfoAd, hands it the layouts and registers two listeners. The
 * first fills the image and text views itself and shows adContainer. The second shows infoLayout
 * instead and hides adContainer. On errors, and on the first listener's empty image URL, the outer
 * container is hidden. containerLayout, infoLayout and adContainer must be set before loadAd,
 * because the callbacks use them without null checks.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationCustomInfoAd;
import com.zt.xuanyinad.entity.NativeView;

import app.manager2.GlideManager;
import app.util.LogUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.Random;

public class InfoAdLoader {
    private Activity activity;
    private String appId;
    private String appKey;
    /**
     * Copied from RomUtils.isOpenAd when the builder was created; when false, loadAd does nothing.
     */
    private boolean adEnabled;
    /**
     * Comes from setAutoLoad and defaults to false, so loadAd stays a no-op unless the builder was
     * given true.
     */
    private boolean autoLoad;
    /**
     * Minimum height in pixels for containerLayout; 0, when setLargeSize was never called, leaves
     * the layout's own minimum untouched.
     */
    private int minHeight;
    private String slotId;
    private RelativeLayout containerLayout;
    private NativeAdContainer adContainer;
    private LinearLayout downloadLayout;
    private ImageView adImage;
    private TextView titleText;
    private TextView descText;
    private TextView readCountText;
    /**
     * True by default, which rounds every corner by 4; false uses the 4,0,4,0 corner pattern
     * instead.
     */
    private boolean roundImage;
    private RelativeLayout infoLayout;
    /**
     * Null until the first loadAd that passes the flag check; each such call replaces it with a
     * new controller.
     */
    private AggregationCustomInfoAd adController;

    public void loadAd() {
        // Returns before any controller is created, so getAdController keeps its previous value,
        // or null if nothing was ever loaded.
        if (!adEnabled || !autoLoad) {
            return;
        }

        if (this.minHeight > 0) {
            containerLayout.setMinimumHeight(this.minHeight);
        }

        adController = new AggregationCustomInfoAd();
        adController.setInfoAdRel(infoLayout);
        adController.setmContainer(adContainer);
        adController.setmDownloadButton(downloadLayout);
        // The width argument is the screen width minus 24 dp, converted back to dp, so the ad is
        // sized to the screen with 24 dp left over.
        adController.InformationAd(
                activity,
                appId,
                slotId,
                appKey,
                containerLayout,
                ScreenUtil.pxToDp(ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(24.0F)),
                -2.0F,
                new NativeBannerlistener() {
                    @Override
                    public void onAdLoad(NativeView nativeresponse, boolean isSdk) {
                        // An ad without an image URL is treated as unusable: no view is filled and
                        // all three layouts are hidden.
                        if (!TextUtils.isEmpty(nativeresponse.Imageurl)) {
                            // The image loads only while the activity is alive and an image view
                            // was given; the title, description and read-count views are each
                            // optional.
                            if (!activity.isDestroyed() && adImage != null) {
                                if (roundImage) {
                                    GlideManager.getInstance().loadRoundedImage(nativeresponse.Imageurl, adImage, 4);
                                } else {
                                    GlideManager.getInstance().loadRoundedImageCorners(nativeresponse.Imageurl, adImage, 4, 0, 4, 0);
                                }
                            }

                            if (descText != null) {
                                ViewUtils.setTextSafely(descText, nativeresponse.dec);
                            }

                            if (titleText != null) {
                                ViewUtils.setTextSafely(titleText, nativeresponse.title);
                            }

                            if (readCountText != null) {
                                // The read count is a random number from 50000 to 99999, because
                                // nextInt(50000) yields 0 to 49999, followed by a fixed text
                                // suffix; a new value is drawn on every load.
                                ViewUtils.setTextSafely(readCountText, new Random().nextInt(50000) + 50000 + "\u4eba\u9605\u8bfb");
                            }

                            // Self-rendered arrangement: the container and adContainer are shown
                            // and infoLayout is hidden.
                            containerLayout.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            infoLayout.setVisibility(View.GONE);
                            // Clicks on the whole container are forwarded to the ad response only
                            // when one is present; otherwise this method sets no click listener.
                            if (nativeresponse.nativeResponses != null) {
                                containerLayout.setOnClickListener(v -> {
                                    nativeresponse.nativeResponses.handleClick(containerLayout);
                                });
                            }
                        } else {
                            containerLayout.setVisibility(View.GONE);
                            adContainer.setVisibility(View.GONE);
                            infoLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int action, String responses) {
                        // Only the outer container is hidden here; adContainer and infoLayout keep
                        // whatever visibility they had before.
                        LogUtil.logError("\u81ea\u6e32\u67d3" + action + responses);
                        containerLayout.setVisibility(View.GONE);
                    }
                },
                new Nativelistener() {
                    @Override
                    public void onAdLoad(boolean isSdk) {
                        // Template arrangement: infoLayout is emptied and shown while adContainer
                        // is hidden, the reverse of the self-rendered path.
                        if (infoLayout.getRootView() != null) {
                            infoLayout.removeAllViews();
                        }
                        containerLayout.setVisibility(View.VISIBLE);
                        infoLayout.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        containerLayout.setVisibility(View.GONE);
                        LogUtil.logError("\u6a21\u7248\u5e7f\u544a" + code + msg);
                    }

                    // Show and click events cause no change to the layout.
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onAdFailed() {
                        containerLayout.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Returns the controller from the latest effective loadAd, or null if none has been created
     * yet.
     */
    public AggregationCustomInfoAd getAdController() {
        return adController;
    }

    /**
     * Only the builder can construct a loader; every value is copied here, so later builder
     * changes do not reach a loader that is already built.
     */
    private InfoAdLoader(InfoAdLoaderBuilder builder) {
        this.activity = builder.activity;
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.adEnabled = builder.adEnabled;
        this.autoLoad = builder.adEnabledFlag;
        this.minHeight = builder.minHeightValue;
        this.slotId = builder.slotIdValue;
        this.containerLayout = builder.containerLayoutValue;
        this.infoLayout = builder.infoLayoutValue;
        this.adContainer = builder.adContainerValue;
        this.downloadLayout = builder.downloadLayoutValue;
        this.adImage = builder.adImageValue;
        this.titleText = builder.titleTextValue;
        this.descText = builder.descTextValue;
        this.readCountText = builder.readCountTextValue;
        this.roundImage = builder.roundImageValue;
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained before build.
     */
    public static class InfoAdLoaderBuilder {
        private Activity activity;
        private String appId;
        private String appKey;
        private boolean adEnabled;
        private boolean adEnabledFlag;
        private int minHeightValue;
        private String slotIdValue;
        private RelativeLayout containerLayoutValue;
        private NativeAdContainer adContainerValue;
        private LinearLayout downloadLayoutValue;
        private ImageView adImageValue;
        private TextView titleTextValue;
        private TextView descTextValue;
        private TextView readCountTextValue;
        /**
         * Defaults to rounding every corner.
         */
        private boolean roundImageValue = true;
        private RelativeLayout infoLayoutValue;

        /**
         * App id, key and ad switch are read once here, so changes to those RomUtils statics
         * afterwards are not seen by loaders built from this builder.
         */
        public InfoAdLoaderBuilder(Activity activity) {
            this.activity = activity;
            this.adEnabled = RomUtils.isOpenAd;
            this.appId = RomUtils.APPID;
            this.appKey = RomUtils.APPKEY;
        }

        public InfoAdLoaderBuilder setRoundImage(boolean flag) {
            roundImageValue = flag;
            return this;
        }

        public InfoAdLoaderBuilder setSlotId(String value) {
            slotIdValue = value;
            return this;
        }

        public InfoAdLoaderBuilder setAutoLoad(boolean flag) {
            adEnabledFlag = flag;
            return this;
        }

        /**
         * Sets the container's minimum height to 260 dp when true or 120 dp when false, stored in
         * pixels; without this call no minimum is applied.
         */
        public InfoAdLoaderBuilder setLargeSize(boolean flag) {
            if (flag) {
                minHeightValue = ScreenUtil.dpToPx(260.0F);
            } else {
                minHeightValue = ScreenUtil.dpToPx(120.0F);
            }
            return this;
        }

        public InfoAdLoaderBuilder setContainerLayout(RelativeLayout layout) {
            containerLayoutValue = layout;
            return this;
        }

        public InfoAdLoaderBuilder setInfoLayout(RelativeLayout layout) {
            infoLayoutValue = layout;
            return this;
        }

        public InfoAdLoaderBuilder setAdContainer(NativeAdContainer container) {
            adContainerValue = container;
            return this;
        }

        public InfoAdLoaderBuilder setDownloadLayout(LinearLayout layout) {
            downloadLayoutValue = layout;
            return this;
        }

        public InfoAdLoaderBuilder setAdImage(ImageView image) {
            adImageValue = image;
            return this;
        }

        public InfoAdLoaderBuilder setTitleText(TextView text) {
            titleTextValue = text;
            return this;
        }

        public InfoAdLoaderBuilder setDescText(TextView text) {
            descTextValue = text;
            return this;
        }

        public InfoAdLoaderBuilder setReadCountText(TextView text) {
            readCountTextValue = text;
            return this;
        }

        /**
         * Nothing is validated here; a missing container layout, info layout or ad container only
         * surfaces as a NullPointerException once loadAd or its callbacks reach it.
         */
        public InfoAdLoader build() {
            return new InfoAdLoader(this);
        }
    }
}
