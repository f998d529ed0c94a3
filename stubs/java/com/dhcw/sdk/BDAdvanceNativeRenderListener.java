// Stand-in for the dhcw ad SDK (com.dhcw.sdk): no ad service is part of this build.
package com.dhcw.sdk;

import android.view.View;

import java.util.List;

public interface BDAdvanceNativeRenderListener {
    void onLoadAd(List<BDAdvanceNativeRenderItem> list);

    void onAdFailed();

    interface AdInteractionListener {
        void onActivityClosed();

        void onClick(int clickPos, String logoUrl);

        void onAdClicked(View view);

        void onAdShow();
    }
}
