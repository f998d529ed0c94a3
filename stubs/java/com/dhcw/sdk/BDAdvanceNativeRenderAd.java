// Stand-in for the dhcw ad SDK (com.dhcw.sdk): no ad service is part of this build.
// loadAD answers on the main looper with the listener's onAdFailed (no fill).
package com.dhcw.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BDAdvanceNativeRenderAd {
    private BDAdvanceNativeRenderListener listener;

    public BDAdvanceNativeRenderAd(Activity activity, ViewGroup container, String posId) {
    }

    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed();
            }
        });
    }
}
