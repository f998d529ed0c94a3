// Stand-in for the bx ad SDK (com.bx.adsdk): no ad or campaign service is part of this build.
// The campaign page would be a web page served by the ad service. Here the fragment shows an
// empty view and never calls its CampaignCallback; the ad results the host reports back
// (setVideo*/setBanner*) are accepted and dropped. Back is always left to the host.
package com.bx.adsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CampaignFragment extends Fragment {

    public interface CallBack {
        void onSuccess(String result);

        void onFailure(String code, String message);
    }

    public static CampaignFragment newInstance(String userId) {
        return new CampaignFragment();
    }

    public void setPlaceId(String placeId) {
    }

    public void setAdSources(String adSources) {
    }

    public void setCallback(CampaignCallback callback) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** With no page to go back in, the host may always handle back itself. */
    public void backButtonClick(CallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess("");
        }
    }

    public void setVideoLoad(String requestId) {
    }

    public void setVideoError(String requestId, int code, String message) {
    }

    public void setVideoExposeComplete(String requestId) {
    }

    public void setVideoClickComplete(String requestId) {
    }

    public void setVideoClose(String requestId) {
    }

    public void setVideoSkip(String requestId) {
    }

    public void setBannerLoad(String requestId) {
    }

    public void setBannerError(String requestId) {
    }

    public void setBannerExpose(String requestId) {
    }

    public void setBannerClick(String requestId) {
    }

    public void setBannerClose(String requestId) {
    }
}
