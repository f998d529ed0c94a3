// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): its page-stay timing analytics. Plain: the time on a page is only written to the
// debug log.
package com.xy.xylibrary.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class TimerUtils {
    private static final TimerUtils instance = new TimerUtils();

    private String pageName;
    private long startedAt;

    public static TimerUtils getTimerUtils() {
        return instance;
    }

    public void start(Context context, String pageName, String pageTitle) {
        this.pageName = pageName;
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public void finish() {
        if (pageName != null) {
            Log.d("TimerUtils", pageName + " " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
            pageName = null;
        }
    }
}
