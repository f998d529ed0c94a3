/*
 * Loads a native render ad into a container and ties its clicks to a reward video. showIconAd
 * stores the activity, container and clickable view, then starts the load. onLoadAd keeps the
 * first item and registers the view for interaction. A click at position 1 loads a reward video
 * through TTAdSdk and shows it once cached, forwarding each video event to the render item cast to
 * BDAdvanceBaseAppNative. A click at position 2 replays the video loaded earlier. destroy and
 * resume pass straight through to the current item.
 */
package com.gartelin.weather.data;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.dhcw.sdk.BDAdvanceNativeRenderAd;
import com.dhcw.sdk.BDAdvanceNativeRenderItem;
import com.dhcw.sdk.BDAdvanceNativeRenderListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader implements BDAdvanceNativeRenderListener {
    private Activity activity;
    private FrameLayout container;
    private View view;
    /**
     * Set from the first loaded item. The interaction and reward callbacks all report back to it,
     * so they assume a load has completed.
     */
    private BDAdvanceNativeRenderItem renderItem;

    private void registerInteraction() {
        // Only the supplied view is registered as clickable within the container.
        List<View> clickList = new ArrayList<>();
        clickList.add(view);
        renderItem.registerViewForInteraction(container, clickList, new BDAdvanceNativeRenderListener.AdInteractionListener() {
            @Override
            public void onActivityClosed() {

            }

            @Override
            public void onClick(int clickPos, String logoUrl) {
                // Every position-1 click logs an analytics event and then starts a fresh
                // reward-video load.
                if (clickPos == 1) { // 加载激励视频广告
                    MobclickAgent.onEvent(activity, "click_rewarded_video");
                    // Builds a slot requesting a single reward video with a reward amount of 1,
                    // and passes the current activity as the host.
                    TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder()
                                    .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                                    .setSupportDeepLink(true)
                                    .setAdCount(1)
                                    .setRewardName("好看天气")
                                    .setRewardAmount(1)
                                    .setExpressViewAcceptedSize(500, 500)
                                    .setImageAcceptedSize(1080, 1920)
                                    .setOrientation(1)
                                    .setMediaExtra("media_extra")
                                    .setUserID("user123")
                                    .build(),
                            new TTAdNative.RewardVideoAdListener() {
                                // Load errors are forwarded with the ad client's own error code.
                                @Override
                                public void onError(int code, String message) {
                                    ((BDAdvanceBaseAppNative) renderItem).onError(code);
                                }

                                @Override
                                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                                    // A null ad is reported as error code 0, the same code used
                                    // for playback errors.
                                    if (ad == null) {
                                        ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                        return;
                                    }
                                    // Kept so that a later position-2 click can show this video
                                    // again without reloading.
                                    rewardVideoAd = ad;
                                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                        @Override
                                        public void onAdShow() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADShow();
                                        }

                                        @Override
                                        public void onAdVideoBarClick() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADClick();
                                        }

                                        @Override
                                        public void onAdClose() {
                                            ((BDAdvanceBaseAppNative) renderItem).onADClose();
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            ((BDAdvanceBaseAppNative) renderItem).onVideoComplete();
                                        }

                                        @Override
                                        public void onVideoError() {
                                            ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                        }

                                        @Override
                                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                                            ((BDAdvanceBaseAppNative) renderItem).onReward();
                                        }

                                        @Override
                                        public void onSkippedVideo() {
                                            ((BDAdvanceBaseAppNative) renderItem).onSkipped();
                                        }
                                    });
                                    ((BDAdvanceBaseAppNative) renderItem).onADLoad();
                                }

                                @Override
                                public void onRewardVideoCached(TTRewardVideoAd ad) {
                                    // The video is shown as soon as it is cached, so a position-1
                                    // click plays it without a second click.
                                    ad.showRewardVideoAd(activity);
                                }

                                @Override
                                public void onRewardVideoCached() {

                                }


                            });
                } else if (clickPos == 2) { // 走2分支播放激励视频广告
                    MobclickAgent.onEvent(activity, "play_rewarded_video");
                    // When no reward video has loaded yet, a position-2 click only logs the event.
                    if (rewardVideoAd != null) {
                        rewardVideoAd.showRewardVideoAd(activity);
                    }
                }
            }

            @Override
            public void onAdClicked(View view) {

            }

            @Override
            public void onAdShow() {

            }
        });
    }

    public void showIconAd(Activity activity, FrameLayout container, View view, String posId) {
        this.activity = activity;
        this.container = container;
        this.view = view;

        BDAdvanceNativeRenderAd bdAdvanceNative = new BDAdvanceNativeRenderAd(activity, container, posId);
        bdAdvanceNative.setBdAdvanceNativeRenderListener(this);
        bdAdvanceNative.loadAD();
    }

    @Override
    public void onLoadAd(List<BDAdvanceNativeRenderItem> list) {
        // Only the first item is used, so the delivered list must hold at least one item.
        renderItem = list.get(0);
        registerInteraction();
    }

    @Override
    public void onAdFailed() {

    }

    public void destroy(){
        // Does nothing until an item has loaded.
        if (renderItem != null) {
            renderItem.destroy();
        }
    }

    public void resume() {
        if (renderItem != null) {
            renderItem.resume();
        }
    }

    /**
     * Holds the last loaded reward video and is replaced on each successful position-1 load.
     */
    private TTRewardVideoAd rewardVideoAd;
}
