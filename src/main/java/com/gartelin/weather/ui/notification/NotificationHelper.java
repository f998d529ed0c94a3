/*
 * Builds the ongoing status-bar weather notification for the home location city. buildNotification
 * fetches that city from CityManager, obtains the NotificationManager on first use, picks a
 * builder path by API level and fills custom small and big layouts through buildRemoteViews, which
 * reads the city's realtime weather and the last update time from preferences. Tapping the
 * notification opens MainActivity through the intent from createContentIntent. The
 * notificationManager field is assigned only inside buildNotification, so cancelNotification
 * depends on an earlier build call on the same instance.
 */
package com.gartelin.weather.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.DateUtil;
import app.util.PreferenceUtils;

import java.util.Date;

/**
 * 构建常驻通知栏天气通知
 */
public class NotificationHelper {

    /**
     * cancelNotification removes the notification by this id, so it must match the id used when
     * the notification is posted.
     */
    public static final int NOTIFICATION_ID = 12;
    /**
     * Stays null until the first buildNotification call assigns it.
     */
    private NotificationManager notificationManager;
    /**
     * On Android O and later the channel created in buildNotification is registered under this id,
     * and the builder is attached to it.
     */
    public static final String CHANNEL_ID = "好看天气通知";
    /**
     * Declared volatile so the double-checked locking in getInstance never gives another thread a
     * reference before construction has finished.
     */
    private static volatile NotificationHelper instance;


    /**
     * Creates view_notify_big or view_notify_small and fills it from the city's realtime weather.
     * Each link of the chain weatherResults, weather, weatherrealtime, weatherdata is checked
     * first. If any link is missing, the layout is returned with only its default contents.
     */
    private RemoteViews buildRemoteViews(Context context, boolean isBigView, City entity) {
        RemoteViews views = new RemoteViews(context.getPackageName(), isBigView ? R.layout.view_notify_big : R.layout.view_notify_small);

        if (entity != null && entity.realmGet$weatherResults() != null && entity.realmGet$weatherResults().realmGet$weather() != null && entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null && entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean weatherDataBean = entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            //设置当前天气图标
            String wea = weatherDataBean.realmGet$wea();
            // The icon depends on the condition text and on sunrise and sunset, so the same
            // condition can show a day or a night icon.
            views.setImageViewResource(R.id.icon_weather, WeatherUtils.weatherIconByDayNightRes(wea, weatherDataBean.realmGet$sunrise(), weatherDataBean.realmGet$sunset()));
            // Appending "" turns the temperature into text for the view.
            views.setTextViewText(R.id.tmp, weatherDataBean.realmGet$tem() + "");
            //设置当前天气情况
            views.setTextViewText(R.id.cond_txt, weatherDataBean.realmGet$wea());
            //设置空气质量
            views.setTextViewText(R.id.tv_aqi, weatherDataBean.realmGet$air_level());
            //设置aqi 背景颜色
            views.setImageViewResource(R.id.image_aqi, WeatherUtils.aqiLevelRectangleRes(weatherDataBean.realmGet$air_level()));
            //城市名字
            views.setTextViewText(R.id.city_name, entity.realmGet$city_name());
            //定位按钮的显示
            views.setViewVisibility(R.id.image_location, entity.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);

            // The range is shown with the low value first: mintem 18 and maxtem 26 give "18°~26°".
            views.setTextViewText(R.id.tmp_max_min, weatherDataBean.realmGet$mintem() + "°~" + weatherDataBean.realmGet$maxtem() + "°");
            // -1 means no update time has been stored, so the current time is shown instead. A
            // stored time at 08:30 renders as "08:30发布".
            long last_update_time = PreferenceUtils.getLong("last_update_time_key", -1L);
            views.setTextViewText(R.id.tv_update_time, DateUtil.formatDate(last_update_time == -1 ? new Date() : new Date(last_update_time), "HH:mm") + "发布");

            if (isBigView) {
                // The description is set only on the big layout. An empty or null description is
                // written as "" so the view gets an empty string rather than null.
                views.setTextViewText(R.id.tv_desc, TextUtils.isEmpty(weatherDataBean.realmGet$daydesc()) ? "" : weatherDataBean.realmGet$daydesc());
            }
        }


        return views;
    }

