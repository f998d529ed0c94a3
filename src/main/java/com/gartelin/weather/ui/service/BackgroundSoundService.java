/*
 * Service that speaks the current weather for the location city. Each start command calls
 * showForeground and then speakForecast. speakForecast builds a text from the city's realtime
 * broadcast text and hands it to AudioPlayer along with the city's TTS setting. Destroying the
 * service stops playback, and binding returns a binder that exposes this instance.
 */
package com.gartelin.weather.ui.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.manager.audio.AudioPlayer;

import app.manager2.SystemManager;

public class BackgroundSoundService extends ServiceSupport {
    /**
     * Static, so the last spoken text is shared by every caller of speakForecast.
     */
    private static String broadcastText = "";
    public BackgroundSoundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        AudioPlayer.getInstance().stop();
    }

    public final IBinder binder = new ServiceBinder();

    public class ServiceBinder extends Binder {
        BackgroundSoundService getService() {
            return BackgroundSoundService.this;
        }
    }

    public static void speakForecast(Context context) {
        City city = CityManager.getInstance().getLocationCity();

        // If any link from city down to weatherdata is missing, the broadcast is skipped with no
        // message. Only an empty broadcast text shows the error message.
        if (city == null || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() == null) {

        } else {
            if (!TextUtils.isEmpty(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()
                    .realmGet$weatherdata().realmGet$bobao_text())) {
                // Example: city name "X" and text "sunny" give the fixed Chinese prefix followed
                // by "Xsunny"; no separator is inserted between name and text.
                broadcastText = "晴空助手为您预报，" + city.realmGet$city_name() +
                        city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()
                                .realmGet$weatherdata().realmGet$bobao_text();
                AudioPlayer.getInstance().play(context, null, city.realmGet$weatherResults().realmGet$ali_yun_tts(), broadcastText);
            } else {
                SystemManager.getInstance().showMessage(context, "天气数据异常，播报失败");
            }
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForeground();
        speakForecast(this);
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }


    @Override
    public boolean onUnbind( Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * From Android 8.0 on, startForegroundService is used for the start. Any exception from the
     * start call is only logged.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getNotificationId() {
        // Id 12 is the same id LockScreenService and BaseForegroundEnablingService use for their
        // foreground notification.
        return 12;
    }
}
