package com.gartelin.weather.ui.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by TraceServiceImpl. When the screen goes off it opens the 1-pixel page, which then
 * shows the lock screen or the morning reminder. Unlocking needs nothing here: the 1-pixel page
 * finishes itself as soon as it resumes.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Intent onePx = new Intent(context, OnePxActivity.class);
            onePx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(onePx);
        }
    }
}
