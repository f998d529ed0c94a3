// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getAppPackage();

    boolean isDownloadApp();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdPrivacyListener(AdPrivacyListener listener);

    void handleClick(View view);

    interface AdInteractionListener {
        void onADExposed();

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdPrivacyListener {
        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
