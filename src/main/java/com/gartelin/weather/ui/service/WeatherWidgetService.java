/*
 * Service that acts as the widget-weather view for WeatherInfoDataSource. getWidgetWeather hands a
 * request body to the data source with this service as the view. completeWidgetWeather stores the
 * result under the located city's id, rebuilds three widget updaters and then calls
 * showForeground. errerWidgetWeather rebuilds the widgets without new data. The static clickUpdate
 * flag decides whether either path shows a message, and the "ISNotification" preference decides
 * between visible and hidden foreground.
 */
package com.gartelin.weather.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;
import com.gartelin.weather.network.WeatherInfoDataSource;
import com.gartelin.weather.ui.notification.WeatherWidget2Updater;
import com.gartelin.weather.ui.notification.WeatherWidget3Updater;
import com.gartelin.weather.ui.notification.WidgetUpdater;

import app.manager2.SystemManager;
import app.util.PreferenceUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WeatherWidgetService extends ServiceSupport implements WeatherContract.WidgetWeatherView {
    public static final String ACTION_UPDATE_NOTIFY = "action_update_notify";
    public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";
    /**
     * 60 * 60 * 1000 = 3,600,000 ms.
     */
    public static final int REFRESH_TIME = 60 * 60 * 1000;//刷新间隔：一小时
    /**
     * Static, so it is shared by every instance and is set from outside this class. When true,
     * both the success and the failure path show a message.
     */
    public static boolean clickUpdate = false;

    /**
     * Broadcast on ACTION_UPDATE_NOTIFY to this app's receivers, the manifest one included. The
     * "clickUpdate" extra tells whether the user triggered it.
     */
    public static void updateWeather(Context context, boolean click) {
        Intent intent = new Intent(ACTION_UPDATE_NOTIFY);
        intent.setPackage(context.getPackageName());
        intent.putExtra("clickUpdate", click);
        context.sendBroadcast(intent);
    }

    /**
     * A no-argument Handler binds to the looper of the creating thread, which for a service is the
     * main thread.
     */
    protected Handler mHandler = new Handler();

    @Override
    public Activity getActivity() {
        // A service has no activity, content view or page state, so these contract members return
        // null or 0.
        return null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }

    @Override
    public int getPageStatus() {
        return 0;
    }

    @Override
    public void completeWidgetWeather(WeatherDataEntity baseData) {
        // A null result is dropped: no widget refresh, no message and no failure path.
        if (baseData != null) {
            try {
                City city = CityManager.getInstance().getLocationCity();
                // Without a located city that has an id, the data has nowhere to be stored, so
                // widgets and foreground state are left as they were.
                if (city == null || TextUtils.isEmpty(city.realmGet$city_id())) {
                    return;
                }
                // The primary key is set to the city id before storing, so the record is saved
                // under that city.
                baseData.result.realmSet$primaryKey(city.realmGet$city_id());
                CityManager.getInstance().updateWeather(city.realmGet$city_id(), baseData.result);
                if (clickUpdate) SystemManager.getInstance().showMessage(this, "已更新至最新天气");

                // The updaters are not kept, so any effect comes from their constructors. The
                // false argument is passed the same way on the failure path.
                new WidgetUpdater(this,false);
                new WeatherWidget2Updater(this,false);
                new WeatherWidget3Updater(this,false);

                // Runs only after storage and the widget updates succeed; showForeground picks
                // visible or hidden foreground from isNeedNotification.
                showForeground();
            } catch (Exception e) {
                // Any exception in the steps above ends in the failure path, which still rebuilds
                // the widgets.
                e.printStackTrace();
                errerWidgetWeather();
            }
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }

    @Override
    public void getWidgetWeather(WeatherInfoBody weatherInfoBody) {
        // Passes this service as the view, so the data source can report back through the contract
        // methods above.
        WeatherInfoDataSource.getInstance().loadWidgetWeather(this, weatherInfoBody);
    }

    @Override
    public boolean isNeedNotification() {
        // An unset or empty preference counts as "open", so the notification is shown by default.
        // Any other stored value hides it.
        if (TextUtils.isEmpty(PreferenceUtils.getString(this, "ISNotification"))
                || "open".equals(PreferenceUtils.getString(this, "ISNotification"))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void errerWidgetWeather() {
        if (clickUpdate) SystemManager.getInstance().showMessage(this, "更新失败，请重试");
        new WidgetUpdater(this,false);
        new WeatherWidget2Updater(this,false);
        new WeatherWidget3Updater(this,false);
    }

    @Override
    public int getNotificationId() {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The incoming flags are replaced with START_REDELIVER_INTENT. ServiceSupport ignores its
        // arguments, though, so the returned value is still START_STICKY.
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }
}
