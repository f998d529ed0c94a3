/*
 * Redraws every home-screen widget of WeatherWidgetProvider from the location city held by
 * CityManager. The constructor stores the context and a refreshing flag, then immediately runs
 * updateWidgets. For each widget id, updateWidgets builds a widget_item layout, fills it with
 * realtime and daily weather, attaches three click actions and pushes it to AppWidgetManager. The
 * background comes from createBackground, which combines getBackgroundColorRes with a stored
 * transparency setting. drawableToBitmap then turns that background into a bitmap, which is how
 * the layout receives it.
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
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ScreenUtil;
import app.util.PreferenceUtils;

import java.util.Date;

/**
 * 刷新桌面天气小部件
 */
public class WidgetUpdater {
    private Context context;
    /**
     * Chooses between the animated and the static progress indicator on every widget drawn by this
     * instance.
     */
    private boolean refreshing;

    public WidgetUpdater(Context context, boolean refreshing) {
        this.context = context;
        this.refreshing = refreshing;
        // The work happens in the constructor, so creating an instance is enough to refresh all
        // widgets.
        updateWidgets();
    }

    /**
     * 更新全部Widget
     */
    public void updateWidgets() {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Returns an empty array when no widget is placed, and then nothing is updated.
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider.class));
            for (int appWidgetId : ids) {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_item);
                City mOriginalLocationCity = CityManager.getInstance().getLocationCity();
                // Without a location city that has a non-empty id, the view is never pushed, and
                // the widget keeps what it showed before.
                if (mOriginalLocationCity != null && !TextUtils.isEmpty(mOriginalLocationCity.realmGet$city_id())) {
                    // Realtime fields are filled only when the whole chain down to weatherdata
                    // exists. The min/max text and the click actions below are still set when it
                    // does not.
                    if (mOriginalLocationCity.realmGet$weatherResults() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                        // 设置小部件的背景
                        rv.setImageViewBitmap(R.id.image_bg, drawableToBitmap(createBackground(), ScreenUtil.getScreenWidth(), ScreenUtil.dpToPx(85.0f)));
                        rv.setTextViewText(R.id.tv_location, "" + mOriginalLocationCity.realmGet$city_name());
                        // This is the same preference the notification reads. -1 means no update
                        // time has been stored, so the current time is shown.
                        long last_update_time = PreferenceUtils.getLong("last_update_time_key", -1L);
                        rv.setTextViewText(R.id.tv_update_date, DateUtil.formatDate(last_update_time == -1 ? new Date() : new Date(last_update_time), "HH:mm") + "发布");

                        //今日定位按钮是否显示
                        rv.setViewVisibility(R.id.image_location, mOriginalLocationCity.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);

                        String wea = mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea();
                        // Sunrise and sunset decide between the day and night icon for the same
                        // condition.
                        int wea_img1 = WeatherUtils.weatherIconByDayNightRes(wea, mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
                        rv.setImageViewResource(R.id.icon_weather, wea_img1);

                        rv.setTextViewText(R.id.tv_temperature, mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");

                        //定位进度条
                        rv.setViewVisibility(R.id.progress_bar, refreshing ? View.VISIBLE : View.GONE);
                        // The two indicators are always switched in opposite directions, so
                        // exactly one of them is visible.
                        rv.setViewVisibility(R.id.progress_bar_static, refreshing ? View.GONE : View.VISIBLE);
                    }

                    //设置最高和最低温度
                    if (mOriginalLocationCity.realmGet$weatherResults() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null && mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                        // Takes the first entry of the daily list: mintem 18 and maxtem 26 give
                        // "18°/26°". The condition text on the next line also comes from this
                        // daily entry, not from the realtime data.
                        rv.setTextViewText(R.id.tmp_max_min, mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°/" + mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "°");
                        rv.setTextViewText(R.id.cond_txt, mOriginalLocationCity.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                    }
                    // 设置整个Widget的点击事件
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Both activity PendingIntents use request code 0. They differ in component
                    // and action, so the system keeps them as separate intents.
                    PendingIntent weatherPi = PendingIntent.getActivity(context, 0, intent, 0);
                    rv.setOnClickPendingIntent(R.id.ll_widget, weatherPi);

                    // 设置时间点击事件，跳转系统的闹钟。
                    Intent clockIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    PendingIntent pi = PendingIntent.getActivity(context, 0, clockIntent, 0);
                    rv.setOnClickPendingIntent(R.id.tv_time, pi);


                    Intent intentUpdateClick = new Intent();
                    intentUpdateClick.setAction("ACTION_UPDATE_CLICK");
                    // The explicit class makes the "ACTION_UPDATE_CLICK" broadcast go directly to
                    // WeatherWidgetProvider.
                    intentUpdateClick.setClass(context, WeatherWidgetProvider.class);
                    PendingIntent pendingIntentUpdateClick = PendingIntent.getBroadcast(context, 0, intentUpdateClick, 0);
                    rv.setOnClickPendingIntent(R.id.btn_update, pendingIntentUpdateClick);


                    // Replaces the widget's whole view with rv, so anything not set above shows
                    // the layout defaults.
                    appWidgetManager.updateAppWidget(appWidgetId, rv);
                }

            }
        }catch (Exception e){
            // Any exception, including a non-numeric WidgetAlpha value, ends the loop. Widgets
            // after the failing one then keep their old content.
            e.printStackTrace();
        }


    }


    //Drawable 转成 Bitmap
    public Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // ARGB_8888 keeps an alpha channel, so the transparency from createBackground is preserved
        // in the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the bitmap, because a new GradientDrawable starts with empty
        // bounds and would otherwise draw nothing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * WidgetAlpha holds transparency as a percentage, with 75 as the default, and it is turned
     * into a 0–255 alpha. For example, 75 gives round(25 × 255 / 100) = round(63.75) = 64, 0 gives
     * 255 (opaque) and 100 gives 0. A non-numeric value throws NumberFormatException up to
     * updateWidgets.
     */
    public GradientDrawable createBackground() {
        //透明度
        int alpha = TextUtils.isEmpty(PreferenceUtils.getString(context, "WidgetAlpha")) ? 75 : Integer.parseInt(PreferenceUtils.getString(context, "WidgetAlpha"));
        //创建纯色显示
        GradientDrawable bg = new GradientDrawable();
        //设置颜色
        bg.setColor(ColorUtil.getColor(getBackgroundColorRes()));
        //设置形状（长方形）
        bg.setShape(GradientDrawable.RECTANGLE);
        //设置圆角（各个角的弧度相同）
        bg.setCornerRadius(ScreenUtil.dpToPx(10.0f));
        //设置透明度（范围是0~255）
        bg.setAlpha(Math.round((100 - alpha) * 255 * 1.0f / 100));
        return bg;
    }

    /**
     * 获取背景颜色
     */
    public int getBackgroundColorRes() {
        // A null or empty preference becomes "", because a switch on a null String throws
        // NullPointerException. Unset and unknown values both fall through to widget_black.
        String colorStr = TextUtils.isEmpty(PreferenceUtils.getString(context, "WidgetBg")) ? "" : PreferenceUtils.getString(context, "WidgetBg");
        switch (colorStr) {
            case "widget_orange":
                return R.color.widget_orange;
            case "widget_green":
                return R.color.widget_green;
            case "widget_blue":
                return R.color.widget_blue;
            default:
                return R.color.widget_black;
        }
    }
}
