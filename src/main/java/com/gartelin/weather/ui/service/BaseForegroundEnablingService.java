/*
 * Service that, as soon as it is created, moves itself to the foreground with an ongoing
 * notification under id 12 and then stops itself. onStartCommand returns START_NOT_STICKY, so the
 * system does not recreate it after it is killed. Binding returns null.
 */
package com.gartelin.weather.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import com.gartelin.weather.R;

public class BaseForegroundEnablingService extends Service {

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private static String createChannel(Context context, String channelId, String channelName) {
        // With IMPORTANCE_NONE, notifications on this channel are not shown to the user.
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    public static void showForegroundNotification(Service context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            String mChannel = createChannel(context, "clean", "lock_news");
            builder = new Notification.Builder(context, mChannel);
            builder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(Notification.PRIORITY_HIGH);
        } else {
            builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        // Applied after both branches, so the pre-8.0 builder also ends up ongoing with high
        // priority.
        builder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_HIGH);
        if (Build.VERSION.SDK_INT >= 21) {
            //Android 5.0以上版本设置category属性
            builder.setCategory(Notification.CATEGORY_SERVICE);
        }
        builder.setContentText("正在运行中");
        // Id 12 matches what the BackgroundSoundService and LockScreenService getNotificationId
        // methods return.
        context.startForeground(12, builder.build());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification(this);
        // stopSelf follows startForeground in the same onCreate, so the service ends right after
        // posting its notification.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
