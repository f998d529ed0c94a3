package com.gartelin.weather.utils;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Lunar labels of solar dates, from the platform's Chinese calendar: the month's name on the
 * first day of a lunar month (闰 before a leap month), else the day's name, 初一 to 三十.
 */
public class LunarDateHelper {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final LunarDateHelper instance = new LunarDateHelper();

    public static LunarDateHelper getInstance() {
        return instance;
    }

    /**
     * month is 1 to 12.
     */
    public String getDayLabel(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(new GregorianCalendar(year, month - 1, day, 12, 0).getTimeInMillis());
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            return (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[chinese.get(ChineseCalendar.MONTH)];
        }
        return DAYS[lunarDay - 1];
    }
}
