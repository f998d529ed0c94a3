/*
 * Receiver that restarts LockScreenService. On boot it starts the service, going through
 * RestartJobService on Android 8.0 and later. On any other broadcast it starts the service when
 * the service is not among the running services. An "action_update_notify" broadcast also copies
 * its "clickUpdate" extra into WeatherWidgetService.clickUpdate and starts the service.
 */
package com.gartelin.weather.ui.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.util.LogUtil;

import java.util.List;

public class LockScreenReceiver extends BroadcastReceiver {

    private boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() == 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            // Compares fully qualified class names. The caller builds the name from the package
            // name plus ".ui.service.LockScreenService", so a match requires the application id to
            // equal that class's package root.
            if (ServiceName.equals(runningService.get(i).service.getClassName()))
                return true;
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
            LogUtil.logError("===ACTION_BOOT_COMPLETED: ");
            //开机广播
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LogUtil.logError("===ACTION_BOOT_COMPLETED: 2222");
                RestartJobService.startRestart(context, new Intent());
            } else {
                LockScreenService.startServiceCompat(context, new Intent(context, LockScreenService.class));
            }
        } else if (!isServiceRunning(context, context.getPackageName() + ".ui.service.LockScreenService")) {
            LogUtil.logError("===ACTION_BOOT_COMPLETED: 333");
            LockScreenService.startServiceCompat(context, new Intent(context, LockScreenService.class));
        }

        // Runs regardless of the boot and running checks above. The static clickUpdate flag is
        // written before startService is called.
        if ("action_update_notify".equals(intent.getAction())) {
            Intent startIntent = new Intent(context, LockScreenService.class);
            boolean isClickUpdate = intent.getBooleanExtra("clickUpdate", false);
            WeatherWidgetService.clickUpdate = isClickUpdate;
            context.startService(startIntent);
        }
    }
}
