// Replacement for the haibin CalendarView library (com.haibin.calendarview, not served): fills a
// day's lunar date from android.icu's ChineseCalendar (API 24+).
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

final class LunarCalendar {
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
}
