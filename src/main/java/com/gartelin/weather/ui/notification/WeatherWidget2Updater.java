/*
 * Renders the reminder city's current weather into each home-screen widget registered for
 * WeatherWidgetProvider2 and wires up the widget's tap targets. Building an instance stores the
 * context and refresh flag, then runs updateWidgets at once. That method reads the city from
 * CityManager, fills one RemoteViews per widget id and pushes it through AppWidgetManager. The
 * rounded backdrop comes from createBackground, which takes its color from getBackgroundColorRes
 * and its transparency from preferences. drawToBitmap then rasterizes it so it can be passed with
 * setImageViewBitmap.
 */
package com.gartelin.weather.ui.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;

import java.util.Date;

public class WeatherWidget2Updater {
    private Context context;
    /**
     * Set once at construction; it decides which of the two progress views is visible.
     */
    private boolean refreshing;

    public WeatherWidget2Updater(Context context, boolean refreshing) {
        this.context = context;
        this.refreshing = refreshing;
        // Both fields must be assigned before this call, because updateWidgets reads them.
        updateWidgets();
    }


    /**
     * Builds and pushes a fresh RemoteViews for each widget id. A single catch wraps the whole
     * loop, so an exception on one id stops the remaining ids from being updated in that pass.
     */
    public void updateWidgets()  {
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager.getAppWidgetIds(new ComponentName(context,WeatherWidgetProvider2.class));
            for (int id:ids) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget_item2);
                // Every widget uses the same reminder city. If the city is null or has an empty
                // id, that widget is not pushed at all, not even its click handlers.
                City city = CityManager.getInstance().getRemindCity();
                if (city != null&&!TextUtils.isEmpty(city.realmGet$city_id())){

                    // Realtime fields are filled only when the whole chain down to weatherdata is
                    // non-null. Otherwise those views keep the layout's defaults, including both
                    // progress views.
                    if (city.realmGet$weatherResults() != null&&city.realmGet$weatherResults().realmGet$weather()!= null
                            &&city.realmGet$weatherResults().realmGet$weather()
                            .realmGet$weatherrealtime()!= null&&city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()
                            .realmGet$weatherdata()!= null){
                        // The backdrop bitmap spans the full screen width and is 140 dp tall.
                        remoteViews.setImageViewBitmap(R.id.image_bg,drawToBitmap(createBackground(),ScreenUtil.getScreenWidth(),ScreenUtil.dpToPx(140)));
                        remoteViews.setTextViewText(R.id.tv_location,city.realmGet$city_name()+"");
                        long lastUpdateTime = PreferenceUtils.getLong("last_update_time_key", -1L);
                        // A stored value of -1 means no update time was saved, so the current time
                        // is shown instead. For example, a saved 14:05 prints "14:05" followed by
                        // the fixed suffix.
                        remoteViews.setTextViewText(R.id.tv_update_date,DateUtil.formatDate(lastUpdateTime == -1 ? new Date() : new Date(lastUpdateTime), "HH:mm") +"发布");
                        // The location marker appears only when the city id is exactly "location".
                        remoteViews.setViewVisibility(R.id.image_location,city.realmGet$city_id().equals("location")?View.VISIBLE:View.GONE);
                        // The icon is chosen from the realtime condition together with that day's
                        // sunrise and sunset.
                        remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.weatherIconByDayNightRes(city.realmGet$weatherResults()
                                .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                                city.realmGet$weatherResults()
                                        .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                                city.realmGet$weatherResults()
                                        .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
                        remoteViews.setTextViewText(R.id.tv_temperature,city.realmGet$weatherResults()
                                .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem()+"°");
                        remoteViews.setTextViewText(R.id.tv_marquee,TextUtils.isEmpty(city.realmGet$weatherResults()
                                .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$daydesc())?""
                                :city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$daydesc());
                        // Exactly one of the pair is visible: the animated bar while refreshing,
                        // the static one otherwise.
                        remoteViews.setViewVisibility(R.id.progress_bar,refreshing?View.VISIBLE:View.GONE);
                        remoteViews.setViewVisibility(R.id.progress_bar_static,refreshing?View.GONE:View.VISIBLE);
                    }
                    // This check is independent of the realtime block and requires at least one
                    // daily entry. Entry 0 supplies today's range and condition; for example,
                    // mintem 12 and maxtem 20 give "12°/20°".
                    if (city.realmGet$weatherResults() != null&& city.realmGet$weatherResults().realmGet$weather()!= null
                            &&city.realmGet$weatherResults().realmGet$weather()
                            .realmGet$weatherday()!= null&& city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday()
                            .realmGet$weatherdatas()!= null&&city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0){
                        remoteViews.setTextViewText(R.id.tmp_max_min, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get
                                (0).realmGet$mintem()+"°/"+city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get
                                (0).realmGet$maxtem()+"°");
                        remoteViews.setTextViewText(R.id.cond_txt, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get
                                (0).realmGet$wea());
                    }
                    // Tapping the widget body opens SplashActivity the way the launcher would.
                    // NEW_TASK is required when starting an activity from a non-activity context.
                    // RESET_TASK_IF_NEEDED and CLEAR_TOP bring an existing task forward.
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    remoteViews.setOnClickPendingIntent(R.id.ll_widget, pendingIntent);

                    // Tapping the time view opens the system's alarm list.
                    Intent clockIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, clockIntent, 0);
                    remoteViews.setOnClickPendingIntent(R.id.tv_time, pendingIntent2);

                    // All four PendingIntents use request code 0, but their intents differ by
                    // action or target. Because of that, the update and voice broadcasts and the
                    // two activity launches stay distinct.
                    Intent intent2 = new Intent();
                    intent2.setAction("ACTION_UPDATE_CLICK");
                    intent2.setClass(context, WeatherWidgetProvider2.class);
                    PendingIntent pendingIntent3 = PendingIntent.getBroadcast(context, 0,
                            intent2, 0);
                    remoteViews.setOnClickPendingIntent(R.id.btn_update, pendingIntent3);

                    Intent ListenIntent = new Intent();
                    ListenIntent.setAction("ACTION_VOICE_CLICK");
                    ListenIntent.setClass(context, WeatherWidgetProvider2.class);
                    PendingIntent pendingIntent4 = PendingIntent.getBroadcast(context, 0,
                            ListenIntent, 0);
                    remoteViews.setOnClickPendingIntent(R.id.voice, pendingIntent4);

                    // Replaces this widget's entire view with the RemoteViews built in this
                    // iteration.
                    manager.updateAppWidget(id,remoteViews);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the drawable into a new ARGB_8888 bitmap of the given size, so the background's alpha
     * is kept. Bounds must be set before drawing, since a drawable's default bounds are empty and
     * nothing would be painted.
     */
    public Bitmap drawToBitmap(Drawable drawable,int width,int height){
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbmp);
        drawable.setBounds(0,0,width,height);
        drawable.draw(canvas);
        return newbmp;
    }
    /**
     * WidgetAlpha holds a transparency percentage, defaulting to 75 when unset, and is inverted to
     * a 0–255 alpha. 75 gives round(25*255/100) = round(63.75) = 64, 0 gives 255 and 100 gives 0.
     * A non-numeric value makes parseInt throw.
     */
    public GradientDrawable createBackground(){
        int alpha;
        if(TextUtils.isEmpty(PreferenceUtils.getString(context, "WidgetAlpha"))){
            alpha = 75;
        }else{
            alpha = Integer.parseInt(PreferenceUtils.getString(context, "WidgetAlpha"));
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorUtil.getColor(getBackgroundColorRes()));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(ScreenUtil.dpToPx(10));
        gradientDrawable.setAlpha(Math.round((100-alpha)*255* 1.0f/100));
        return gradientDrawable;
    }

    /**
     * Maps the WidgetBg preference to a color resource. Null is turned into an empty string first,
     * because a switch on a null String throws. Empty or unknown names fall back to widget_black.
     */
    public int getBackgroundColorRes(){
        String widgetBg;
        if (TextUtils.isEmpty(PreferenceUtils.getString(context, "WidgetBg"))){
            widgetBg = "";
        }else {
            widgetBg =  PreferenceUtils.getString(context, "WidgetBg");
        }
        switch (widgetBg) {
            case "widget_green":
                return R.color.widget_green;
            case "widget_blue":
                return R.color.widget_blue;
            case "widget_orange":
                return R.color.widget_orange;
        }
        return R.color.widget_black;
    }

}
