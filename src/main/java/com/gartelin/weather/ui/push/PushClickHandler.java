/*
 * Handles clicks on Umeng notifications with a custom action, choosing the target from the
 * "position" extra. Position 2 opens a web page from "url", 3 opens WeatherAlertActivity with
 * "alertjosn", 4 opens MineOpinionActivity, 1 does nothing, and anything else opens
 * SplashActivity. Before opening a target, handleExtras checks whether the app is in the
 * foreground. If it is not, handleExtras saves the extras to preferences and opens the splash
 * screen instead, leaving the target in the saved "pushType", "alertjosn" and "pushUrl" values.
 */
package com.gartelin.weather.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.ui.mine.MineOpinionActivity;
import com.gartelin.weather.ui.weather.WeatherAlertActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.manager2.SystemManager;
import app.util.PreferenceUtils;

import java.util.Map;

public class PushClickHandler extends UmengNotificationClickHandler {
    /**
     * 自定义行为的回调处理
     */
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        if (null == msg)
            return;
        try {
            final Map<String, String> extra = msg.extra;
            if ((null == extra))
                return;
            // A missing or empty "position" leaves type at 0, which falls to the default branch
            // and opens SplashActivity. A non-numeric value throws NumberFormatException, which is
            // caught below, so nothing opens.
            int type = 0;
            if (!TextUtils.isEmpty(extra.get("position"))) {
                type = Integer.parseInt(msg.extra.get("position"));
            }
            Intent intent;
            switch (type) {
                case 1:
                    break;
                case 4:
                    if (handleExtras(context, msg.extra)) {
                        intent = new Intent(context, MineOpinionActivity.class);
                        // Each started activity gets FLAG_ACTIVITY_NEW_TASK because the context
                        // passed to this handler need not be an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                case 3://天气预警
                    // Example: position "3" with a non-empty "alertjosn" while the app is in the
                    // foreground opens WeatherAlertActivity with that JSON. The same push in the
                    // background stores the extras and opens SplashActivity. An empty "alertjosn"
                    // opens nothing.
                    if (!TextUtils.isEmpty(msg.extra.get("alertjosn")) && handleExtras(context, msg.extra)) {
                        intent = new Intent(context, WeatherAlertActivity.class);
                        intent.putExtra("alertjosn", msg.extra.get("alertjosn"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                case 2://跳转m
                    if (!TextUtils.isEmpty(msg.extra.get("url")) && handleExtras(context, msg.extra)) {
                        // The browser receives its settings as a BrowserConfig parcelled under the
                        // fixed bundle key below, with the system browser turned off and the
                        // progress bar on.
                        BrowserConfig config = new BrowserConfig();
                        config.isSystem = false;
                        config.progress = true;
                        config.url = msg.extra.get("url");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("com.gartelin.lib_basic.utils.EXTRA", config);
                        intent = new Intent(context, SimpleBrowserActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                default:
                    intent = new Intent(context, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the app is in the foreground, so the caller opens the target directly.
     * Otherwise it stores each non-empty extra under the same keys MipushTestActivity uses, starts
     * SplashActivity, and returns false so the caller opens nothing else.
     */
    private boolean handleExtras(Context context, Map<String, String> extra) {
        boolean isInForeground = SystemManager.getInstance().isAppInForeground(context);
        if (isInForeground) {
            return true;
        } else {
            if (!TextUtils.isEmpty(extra.get("position"))) {
                PreferenceUtils.putString(context, "pushType", extra.get("position"));
            }

            if (!TextUtils.isEmpty(extra.get("alertjosn"))) {
                PreferenceUtils.putString(context, "alertjosn", extra.get("alertjosn"));
            }

            if (!TextUtils.isEmpty(extra.get("url"))) {
                PreferenceUtils.putString(context, "pushUrl", extra.get("url"));
            }

            Intent splashIntent = new Intent(context, SplashActivity.class);
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splashIntent);
            return false;
        }
    }
}
