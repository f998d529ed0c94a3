/*
 * Service that refreshes the location city's weather for widgets. onCreate registers a
 * LockScreenReceiver for screen, user-present, phone, connectivity, boot and update broadcasts,
 * registers an UpdateReceiver for "action_update_notify", and starts a polling thread. The thread
 * wakes every second. While the screen is off and the network is up, it posts refreshWeather once
 * more than an hour has passed since the last update, a time kept both in lastUpdateTime and in
 * preferences. onDestroy stops the loop and unregisters both receivers.
 */
package com.gartelin.weather.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.ui.notification.WeatherWidget2Updater;
import com.gartelin.weather.ui.notification.WeatherWidget3Updater;
import com.gartelin.weather.ui.notification.WidgetUpdater;
import com.gartelin.weather.utils.CommonUtils2;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtil;
import app.util.PreferenceUtils;

public class LockScreenService extends WeatherWidgetService {

    /**
     * The polling thread reads this and onDestroy clears it, which is why it is volatile. The loop
     * exits within about one second of the flag being cleared.
     */
    volatile boolean running = true;


    private LockScreenReceiver mReceiver = null;// 监听锁屏、解锁、开机等广播

    private IntentFilter mIntentFilter;

    /**
     * -1 means the value is not yet loaded; getLastUpdateTime fills it from preferences on demand.
     * refreshWeather writes it, and the polling thread reads it.
     */
    private volatile long lastUpdateTime = -1;

    /**
     * The filter and the LockScreenReceiver are created and registered only once per instance, but
     * a new UpdateReceiver is registered on every call. onCreate is the only caller.
     */
    private void registerReceiver() {
        // 注册广播
        if (mIntentFilter == null) {
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
            mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            mIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
            mIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
            mIntentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mIntentFilter.addAction("action_update_notify");
            // The highest priority puts this receiver first for ordered broadcasts that match the
            // filter.
            mIntentFilter.setPriority(Integer.MAX_VALUE);
        }

        if (mReceiver == null) {
            mReceiver = new LockScreenReceiver();
            registerReceiver(mReceiver, mIntentFilter);
        }

        updateWeatherReceiver = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        // "action_update_notify" is also in the filter above, so one such broadcast reaches both
        // LockScreenReceiver and UpdateReceiver.
        filter.addAction("action_update_notify");
        registerReceiver(updateWeatherReceiver, filter);
    }


    /**
     * Set in onCreate. The first tick with the screen off and the network up clears it. If no
     * update time is stored, that tick stamps the current time, which postpones the first
     * automatic refresh by an hour.
     */
    boolean firstRun;

    // 每秒检查一次，熄屏且有网络时超过一小时未更新则刷新天气
    private void pollUpdates() {
        while (running) {
            SystemClock.sleep(1000);
            if (!CommonUtils2.isScreenOn(this)) {
                if (!CommonUtils2.isNetworkAvailable(this))
                    continue;
                if (firstRun) {
                    firstRun = false;
                    if (getLastUpdateTime() == -1)
                        lastUpdateTime = System.currentTimeMillis();
                    continue;
                }
                // Example: an update 3,600,001 ms ago exceeds the one-hour limit, so
                // refreshWeather is posted to mHandler; exactly 3,600,000 ms does not.
                if (System.currentTimeMillis() - getLastUpdateTime() > 3600000L) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            refreshWeather();
                        }
                    });
                }
            }
        }
    }

    /**
     * Clears clickUpdate and fetches weather for the location city's coordinates. It then stores
     * the current time in the field and under "last_update_time_key". The time is recorded even
     * when there is no city. A coordinate that does not parse jumps to the catch before the time
     * is saved, so polling tries again on the next qualifying tick.
     */
    private void refreshWeather() {
        try {
            WeatherWidgetService.clickUpdate = false;
            City city = CityManager.getInstance().getLocationCity();
            if (city != null && !TextUtils.isEmpty(city.realmGet$city_id())) {
                WeatherInfoBody body = new WeatherInfoBody(this);
                body.lat = Double.parseDouble(city.realmGet$lat());
                body.lng = Double.parseDouble(city.realmGet$lng());
                getWidgetWeather(body);
            }
            lastUpdateTime = System.currentTimeMillis();
            PreferenceUtils.putLong("last_update_time_key", lastUpdateTime);
            MobclickAgent.onEvent(this, "xbj_zd_sx");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        startServiceCompat(context, new Intent(context, LockScreenService.class));
    }

    /**
     * Below Android 5.0 no polling thread starts, so automatic refresh never runs there.
     */
    private void startListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Thread thread = new Thread(() -> pollUpdates());
            thread.start();
        }
    }

    public static void startServiceCompat(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            }
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firstRun = true;
        WeatherWidgetService.clickUpdate = false;
        registerReceiver();
        startListener();
    }

    /**
     * Loads the stored time from preferences. If preferences also hold -1, the field stays -1 and
     * the next call reads preferences again.
     */
    public long getLastUpdateTime() {
        if (lastUpdateTime == -1)
            lastUpdateTime = PreferenceUtils.getLong("last_update_time_key", -1L);
        return lastUpdateTime;
    }

    @Override
    public void onDestroy() {
        LogUtil.logError("======onDestroy: 销毁 解绑LocalService");

        running = false;
        // Resetting to -1 makes a later getLastUpdateTime read preferences again. Any exception
        // from unregistering below is swallowed.
        lastUpdateTime = -1;
        try {
            if (updateWeatherReceiver != null) {
                unregisterReceiver(updateWeatherReceiver);
            }
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForeground();
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.logError("======onUnbind: 解绑LocalService");
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        LockScreenService getService() {
            return LockScreenService.this;
        }
    }


    public final IBinder binder = new LockScreenService.LocalBinder();

    /**
     * The same id 12 that BaseForegroundEnablingService uses for its foreground notification.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 12;

    @Override
    public int getNotificationId() {
        return DEFAULT_NOTIFICATION_ID;
    }

    @Override
    public boolean isNeedNotification() {
        return super.isNeedNotification();
    }

    /**
     * When clickUpdate is true, it fetches weather for the location city, returning early if the
     * coordinates do not parse. When false, it creates the three widget updaters with false and
     * keeps none of the instances.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context content, Intent intent) {
            if ("action_update_notify".equals(intent.getAction())) {
                boolean isClickUpdate = intent.getBooleanExtra("clickUpdate", false);
                WeatherWidgetService.clickUpdate = isClickUpdate;
                if (isClickUpdate) {
                    City city = CityManager.getInstance().getLocationCity();
                    if (city != null && !TextUtils.isEmpty(city.realmGet$city_id())) {
                        WeatherInfoBody body = new WeatherInfoBody(LockScreenService.this);
                        try {
                            body.lat = Double.parseDouble(city.realmGet$lat());
                            body.lng = Double.parseDouble(city.realmGet$lng());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        getWidgetWeather(body);
                    }
                } else {
                    new WidgetUpdater(LockScreenService.this, false);
                    new WeatherWidget2Updater(LockScreenService.this, false);
                    new WeatherWidget3Updater(LockScreenService.this, false);
                }
            }
        }
    }

    UpdateReceiver updateWeatherReceiver;
}
