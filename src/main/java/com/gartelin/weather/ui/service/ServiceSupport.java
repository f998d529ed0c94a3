/*
 * Base for the app's started services, which decides how a service enters the foreground. A
 * subclass supplies the notification id and whether a visible notification is wanted.
 * showForeground then either posts the notification built by NotificationHelper or takes the
 * hidden path. Below API 18 the hidden path uses an empty Notification directly; otherwise it
 * calls BaseForegroundEnablingService and starts ForegroundEnablingService. Binding returns no
 * binder, and a killed service is restarted sticky.
 */
package com.gartelin.weather.ui.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.gartelin.weather.ui.notification.NotificationHelper;

import java.util.List;

public abstract class ServiceSupport extends Service {
    public static final int DEFAULT_NOTIFICATION_ID = 12;

    /**
     * Scans every running service and matches on the fully qualified class name, so a simple name
     * never matches; a null or empty list gives false.
     */
    private boolean isServiceRunning(String serviceName) {
        ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (null == runningService || runningService.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo aService : runningService) {
            if (serviceName.equals(aService.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bindService callers get no interface, so these services are used
        // only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system recreates a killed service and may call onStartCommand
        // again with a null intent.
        return START_STICKY;
    }

    public abstract int getNotificationId();

    /**
     * The default is no visible notification, so showForeground takes the hidden path unless a
     * subclass overrides this.
     */
    public boolean isNeedNotification() {
        return false;
    }

    public void showForeground(){
        // Without the visible notification, the foreground notice is hidden by
        // ForegroundEnablingService (on API 26+ it goes to a channel that shows nothing).
        if (isNeedNotification()) {
            startForeground(ServiceSupport.this);
        } else {
            startHideForeground();
        }
    }

    /**
     * The notification is built from this service but posted on mContext. A null notification
     * leaves the service in the background. Exceptions from startForeground are printed and
     * swallowed, so a refused promotion does not crash the service.
     */
    protected void startForeground(Service mContext) {
        Notification notification = NotificationHelper.getInstance().buildNotification(this);
        if (notification != null) {
            try {
                mContext.startForeground(getNotificationId(), notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void startHideForeground() {
        if (Build.VERSION.SDK_INT < 18) {
            //Android 4.3以前直接用空Notification启动前台
            startForeground(getNotificationId(), new Notification());
            return;
        }
        //另起Service启动前台
        BaseForegroundEnablingService.showForegroundNotification(this);
        // showForegroundNotification runs on this service before the helper service is started, so
        // this one is already in the foreground when the helper begins.
        Intent intent = new Intent(this, ForegroundEnablingService.class);
        startService(intent);
    }

}
