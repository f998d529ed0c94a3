// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
// Only the static app-id setting is used; it is accepted and kept nowhere.
package com.baidu.mobads;

import android.content.Context;

public class AdView {

    private AdView() {
    }

    public static void setAppSid(Context context, String appSid) {
    }
}