    /**
     * Builds the tap action that opens MainActivity as a launcher start. The requestcode argument
     * is passed as the PendingIntent flags, and the request code itself is fixed at 1.
     */
    private PendingIntent createContentIntent(Context context, int requestcode) {
        //启动主界面的aciton
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the start comes from outside an activity.
        // RESET_TASK_IF_NEEDED and CLEAR_TOP bring an existing MainActivity task forward instead
        // of stacking a new copy on top of it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 参数作为 PendingIntent 的 flags 传入
        return PendingIntent.getActivity(context, 1, notificationIntent, requestcode);
    }


    /**
     * The first, unlocked check skips locking once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 删除通知栏启动
     */
    public void cancelNotification() {
        // Throws NullPointerException if buildNotification has not yet run on this instance,
        // because that is the only place notificationManager is assigned.
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Returns the notification without posting it. Returns null when there is no location city or
     * its id is empty, so callers must handle null.
     */
    public Notification buildNotification(Context context) {

        if (notificationManager == null) {
            // Fetched once and then reused, including by cancelNotification.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        City mOriginalLocationCity = CityManager.getInstance().getLocationCity();  //拿到首页定位的数据
        if (mOriginalLocationCity == null || TextUtils.isEmpty(mOriginalLocationCity.realmGet$city_id())) {
            return null;
        }

        Notification notification = null;
        // There are three paths. O and later need a channel. Jelly Bean up to O use the custom big
        // and small views without a channel. Older versions get only the small view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "天气通知栏", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);                     //设置LED是否应该打开
            channel.setDescription("好看天气");               //设置渠道描述。
            channel.setLightColor(Color.BLUE);               //设置LED光
            channel.enableVibration(true);                   //是否应在此频道上发布的通知震动。
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});//设置震动模式
            // Registers the channel before the builder refers to it. Repeating the call with the
            // same id on later builds does not create a second channel.
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder build = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)//小图标
                    .setWhen(System.currentTimeMillis())//发布时间
                    .setContentIntent(createContentIntent(context, 2))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)//等级高
                    .setTicker("好看天气")//首次在状态栏提示什么
                    .setOngoing(true)
                    .setChannelId(channel.getId());
            //big_view写自定义view
            RemoteViews bigRemoteViews = buildRemoteViews(context, true, mOriginalLocationCity);
            if (bigRemoteViews != null) {
                build.setCustomBigContentView(bigRemoteViews);
            }

            //small_view写自定义view
            RemoteViews smallRemoteViews = buildRemoteViews(context, false, mOriginalLocationCity);
            if (smallRemoteViews != null) {
                build.setCustomContentView(smallRemoteViews);
            }
            notification = build.build();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Same builder without a channel setup; these versions ignore the channel id passed
            // here.
            NotificationCompat.Builder build = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(createContentIntent(context, 2))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)//等级高
                    .setTicker("好看天气")//首次在状态栏提示什么
                    .setOngoing(true);

            //big_view写自定义view
            RemoteViews bigRemoteViews = buildRemoteViews(context, true, mOriginalLocationCity);
            if (bigRemoteViews != null) {
                build.setCustomBigContentView(bigRemoteViews);
            }

            //small_view写自定义view
            RemoteViews smallRemoteViews = buildRemoteViews(context, false, mOriginalLocationCity);
            if (smallRemoteViews != null) {
                build.setCustomContentView(smallRemoteViews);
            }
            notification = build.build();
        } else {
            NotificationCompat.Builder build = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(createContentIntent(context, 2))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)//等级高
                    .setTicker("好看天气")//首次在状态栏提示什么
                    .setOngoing(true);

            // Only the small custom view is set on this path.
            RemoteViews smallRemoteViews = buildRemoteViews(context, false, mOriginalLocationCity);
            if (smallRemoteViews != null) {
                build.setCustomContentView(smallRemoteViews);
            }
            notification = build.build();
        }

        return notification;
    }


}
