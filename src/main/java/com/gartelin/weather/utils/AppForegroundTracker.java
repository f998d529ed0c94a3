/*
 * Counts activities that are started but not yet stopped to detect app-level foreground and
 * background transitions, and forwards each activity's creation and destruction to SystemManager.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.manager2.SystemManager;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public static final int STATE_FOREGROUND = 1;

    public static final int STATE_BACKGROUND = 2;

    public static final int STATE_UNCHANGED = 0;

    /**
     * Holds only the transition made by the latest start or stop: opening a second activity while
     * one is visible sets it back to STATE_UNCHANGED.
     */
    public static int state = STATE_UNCHANGED;

    /**
     * Kept per instance, unlike the static state.
     */
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        SystemManager.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SystemManager.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
        // Only the step from 0 to 1 counts as entering the foreground.
        if (startedCount == 1) {
            state = STATE_FOREGROUND;
        } else {
            state = STATE_UNCHANGED;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        if (startedCount == 0) {
            state = STATE_BACKGROUND;
        } else {
            state = STATE_UNCHANGED;
        }
    }
}
