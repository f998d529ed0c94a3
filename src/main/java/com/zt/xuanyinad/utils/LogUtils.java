package com.zt.xuanyinad.utils;

import android.content.Context;
import android.util.Log;

/**
 * Ad reports (exposure, click, request, download tracking urls).
 */
public class LogUtils {
    private static final String TAG = "xuanyinad";

    /**
     * Tracking urls belong to ad services, and no ad service is part of this build, so the report
     * is only logged, not sent.
     */
    public static void sendReportHttpRequest(Context context, String url, String userAgent) {
        Log.d(TAG, "report not sent (no ad service): " + url);
    }
}
