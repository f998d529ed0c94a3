// Stand-in for the bianxianmao ad SDK (com.bianxianmao.sdk): no ad service is part of this build.
// requestPermission would ask for the permissions the SDK's ads need; with no ads it asks nothing.
package com.bianxianmao.sdk.manager;

import android.app.Activity;

public class BDManager {
    private static final BDManager INSTANCE = new BDManager();

    private BDManager() {
    }

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity) {
    }
}
