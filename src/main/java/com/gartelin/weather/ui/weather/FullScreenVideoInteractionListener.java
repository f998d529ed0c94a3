/*
 * Forwards the playback events of a full-screen video ad to the CampaignFragment held by the
 * owning FullScreenVideoListener, tagging each event with that listener's bean.requestId. Every
 * forwarding callback does nothing when the campaign is null.
 */
package com.gartelin.weather.ui.weather;

import android.util.Log;

import com.bx.adsdk.CampaignFragment;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Supplies both the campaign to notify and the request id. Both are final there, so the events
     * always refer to the load that created this listener.
     */
    final FullScreenVideoListener outer;

    FullScreenVideoInteractionListener(FullScreenVideoListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdShow() {
        // Exposure is reported through setVideoExposeComplete. The click, close and skip callbacks
        // below follow the same null-guarded pattern with their own fragment call.
        if (outer.campaign != null) {
            outer.campaign.setVideoExposeComplete(outer.bean.requestId);
            Log.d("\u66dd\u5149", "expose");
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (outer.campaign != null) {
            outer.campaign.setVideoClickComplete(outer.bean.requestId);
            Log.d("\u70b9\u51fb", "click");
        }
    }

    @Override
    public void onAdClose() {
        if (outer.campaign != null) {
            outer.campaign.setVideoClose(outer.bean.requestId);
            Log.d("\u5173\u95ed", "close");
        }
    }

    /**
     * Completion is not forwarded, so the campaign hears only the close or skip that follows.
     */
    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
        if (outer.campaign != null) {
            outer.campaign.setVideoSkip(outer.bean.requestId);
            Log.d("\u8df3\u8fc7", "skip");
        }
    }
}
