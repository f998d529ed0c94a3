// Stand-in for the bx ad SDK (com.bx.adsdk): no ad or campaign service is part of this build.
// Callbacks the campaign page sends through its JS bridge; the defaults do nothing. With no
// campaign page loaded, none of them is called.
package com.bx.adsdk;

public class CampaignCallback {

    public void showAd(String data) {
    }

    public void showBanner(String data) {
    }

    public void hideBanner(String bannerRequestId) {
    }

    public void onReceivedTitle(String title) {
    }

    public void openPage(String url, String title) {
    }
}
