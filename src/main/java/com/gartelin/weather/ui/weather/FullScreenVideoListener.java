/*
 * Handles the result of a full-screen video load. On success it stores the ad on the activity,
 * reports the load to the campaign, attaches a FullScreenVideoInteractionListener that reads this
 * object's campaign and bean, and shows the ad at once. On failure it forwards the error code and
 * message. The null-campaign checks let a load without a campaign still store and show the ad.
 */
package com.gartelin.weather.ui.weather;

import android.util.Log;
import android.widget.Toast;

import com.bx.adsdk.CampaignFragment;
import com.bx.adsdk.bean.JsBridgeBean;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    final XmAdSdkActivity activity;
    final CampaignFragment campaign;
    final JsBridgeBean bean;

    FullScreenVideoListener(XmAdSdkActivity activity, CampaignFragment campaign, JsBridgeBean bean) {
        this.activity = activity;
        this.campaign = campaign;
        this.bean = bean;
    }

    @Override
    public void onError(int code, String message) {
        if (campaign != null) {
            campaign.setVideoError(bean.requestId, code, message);
        }
        // The failure is logged whether or not a campaign was given.
        Log.d("\u5931\u8d252", code + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored on the activity before it is shown, so the cached callback below can
        // find it and clear it.
        activity.fullScreenVideoAd = ad;
        if (campaign != null) {
            campaign.setVideoLoad(bean.requestId);
            Log.d("\u52a0\u8f7d", "load");
        }
        // The listener is attached before showFullScreenVideoAd, so the show and exposure events
        // of this playback reach the campaign.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
        activity.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

    }

    @Override
    public void onFullScreenVideoCached() {
        // Clears the stored ad only when the activity has flagged the video as cached; otherwise
        // it shows a short toast and leaves the ad in place.
        if (activity.fullScreenVideoAd != null && activity.isFullScreenCached) {
            activity.fullScreenVideoAd = null;
        } else {
            Toast.makeText(activity, "\u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // Already shown on load.
    }

}
