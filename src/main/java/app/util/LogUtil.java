/*
 * Thin wrappers over android.util.Log that write debug or error messages under the fixed tag
 * LogUtil or under a tag the caller supplies.
 */
package app.util;

import android.util.Log;

/**
 * @describtion 日志打印封装
 */
public class LogUtil {

    public static final String TAG = "LogUtil";


    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebugWithTag(String TAG, String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

}
