/*
 * Emits a countdown from start down to 0, one value per second on the Android main thread, then
 * completes; a negative start is treated as 0.
 */
package com.gartelin.weather.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;

public class Countdown {
    public static Observable<Integer> countdownFrom(final int start) {
        int seconds = start;
        if (seconds < 0) {
            seconds = 0;
        }
        final int from = seconds;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(final Long aLong) {
                        return from - aLong.intValue();
                    }
                })
                .take(seconds + 1);
    }
}
