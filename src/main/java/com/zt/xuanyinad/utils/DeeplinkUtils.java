/*
 * Checks whether an installed activity can handle a deeplink and opens it in a new task. The evoke
 * tracking urls are sent only after startActivity returns without an exception. The instance is a
 * lazily created singleton, using double-checked locking on the volatile field.
 */
package com.zt.xuanyinad.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Opens an ad's deeplink in the app that handles it.
 */
public class DeeplinkUtils {
    private static volatile DeeplinkUtils deeplinkUtils;

    public static DeeplinkUtils getDeeplinkUtils() {
        if (deeplinkUtils == null) {
            synchronized (DeeplinkUtils.class) {
                if (deeplinkUtils == null) {
                    deeplinkUtils = new DeeplinkUtils();
                }
            }
        }
        return deeplinkUtils;
    }

    /**
     * True when an installed app handles the deeplink.
     */
    public boolean CanOpenDeeplink(Context context, String deeplink) {
        // A null or empty deeplink is reported as not openable, without querying the package
        // manager.
        if (TextUtils.isEmpty(deeplink)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Opens the deeplink and, once it opened, sends the evoke tracking urls.
     */
    public void OpenDeeplink2(Context context, String deeplink, List<String> evokeTracking) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            // The context may not be an activity, so the new-task flag is needed for startActivity
            // to work from a service or application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A null list sends nothing, and each url is reported with the same user agent string.
        if (evokeTracking != null) {
            String userAgent = Utils.getDefaultUserAgentString(context);
            for (String url : evokeTracking) {
                LogUtils.sendReportHttpRequest(context, url, userAgent);
            }
        }
    }
}
