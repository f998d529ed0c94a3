/*
 * Keeps a low-priority weather notification and one home-screen widget current. A start intent's
 * "notification" extra goes to updateWeatherNotification. That method calls showNotification to
 * build the notification with a custom layout, fills the layout, posts it and pushes the widget.
 * It then starts a one-second Timer that counts up elapsedSeconds. While the "ISNotification"
 * preference is non-empty, each tick also asks updateHandler, on the main thread, to rewrite the
 * "updated N ago" label and re-post both views. onDestroy stops the timer, drops queued messages
 * and cancels the notifications.
 */
package com.gartelin.weather.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.gartelin.weather.R;
import com.gartelin.weather.presenter.WeatherWidget;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.utils.WeatherIcons;
import com.xy.xylibrary.utils.SaveShare;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 常驻通知栏服务
 */
public class CancelNoticeService extends Service {

    /**
     * Last weather data passed to showNotification; the handler rebuilds the widget from it on
     * every tick.
     */
    private com.gartelin.weather.entity.notification.Notification weatherNotification;
    /**
     * Static, so the timer belongs to the class rather than to one service instance;
     * updateWeatherNotification and onDestroy cancel it and set it to null.
     */
    public static Timer noticeTimer;
    private String statusText = "刚刚更新";
    private String cityName = "";

    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Seconds since the last data update. The timer thread increments it and the main-thread
     * handler reads it, hence volatile reads plus synchronized writes.
     */
    private volatile int elapsedSeconds;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Data arrives only through the start intent; a null intent, such as after a system
            // restart, shows nothing. Any exception, including the RuntimeException rethrown by
            // showNotification, is caught here and printed.
            if (Build.VERSION.SDK_INT > 18) {
                if (intent != null) {
                    com.gartelin.weather.entity.notification.Notification weatherNotification = intent.getParcelableExtra("notification");
                    updateWeatherNotification(weatherNotification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Must run before any field update, because it creates the notification and manager that
     * updateWeatherNotification writes into. Each call rebuilds the builder, the PendingIntent
     * and, on Android 8+, the low-importance channel "12" without vibration.
     */
    public void showNotification(com.gartelin.weather.entity.notification.Notification weatherNotification) {
        try {
            this.weatherNotification = weatherNotification;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "12");
            String id = "12";
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel mChannel = new NotificationChannel(id, "channelName", NotificationManager.IMPORTANCE_LOW);
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);
            }
            builder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setAction(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);

            notification = builder.setContentTitle("天气预报")
                    .setContentText("")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(contentIntent)
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .setCategory(Notification.CATEGORY_REMINDER)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setVibrate(new long[]{0})
                    .setOnlyAlertOnce(true)
                    .setSound(null)
                    .build();
            notification.flags = 67108866; // includes FLAG_ONGOING_EVENT
            // The built-in content is replaced by the custom notification layout, whose root also
            // opens MainActivity on tap; its fields stay empty until updateWeatherNotification
            // fills them.
            notification.contentView = new RemoteViews(getPackageName(), R.layout.notification);
            notification.contentView.setOnClickPendingIntent(R.id.notification_lin, contentIntent);
            // Every notify call reuses id 1, so each update replaces this one notification instead
            // of adding another.
            notificationManager.notify(1, notification);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noticeTimer != null) {
            noticeTimer.cancel();
            noticeTimer = null;
        }
        // Drops tick messages already queued, so the handler cannot re-post the notification after
        // cancelAll.
        updateHandler.removeCallbacksAndMessages(null);
        if (notification != null) {
            notification.clone();
            notificationManager.cancelAll();
        }
    }

