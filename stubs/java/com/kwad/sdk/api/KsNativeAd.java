// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    String getAppName();

    String getAppIconUrl();

    String getAdDescription();

    String getAppDownloadCountDes();

    float getAppScore();

    List<KsImage> getImageList();

    View getVideoView(Context context, boolean autoPlay);

    int getMaterialType();

    int getInteractionType();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }
}
