/*
 * Home-screen widget provider that stores the widget ids the host hands to onUpdate and builds the
 * widget's views from weather data. onUpdate keeps the ids in the static field
 * ConstUtils.appWidgetIds, which getAppWidgetIds returns, and saves the first id to preferences.
 * onUpdate does not push any views itself. buildRemoteViews is a static helper that fills the
 * widget layout from a Notification bean and makes a tap on the layout open SplashActivity the way
 * the launcher does.
 */
package com.gartelin.weather.presenter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.notification.Notification;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.utils.ConstUtils;
import com.gartelin.weather.utils.WeatherIcons;
import com.xy.xylibrary.utils.SaveShare;

public class WeatherWidget extends AppWidgetProvider {

    public static final String ACTION_CLICK = "com.seewo.appwidgettest.action.CLICK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Replaces any ids stored before, so getAppWidgetIds returns only the array from the
        // latest update.
        ConstUtils.appWidgetIds = appWidgetIds;
        Log.e("RemoteViews", "setAlterData:ssss " + ConstUtils.appWidgetIds[0]);
        // Only the first id is saved, as a string under the key "appWidgetIds".
        SaveShare.saveValue(context,"appWidgetIds",ConstUtils.appWidgetIds[0]+"");
    }

    public static RemoteViews buildRemoteViews(Context context, Notification bean) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_item);
        // A null bean yields null rather than an empty layout, so callers must check the result.
        if (bean == null) {
            return null;
        }
        try {
            remoteViews.setTextViewText(R.id.city_name, bean.city);
            // The second label always gets fixed text meaning "just updated", not a time taken
            // from the bean.
            remoteViews.setTextViewText(R.id.city, " 刚刚更新");
            remoteViews.setTextViewText(R.id.tmp, bean.tmp+ "℃");
            remoteViews.setTextViewText(R.id.tmp_max_min, bean.tmp_max_min);
            remoteViews.setTextViewText(R.id.qlty, bean.qlty);
            remoteViews.setTextViewText(R.id.cond_txt, bean.cond_txt);
            // WeatherIcons.getIconRes maps the bean's condition code to a drawable resource.
            remoteViews.setImageViewResource(R.id.icon_weather, WeatherIcons.getIconRes(bean.cond_code));
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // setFlags replaces any flags already set, so FLAG_ACTIVITY_CLEAR_TOP must be added
            // after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With request code 0 and the same intent each time, the platform hands back the
            // PendingIntent it already has instead of making a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            remoteViews.setOnClickPendingIntent(R.id.notification_lin1, pendingIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteViews;
    }

    public static int[] getAppWidgetIds() {
        return ConstUtils.appWidgetIds;
    }

}
