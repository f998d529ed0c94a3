// Stand-in for the dhcw ad SDK (com.dhcw.sdk): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.dhcw.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface BDAdvanceNativeRenderItem {
    void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                    BDAdvanceNativeRenderListener.AdInteractionListener listener);

    void resume();

    void destroy();
}
