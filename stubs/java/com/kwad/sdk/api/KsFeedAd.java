// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
