package com.gartelin.weather.utils.clock;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Wakes at each new minute and tells the listener on the main thread. It ends once the listener,
 * when it is an activity, is destroyed.
 */
public class ClockThread extends Thread {
    private final ClockListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ClockThread(ClockListener listener) {
        this.listener = listener;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!isListenerGone()) {
            try {
                Thread.sleep(60000 - System.currentTimeMillis() % 60000);
            } catch (InterruptedException e) {
                return;
            }
            mainHandler.post(() -> {
                if (!isListenerGone()) {
                    listener.refreshWeatherText();
                }
            });
        }
    }

    private boolean isListenerGone() {
        return listener instanceof Activity && ((Activity) listener).isDestroyed();
    }
}
