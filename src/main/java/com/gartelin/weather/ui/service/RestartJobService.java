/*
 * JobIntentService that LockScreenReceiver queues at boot on Android 8.0 and later. Its work
 * starts LockScreenService through startServiceCompat.
 */
package com.gartelin.weather.ui.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class RestartJobService extends JobIntentService {

    /**
     * enqueueWork requires the same job id on every call for this class.
     */
    public static final int JOB_ID = 1;

    public static void startRestart(Context context, Intent intent) {
        enqueueWork(context, RestartJobService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        LockScreenService.startServiceCompat(this, new Intent(this, LockScreenService.class));
    }

}
