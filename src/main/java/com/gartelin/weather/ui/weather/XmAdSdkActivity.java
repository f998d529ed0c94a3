/*
 * Hosts a CampaignFragment page and serves the ads it requests from two ad libraries: the TTAdSdk
 * one, used by the methods named Csj, and the com.qq.e one, used by the methods named Gdt.
 * onCreate binds the two banner containers and calls setupCampaign. setupCampaign's
 * CampaignCallback parses the JSON from showAd and showBanner into a JsBridgeBean and dispatches
 * on its adType to a load method. Each load method reports the ad's lifecycle (load, expose,
 * click, close, skip, error) back to the fragment, keyed by bean.requestId, and video ads are
 * shown as soon as they load. Ad views go into middleContainer or bottomContainer depending on
 * adType, and the current ad objects are kept in fields so hideBanner, the dislike callback and
 * onDestroy can remove or destroy them.
 */
package com.gartelin.weather.ui.weather;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bx.adsdk.bean.JsBridgeBean;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.gartelin.weather.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;

import java.util.List;
import java.util.Map;

public class XmAdSdkActivity extends AppCompatActivity {
    private final static String TAG = "XmAdSdkActivity";
    /**
     * Holds ad views whose adType is "13" or "14". It is bound in onCreate, so every callback that
     * writes into it depends on setupCampaign running after that lookup.
     */
    private ViewGroup middleContainer;
    /**
     * Holds ad views whose adType is "4" or "5", including the com.qq.e banner added by
     * loadGdtBanner.
     */
    private ViewGroup bottomContainer;
    /**
     * Set by setupCampaign; onBackPressed hands the back press to it when it is non-null.
     */
    private CampaignFragment campaignFragment;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Package-private so that FullScreenVideoListener can store the loaded ad here and clear it
     * when the video is cached.
     */
    TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Bean of the latest showBanner request. hideBanner reads its adType to choose which container
     * to empty, and the field stays null until the first showBanner.
     */
    private JsBridgeBean currentBean;
    private TTNativeExpressAd expressAd;
    /**
     * The feed view currently placed in middleContainer. Each feed load replaces it, and
     * destroyFeedAd destroys it.
     */
    private NativeExpressADView feedView;
    private NativeExpressAD feedAd;
    private NativeExpressMediaListener mediaListener;
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Shared by both reward video paths. It is cleared when a reward ad loads, set to true once
     * the reward is earned, and read on close to report a close (true) or a skip (false).
     */
    private boolean rewardVerified;
    /**
     * Static, so these two ad objects are shared by every instance of this activity and outlive
     * any single one.
     */
    private static RewardVideoAD gdtRewardVideoAd;
    private static UnifiedBannerView gdtBannerView;

    /**
     * Read by FullScreenVideoListener to decide whether the cached callback clears
     * fullScreenVideoAd. It starts as false.
     */
    boolean isFullScreenCached;

    /**
     * Attaches interaction and dislike callbacks to a TTAdSdk express ad. Only a successful render
     * places the view, so a render failure reports an error and leaves both containers as they
     * were.
     */
    private void bindExpressAd(CampaignFragment fragment, JsBridgeBean bean, TTNativeExpressAd ttNativeExpressAd) {
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (fragment != null) {
                    fragment.setBannerClick(bean.requestId);
                }
            }

