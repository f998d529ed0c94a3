// Replacement for Ye-Miao's StatusBarUtil (com.leaf.library.StatusBarUtil, JitPack only, not
// served): the member the app calls, done with the window's system UI flags.
package com.leaf.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /** Dark status bar text and icons (for light pages); Android 6.0 and later. */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
