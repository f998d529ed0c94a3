// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
// The SDK's landing-page activity. Only the static lock-screen setting is used; it is accepted.
package com.baidu.mobads;

import android.app.Activity;

public class AppActivity extends Activity {

    public static void canLpShowWhenLocked(boolean show) {
    }
}
