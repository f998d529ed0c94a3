// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onADLoaded();

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onLpClosed();
}
