/*
 * Work service that, once started, registers a ScreenReceiver for screen-off and user-unlock
 * broadcasts and unregisters it when destroyed. The static started flag is set by startTrace,
 * which stopWork calls, and shouldStopService reports it to the base class.
 */
package com.gartelin.weather.ui.lockscreen;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import daemon.AbsWorkService;

public class TraceServiceImpl extends AbsWorkService {
    ScreenReceiver screenReceiver;
    private IntentFilter filter = new IntentFilter();

    public static boolean started = false;

    public static void startTrace() {
        started = true;
        cancelJobAlarmSub();
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return started;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void startWork(Intent intent, int flags, int startId) {
        // 只注册一次熄屏和解锁广播
        if (screenReceiver == null) {
            // The null check keeps repeat startWork calls from adding the actions to the field
            // filter again or registering a second receiver.
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ScreenReceiver();
            registerReceiver(screenReceiver, filter);
        }
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        startTrace();
    }

    @Override
    public void onServiceKilled(Intent intent) {
        System.out.println("保存数据到磁盘。");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }

    @Override
    public IBinder onBind(Intent intent, Void v) {
        return null;
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return null;
    }

}
