// Stand-in for the Umeng push SDK (com.umeng.message.UmengMessageHandler): receives a delivered
// message. A "custom" message goes to dealWithCustomMessage; any other is shown as a notification
// built by getNotification (by default: title, text and the app icon) whose tap goes through
// NotificationProxyBroadcastReceiver to the click handler.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler implements UHandler {
    static final String DEFAULT_CHANNEL = "upush_default";

    @Override
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            return;
        }
        if (notification.contentIntent == null) {
            Intent click = new Intent(context, NotificationProxyBroadcastReceiver.class);
            click.putExtra(NotificationProxyBroadcastReceiver.EXTRA_BODY, msg.getRaw().toString());
            notification.contentIntent = PendingIntent.getBroadcast(context, notificationId(msg), click,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notificationId(msg), notification);
    }

    /** The notification for a message: title, text and the app's icon on the default channel. */
    public Notification getNotification(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, DEFAULT_CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setAutoCancel(true)
                .build();
    }

    private static int notificationId(UMessage msg) {
        return msg.msg_id == null ? 0 : msg.msg_id.hashCode();
    }
}
