// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): no ad service is part of this build.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_4G = 5;

    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
