/*
 * Builds the system notification for a Umeng push message. builder_id 1 gets a high-importance
 * channel and a big-text layout; every other id uses the superclass's default notification.
 */
package com.gartelin.weather.ui.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.gartelin.weather.R;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class WeatherNotificationHandler extends UmengMessageHandler {
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        try {
            switch (msg.builder_id) {
                case 1:
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Channel");
                    // From Android 8.0 on, a notification must belong to a channel. Creating
                    // "Channel" again on each message is allowed and keeps the existing channel,
                    // and its id matches the one given to the builder above.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                        NotificationChannel notificationChannel = new NotificationChannel("Channel", "Channel", importance);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                    // Only the part of the title before the first "/-" is shown. For example,
                    // "Rain alert/-City" gives "Rain alert", and a title without "/-" is used
                    // whole.
                    String[] str = msg.title.split("/-");
                    builder.setContentTitle(str[0])
                            .setContentText(msg.text)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setCategory("reminder")
                            .setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimary))
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setAutoCancel(true);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.setBigContentTitle(str[0]).bigText(msg.text);
                    builder.setStyle(bigTextStyle);
                    return builder.build();
                default://默认按通知栏样式显示
                    return super.getNotification(context, msg);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only after a NumberFormatException is caught above; it falls back to the Umeng
        // default notification.
        return super.getNotification(context, msg);
    }
}
