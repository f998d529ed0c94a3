// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent, served as
// com.umeng.umsdk:common, whose bytecode fails JVM verification): the members the app calls.
// Events are only written to the debug log when UMConfigure.setLogEnabled(true); nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        log("page collection mode " + mode);
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onProfileSignIn(String userId) {
        log("sign in " + userId);
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }

    private static void log(String text) {
        if (UMConfigure.isDebugLog()) {
            Log.d(TAG, text);
        }
    }
}
