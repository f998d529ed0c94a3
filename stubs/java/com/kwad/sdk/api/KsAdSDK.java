// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no ad service is part of this build.
// Init succeeds; the load manager answers every request with onError (40003, no ad).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(40003, "no ad"));
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(40003, "no ad"));
        }
    };

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
