/*
 * Each call reads the device clock afresh and formats the current moment, so no time is cached
 * between calls; getInstance hands out one lazily made instance.
 */
package com.gartelin.weather.utils.clock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time, date and weekday as the lock screen shows them: "08:05", "6月1日", "星期六".
 */
public class ClockHelper {
    private static ClockHelper instance;

    public static ClockHelper getInstance() {
        if (instance == null) {
            instance = new ClockHelper();
        }
        return instance;
    }

    public String getTime() {
        return format("HH:mm");
    }

    public String getDate() {
        return format("M月d日");
    }

    public String getWeekday() {
        return format("EEEE");
    }

    /**
     * A new formatter is built per call, so no formatter state is kept or shared between calls.
     */
    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
