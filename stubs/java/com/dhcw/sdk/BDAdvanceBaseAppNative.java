// Stand-in for the dhcw ad SDK (com.dhcw.sdk): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
// Render item that also takes the events of an app-side video ad shown for it.
package com.dhcw.sdk;

public abstract class BDAdvanceBaseAppNative implements BDAdvanceNativeRenderItem {
    public abstract void onADLoad();

    public abstract void onADShow();

    public abstract void onADClick();

    public abstract void onADClose();

    public abstract void onVideoComplete();

    public abstract void onReward();

    public abstract void onSkipped();

    public abstract void onError(int code);
}