    /**
     * Refreshes everything from new data: it recreates the notification, resets the counter to 0,
     * restarts the timer, fills the layout and pushes the widget. Only NumberFormatException is
     * caught here; other exceptions reach the caller.
     */
    public void updateWeatherNotification(com.gartelin.weather.entity.notification.Notification weatherNotification) {
        try {
            showNotification(weatherNotification);
            synchronized (this) {
                elapsedSeconds = 0;
            }
            if (noticeTimer != null) {
                noticeTimer.cancel();
                noticeTimer = null;
            }
            cityName = weatherNotification.city;
            notification.contentView.setTextViewText(R.id.city_name, weatherNotification.city);
            // The status label starts as just-updated; the handler later overwrites it based on
            // elapsedSeconds.
            notification.contentView.setTextViewText(R.id.city, " " + "刚刚更新");
            notification.contentView.setTextViewText(R.id.tmp, weatherNotification.tmp + "℃");
            notification.contentView.setTextViewText(R.id.tmp_max_min, weatherNotification.tmp_max_min);
            notification.contentView.setTextViewText(R.id.qlty, weatherNotification.qlty);
            notification.contentView.setTextViewText(R.id.cond_txt, weatherNotification.cond_txt);
            notification.contentView.setImageViewResource(R.id.icon_weather, WeatherIcons.getWeatherIcon(weatherNotification.cond_code));
            notificationManager.notify(1, notification);

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            RemoteViews widget = WeatherWidget.buildRemoteViews(this, weatherNotification);
            if (widget != null) {
                String appWidgetIds = SaveShare.getValue(this, "appWidgetIds");
                // The widget id is read from the saved "appWidgetIds" preference as one integer,
                // with "7" used when it is empty. A value that does not parse ends in the
                // NumberFormatException handler below.
                widgetManager.updateAppWidget(Integer.parseInt(TextUtils.isEmpty(appWidgetIds) ? "7" : appWidgetIds), widget);
            }

            // The timer was cancelled and nulled above, so a fresh one is created on each update.
            if (null == noticeTimer) {
                noticeTimer = new Timer("计时器");
                // Delay 0 with period 1000 ms means the first tick runs at once, while
                // elapsedSeconds is still 0. The task runs on the Timer's own thread, so view work
                // is handed to updateHandler, and only while "ISNotification" is non-empty. The
                // counter grows on every tick either way.
                noticeTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(SaveShare.getValue(CancelNoticeService.this, "ISNotification"))) {
                            Message msg = new Message();
                            msg.obj = cityName;
                            updateHandler.sendMessage(msg);
                        }
                        synchronized (CancelNoticeService.this) {
                            elapsedSeconds++;
                        }
                    }
                }, 0, 1000); // 每秒计数一次
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in a field initializer on the main thread, so the no-argument Handler binds to the
     * main looper and handleMessage runs there.
     */
    final Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            try {
                if (null != notification && null != notification.contentView) {
                    // Buckets the age by integer division: 45 s gives just-updated, 150 s gives
                    // 150/60 = 2 minutes, 3599 s gives 59 minutes and 7300 s gives 7300/60/60 = 2
                    // hours.
                    if (elapsedSeconds < 60) {
                        statusText = "刚刚更新";
                    } else if (elapsedSeconds < 60 * 60) {
                        statusText = elapsedSeconds / 60 + "分钟前发布";
                    } else {
                        statusText = elapsedSeconds / 60 / 60 + "小时前发布";
                    }

                    notification.contentView.setTextViewText(R.id.city, " " + statusText);
                    notificationManager.notify(1, notification);

                    // 同时更新道widget
                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(CancelNoticeService.this);
                    // The widget is rebuilt from the stored weatherNotification, not from msg.obj.
                    RemoteViews widget = WeatherWidget.buildRemoteViews(CancelNoticeService.this, weatherNotification);
                    if (widget != null) {
                        String appWidgetIds = SaveShare.getValue(CancelNoticeService.this, "appWidgetIds");
                        widgetManager.updateAppWidget(Integer.parseInt(TextUtils.isEmpty(appWidgetIds) ? "7" : appWidgetIds), widget);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
