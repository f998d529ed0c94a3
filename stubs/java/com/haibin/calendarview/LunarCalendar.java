// Replacement for the haibin CalendarView library (com.haibin.calendarview, not served): fills a
// day's lunar date from android.icu's ChineseCalendar (API 24+) and names lunar days.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

final class LunarCalendar {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** ChineseCalendar's EXTENDED_YEAR counts from 2637 BC. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private LunarCalendar() {
    }

    /** A day of the solar calendar with its lunar date and leap month filled in. */
    static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(new GregorianCalendar(year, month - 1, day, 12, 0).getTimeInMillis());
        Calendar lunar = new Calendar();
        lunar.setYear(chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET);
        lunar.setMonth(chinese.get(ChineseCalendar.MONTH) + 1);
        lunar.setDay(chinese.get(ChineseCalendar.DAY_OF_MONTH));
        calendar.setLunarCalendar(lunar);
        calendar.setLeapMonth(chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? lunar.getMonth() : 0);
        return calendar;
    }

    /** The month name on a lunar month's first day, else the day's name (初一 … 三十). */
    static String text(Calendar calendar) {
        Calendar lunar = calendar.getLunarCalendar();
        int day = lunar.getDay();
        if (day == 1) {
            return (calendar.getLeapMonth() != 0 ? "闰" : "") + MONTHS[lunar.getMonth() - 1];
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return TENS[day / 10] + UNITS[(day - 1) % 10];
    }
}
