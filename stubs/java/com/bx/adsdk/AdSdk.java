// Stand-in for the bx ad SDK (com.bx.adsdk): no ad or campaign service is part of this build.
// Exposure and click reports go to the ad service, which is absent, so they are dropped.
package com.bx.adsdk;

public class AdSdk {

    private AdSdk() {
    }

    public static void exposure(String userId, String slotId, String extra1, String extra2) {
    }

    public static void click(String userId, String slotId, String extra1, String extra2) {
    }
}