            @Override
            public void onAdShow(View view, int i) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if(fragment != null){
                    fragment.setBannerError(bean.requestId);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if(fragment != null){
                    fragment.setBannerExpose(bean.requestId);
                }
                // adType "4" goes to bottomContainer and "13" to middleContainer, and clearing
                // first keeps one ad view per container. Any other adType is reported as exposed
                // but is never added to the screen.
                if ("4".equals(bean.adType)) {
                    bottomContainer.removeAllViews();
                    bottomContainer.addView(view);
                } else if ("13".equals(bean.adType)) {
                    middleContainer.removeAllViews();
                    middleContainer.addView(view);
                }
            }
        });
        bindDislike(fragment, bean, ttNativeExpressAd);
        if (ttNativeExpressAd.getInteractionType() != 4) {

        }
    }

    /**
     * Wires a TTAdSdk reward video's playback events to the fragment. rewardVerified, which
     * loadCsjRewardVideo clears just before calling this, decides on close whether the campaign
     * hears a close or a skip.
     */
    private void bindRewardVideoAd(CampaignFragment fragment, JsBridgeBean bean, TTRewardVideoAd ttNativeExpressAd) {
        ttNativeExpressAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u66dd\u5149");
                if (fragment != null) {
                    fragment.setVideoExposeComplete(bean.requestId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u70b9\u51fb");
                if (fragment != null) {
                    fragment.setVideoClickComplete(bean.requestId);
                }
            }

            @Override
            public void onAdClose() {
                // a verified reward counts as a close, otherwise as a skip
                if(rewardVerified){
                    if (fragment != null) {
                        fragment.setVideoClose(bean.requestId);
                    }
                }else{
                    if (fragment != null) {
                        fragment.setVideoSkip(bean.requestId);
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                // Reaching the end of the video counts as earned, even if onRewardVerify never
                // arrives.
                rewardVerified = true;
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u89c6\u9891\u5931\u8d25");
                if (fragment != null) {
                    fragment.setVideoError(bean.requestId, 0, "msg");
                }
                Log.d("\u5931\u8d256", "\u7a7a");
                fragment.setVideoError(bean.requestId, 0, "");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int code, String msg) {
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u9a8c\u8bc1");
                // Overwrites any earlier value, so the last event wins. For example,
                // onVideoComplete sets true, then onRewardVerify(false) sets false, and onAdClose
                // then reports setVideoSkip.
                rewardVerified = rewardVerify;
            }

            // Nothing is reported here; the skip reaches the fragment from onAdClose when no
            // reward was earned.
            @Override
            public void onSkippedVideo() {
            }
        });
    }


    /**
     * When the user picks a dislike reason, tells the fragment the banner closed and empties the
     * container that matches adType ("4" bottom, "13" middle). Cancelling or showing the dislike
     * dialog does nothing.
     */
    private void bindDislike(CampaignFragment fragment, JsBridgeBean bean, TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (fragment != null) {
                    fragment.setBannerClose(bean.requestId);
                }
                if ("4".equals(bean.adType)) {
                    bottomContainer.removeAllViews();
                } else if ("13".equals(bean.adType)) {
                    middleContainer.removeAllViews();
                }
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
     * Destroys the current feed view if there is one. The reference is kept, so the destroyed view
     * stays in feedView until the next feed load replaces it.
     */
    private void destroyFeedAd() {
        if (feedView != null) {
            Log.d(TAG, "destroyAD");
            feedView.destroy();
        }
    }

    /**
     * Sizes the banner to the full display width at a 6.4:1 ratio, rounding the height. For
     * example, a 1080-pixel-wide display gives 1080 / 6.4 = 168.75, so the banner is 169 pixels
     * high.
     */
    private FrameLayout.LayoutParams buildBannerLayoutParams() {
        Point point = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
    }


    /**
     * Creates the CampaignFragment for the saved userId and the intent's placeId, installs the
     * callback that turns its requests into ad loads, and adds the fragment to frame_layout.
     * commitAllowingStateLoss lets the add go through even after the activity state has been
     * saved.
     */
    private void setupCampaign() {
        CampaignFragment fragment = CampaignFragment.newInstance(SaveShare.getValue(this, "userId"));
        fragment.setPlaceId(getIntent().getStringExtra("placeId"));
        fragment.setAdSources("1,2");
        fragment.setCallback(new CampaignCallback() {
            @Override
            public void hideBanner(String bannerRequestId) {
                super.hideBanner(bannerRequestId);
                // Before any showBanner there is no banner to hide.
                if (currentBean == null) {
                    return;
                }
                // The pairs match where the load methods place their views: "4"/"5" in
                // bottomContainer and "13"/"14" in middleContainer. The container is chosen from
                // the latest currentBean, not from bannerRequestId.
                if ("4".equals(currentBean.adType) || "5".equals(currentBean.adType)) {
                    bottomContainer.removeAllViews();
                } else if ("13".equals(currentBean.adType) || "14".equals(currentBean.adType)) {
                    middleContainer.removeAllViews();
                }
                // The static banner is destroyed and set to null, so a later loadGdtBanner does
                // not remove or destroy it a second time.
                if(gdtBannerView != null){
                    gdtBannerView.destroy();
                    gdtBannerView = null;
                }
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
                Log.d("\u8fd9\u91cc\u662ftitle", title);
            }

            @Override
            public void openPage(String url, String title) {
                super.openPage(url, title);
                Log.d("xxxx", url + title);
            }

            @Override
            public void showAd(String data) {
                super.showAd(data);
                // A bean whose adType is neither "1" nor "2" matches no case and loads nothing.
                JsBridgeBean bean = new Gson().fromJson(data, JsBridgeBean.class);
                Log.d(TAG, "showAd: " + data);
                switch (bean.adType) {
                    case "1":
                        loadCsjRewardVideo(fragment, bean);
                        break;
                    case "2":
                        loadGdtRewardVideo(fragment, bean);
                        break;
                }

            }

            @Override
            public void showBanner(String data) {
                Log.d(TAG, "showBanner: " + data);
                Toast.makeText(XmAdSdkActivity.this, data, Toast.LENGTH_LONG).show();
                // currentBean is replaced before the pid check, so even a request that is dropped
                // becomes the bean a later hideBanner acts on.
                currentBean = new Gson().fromJson(data, JsBridgeBean.class);
                if (TextUtils.isEmpty(currentBean.pid)) {
                    return;
                }
                // Only "5" and "14" are served here; any other adType sets currentBean but starts
                // no load.
                switch (currentBean.adType) {
                    case "5":
                        loadGdtBanner(fragment, currentBean);
                        break;
                    case "14":
                        loadGdtFeed(fragment, currentBean);
                        break;
                }
            }
        });
        // Stored before the fragment is committed, so onBackPressed can route through it from then
        // on.
        campaignFragment = fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Logs an analytics event, requests one TTAdSdk reward video for a fixed code id, and shows it
     * as soon as it loads. Its playback events are wired by bindRewardVideoAd.
     */
    private void loadCsjRewardVideo(CampaignFragment fragment, JsBridgeBean bean) {
        MobclickAgent.onEvent(this, "xm_csj_jlsp");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946430993")
                .setAdCount(1)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .build();

        // The ad-native object is built from the application context; the activity itself is
        // passed only to showRewardVideoAd.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getApplicationContext());
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u52a0\u8f7d\u5931\u8d25" + code + "====" + message);
                if (fragment != null) {
                    fragment.setVideoError(bean.requestId, code, message);
                }
                Log.d("\u5931\u8d255", code + message);
                fragment.setVideoError(bean.requestId, code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (fragment != null) {
                    fragment.setVideoLoad(bean.requestId);
                }
                Log.d(TAG, "\u7a7f\u5c71\u7532-\u52a0\u8f7d\u6210\u529f");
                // Cleared before binding and showing, so a reward earned by an earlier ad cannot
                // turn this ad's close into a reported close.
                rewardVerified = false;
                rewardVideoAd = ad;
                bindRewardVideoAd(fragment, bean, rewardVideoAd);
                rewardVideoAd.showRewardVideoAd(XmAdSdkActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Already shown on load.
            }
        });
    }

    /**
     * Loads one TTAdSdk express banner for a fixed code id. bindExpressAd wires its callbacks, and
     * render triggers the callback that places the view by adType.
     */
    private void loadCsjBanner(CampaignFragment fragment, JsBridgeBean bean) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getApplicationContext());
        String code = bean.pid;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945853767")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 0)
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (fragment != null) {
                    fragment.setBannerError(bean.requestId);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns silently: the fragment hears neither a load nor
                // an error.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (fragment != null) {
                    fragment.setBannerLoad(bean.requestId);
                }
                // Only the first ad is used, matching setAdCount(1). It is kept in expressAd so
                // onDestroy can destroy it.
                expressAd = ads.get(0);
                // 30 * 1000 gives a slide interval of 30,000 milliseconds, which is 30 seconds.
                expressAd.setSlideIntervalTime(30 * 1000);
                bindExpressAd(fragment, bean, expressAd);
                // Render runs after binding, so its success or failure reaches the listener that
                // bindExpressAd installed.
                expressAd.render();
            }
        });
    }

    /**
     * Requests a full-screen video for a fixed code id, using this activity rather than the
     * application context. FullScreenVideoListener stores the ad in fullScreenVideoAd, reports it
     * to the fragment and shows it on load.
     */
    private void loadCsjFullScreenVideo(CampaignFragment fragment, JsBridgeBean bean) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(XmAdSdkActivity.this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946152897")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(this, fragment, bean));
    }


    /**
     * The banner view is added to bottomContainer and stored before loadAD, so hideBanner and
     * onDestroy can destroy it even while the load is pending. The previous banner view is removed
     * and destroyed first.
     */
    private void loadGdtBanner(CampaignFragment fragment, JsBridgeBean bean) {
        MobclickAgent.onEvent(this, "xm_gdt_banner");
        // Each banner event maps onto the matching fragment banner call; leaving the app and the
        // overlay open/close events are only logged.
        UnifiedBannerView bv = new UnifiedBannerView(this, "2032216365094831", new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                Log.e(TAG, "\u5e7f\u544a\u52a0\u8f7d\u6210\u529f\u56de\u8c03: onADReceive");
                if (fragment != null) {
                    fragment.setBannerLoad(bean.requestId);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25: onNoAD");
                if (fragment != null) {
                    fragment.setBannerError(bean.requestId);
                }
            }

            @Override
            public void onADExposure() {
                Log.e(TAG, "\u5e7f\u544a\u66dd\u5149: onADExposure");
                if (fragment != null) {
                    fragment.setBannerExpose(bean.requestId);
                }
            }

            @Override
            public void onADClosed() {
                Log.e(TAG, "\u5e7f\u544a\u5173\u95ed: onADClosed");
                if (fragment != null) {
                    fragment.setBannerClose(bean.requestId);
                }
            }

            @Override
            public void onADClicked() {
                Log.e(TAG, "\u5e7f\u544a\u70b9\u51fb: onADClicked");
                if (fragment != null) {
                    fragment.setBannerClick(bean.requestId);
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.e(TAG, "\u5e7f\u544a\u70b9\u51fb\u79bb\u5f00 APP : onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.e(TAG, "\u5e7f\u544a\u6253\u5f00\u6d6e\u5c42: onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.e(TAG, "\u5e7f\u544a\u6d6e\u5c42\u5173\u95ed: onADCloseOverlay");
            }
        });
        if (gdtBannerView != null) {
            bottomContainer.removeView(gdtBannerView);
            gdtBannerView.destroy();
        }
        // The layout params come from buildBannerLayoutParams, so the view has its full-width size
        // before the ad arrives.
        bottomContainer.addView(bv, buildBannerLayoutParams());
        gdtBannerView = bv;
        bv.loadAD();
    }

    /**
     * Loads a com.qq.e interstitial and shows it the moment it is received. Its events reach the
     * fragment through the video calls (load, expose, click, close, error), not the banner ones.
     */
    private void loadGdtInterstitial(CampaignFragment fragment, JsBridgeBean bean){
        interstitialAd = new UnifiedInterstitialAD(this, "7021791029351348", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // show runs before setVideoLoad, so the fragment learns of the load after the ad
                // is already on screen.
                interstitialAd.show();
                if (fragment != null) {
                    fragment.setVideoLoad(bean.requestId);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                if (fragment != null) {
                    fragment.setVideoError(bean.requestId, adError.getErrorCode(), adError.getErrorMsg());
                }
                Log.d("\u5931\u8d251",adError.getErrorCode() + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                if (fragment != null) {
                    fragment.setVideoExposeComplete(bean.requestId);
                }
            }

            @Override
            public void onADClicked() {
                if (fragment != null) {
                    fragment.setVideoClickComplete(bean.requestId);
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                interstitialAd.close();
                if (fragment != null) {
                    fragment.setVideoClose(bean.requestId);
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        interstitialAd.loadAD();
    }

    /**
     * Logs an analytics event and builds feedAd, a native express request 340 wide with automatic
     * height. Its listener swaps the new view into middleContainer. configureFeedVideo then sets
     * video options and starts the load, which is why it is called only after feedAd exists.
     */
    private void loadGdtFeed(CampaignFragment fragment, JsBridgeBean bean){
        MobclickAgent.onEvent(this, "xm_gdt_hf");
        feedAd = new NativeExpressAD(this, new ADSize(340, ADSize.AUTO_HEIGHT), "4042314326811338", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u52a0\u8f7d");
                // The previous feed view is destroyed before feedView is overwritten, because
                // afterwards only the new view is reachable.
                destroyFeedAd();
                // Only the first view is used, since configureFeedVideo requests a single ad.
                feedView = nativeExpressADViews.get(0);
                // pattern type 2 is a video ad
                if (feedView.getBoundData().getAdPatternType() == 2) {
                    feedView.setMediaListener(mediaListener);
                }
                // The container is made visible again because onADClosed hides it with GONE.
                if(middleContainer.getVisibility() != View.VISIBLE){
                    middleContainer.setVisibility(View.VISIBLE);
                }
                feedView.render();
                // Clearing before adding keeps the container to a single feed view. setBannerLoad
                // is sent only once the view has been added.
                if(middleContainer.getChildCount() > 0){
                    middleContainer.removeAllViews();
                }
                middleContainer.addView(feedView);
                if(fragment != null){
                    fragment.setBannerLoad(bean.requestId);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u5931\u8d25");
                if(fragment != null){
                    fragment.setBannerError(bean.requestId);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u66dd\u5149");
                if(fragment != null){
                    fragment.setBannerExpose(bean.requestId);
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u70b9\u51fb");
                if(fragment != null){
                    fragment.setBannerClick(bean.requestId);
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u5173\u95ed");
                if(fragment != null){
                    fragment.setBannerClose(bean.requestId);
                }
                // The container is hidden only if it held a view; an empty container keeps its
                // current visibility.
                if (middleContainer != null && middleContainer.getChildCount() > 0) {
                    middleContainer.removeAllViews();
                    middleContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("\u5e7f\u70b9\u901a\u6a2a\u5e45","\u5931\u8d25");
                if(fragment != null){
                    fragment.setBannerError(bean.requestId);
                }
            }
        });
        configureFeedVideo();
    }

    /**
     * Logs an analytics event, loads a com.qq.e reward video into the static gdtRewardVideoAd, and
     * shows it once it loads. onReward sets rewardVerified, and onADClose reports a close if it
     * was set and a skip otherwise, as the TTAdSdk path does.
     */
    private void loadGdtRewardVideo(CampaignFragment fragment, JsBridgeBean bean) {
        MobclickAgent.onEvent(this, "xm_gdt_jlsp");
        gdtRewardVideoAd = new RewardVideoAD(getApplicationContext(), "1200040364", "2052716335391620", new RewardVideoADListener() {
            @Override
            public void onADShow() {
                Log.e(TAG, "onADShow");
            }

            @Override
            public void onADExpose() {
                Log.e(TAG, "onADExpose");
                if (fragment != null) {
                    fragment.setVideoExposeComplete(bean.requestId);
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.e(TAG, "onReward");
                rewardVerified = true;
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "onADClick");
                if (fragment != null) {
                    fragment.setVideoClickComplete(bean.requestId);
                }
            }

            // Unlike the TTAdSdk path, completion alone does not count as earned here; only
            // onReward sets the flag.
            @Override
            public void onVideoComplete() {
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onADClose() {
                Log.e(TAG, "onADClose");
                if (rewardVerified) {
                    if (fragment != null) {
                        fragment.setVideoClose(bean.requestId);
                    }
                } else {
                    if (fragment != null) {
                        fragment.setVideoSkip(bean.requestId);
                    }
                }
            }

            @Override
            public void onADLoad() {
                Log.e(TAG, "onADLoad");
                // rewardVerified is cleared after showAD, so only an onReward call made after this
                // point marks this ad as earned.
                gdtRewardVideoAd.showAD();
                rewardVerified = false;
                if (fragment != null) {
                    fragment.setVideoLoad(bean.requestId);
                }
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached");
            }

            @Override
            public void onError(AdError adError) {
                Log.e(TAG, "onError:--->" + adError.getErrorMsg());
                if (fragment != null) {
                    fragment.setVideoError(bean.requestId, adError.getErrorCode(), adError.getErrorMsg());
                }
                Log.d("\u5931\u8d254", adError.getErrorCode() + adError.getErrorMsg());
            }
        });
        // Loading starts only after the field is assigned, since onADLoad calls showAD through
        // gdtRewardVideoAd.
        gdtRewardVideoAd.loadAD();
    }

    /**
     * Sets video options on feedAd before calling loadAD(1), so they apply to this single-ad load.
     * It must run after loadGdtFeed has created feedAd.
     */
    private void configureFeedVideo() {
        feedAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        feedAd.setVideoPlayPolicy(1);
        feedAd.loadAD(1);
    }


    /**
     * When the fragment exists, the back press is handed to it, and the activity goes back only if
     * the fragment reports success; onFailure leaves the activity open. Without a fragment, the
     * default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (campaignFragment != null) {
            campaignFragment.backButtonClick(new CampaignFragment.CallBack() {
                @Override
                public void onFailure(String s, String s1) {

                }

                @Override
                public void onSuccess(String s) {
                    // Calls the superclass directly so the press does not re-enter this override
                    // and get handed to the fragment again.
                    XmAdSdkActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xm_ad_sdk);
        // The containers are found before setupCampaign, since the fragment's callbacks write into
        // them.
        middleContainer = findViewById(R.id.bannerMiddle);
        bottomContainer = findViewById(R.id.bannerBottom);
        setupCampaign();

    }


    /**
     * Releases the banner, express ad and feed view this activity may still hold. Each is
     * null-checked because any of them may never have been loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(gdtBannerView != null){
            gdtBannerView.destroy();
        }
        if(expressAd != null){
            expressAd.destroy();
        }
        destroyFeedAd();
    }
}
