/*
 * Handles broadcasts for one home-screen weather widget. A refresh tap logs an analytics event and
 * opens the launcher activity. A voice tap starts the background sound service, or asks it to
 * speak the forecast if it is already running. Periodic updates stop early when the network is
 * unavailable or widgets are disabled in settings; otherwise three widget updaters and the weather
 * service are run.
 */
package com.gartelin.weather.ui.notification;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.ui.service.BackgroundSoundService;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.gartelin.weather.utils.CommonUtils2;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class WeatherWidgetProvider2 extends AppWidgetProvider {

    public static final String updateClickAction = "ACTION_UPDATE_CLICK";
    public static final String voiceClickAction = "ACTION_VOICE_CLICK";
    /**
     * Appended to the package name to form the fully qualified class name that isServiceRunning
     * looks for.
     */
    private static final String backgroundServiceSuffix = ".ui.service.BackgroundSoundService";
    /**
     * Scans every running service that ActivityManager reports and returns true on an exact
     * class-name match; a null or empty list gives false.
     */
    private boolean isServiceRunning(Context context,String className) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList == null || !(serviceList.size()>0)) {
            return false;
        }

        for (int i=0; i<serviceList.size(); i++) {
            if (className.equals(serviceList.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base AppWidgetProvider sends standard widget broadcasts, such as update, on to
        // onUpdate, so it runs before the custom actions are checked.
        super.onReceive(context, intent);

        if (intent!=null && intent.getAction().equals(updateClickAction)) {
            MobclickAgent.onEvent(context, "xbj_sd_sx");
            Intent intent2 = new Intent(context, SplashActivity.class);
            intent2.setAction(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent2);
        }

        if (intent!=null && intent.getAction().equals(voiceClickAction)) {

            // When no running service has this class name, the service is started; speakForecast
            // is called only when it is already running.
            if (!isServiceRunning(context,context.getPackageName() + backgroundServiceSuffix)) {
                Intent backgroundSoundServiceIntent = new Intent(context, BackgroundSoundService.class);
                BackgroundSoundService.startServiceCompat(context, backgroundSoundServiceIntent);
            } else {

                BackgroundSoundService.speakForecast(context);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if(CommonUtils2.isNetworkUnavailable(context)||!CommonUtils2.isWidgetEnabled(context))
        {
            return;
        }
        // Each updater instance is discarded, so its constructor does the work; false is passed to
        // all three updaters and to the service.
        new WidgetUpdater(context,false);
        new WeatherWidget2Updater(context,false);
        new WeatherWidget3Updater(context,false);
        WeatherWidgetService.updateWeather(context,false);
    }


}
