/*
 * Date and time helpers built on SimpleDateFormat, Calendar and the legacy
 * android.text.format.Time, with Chinese labels for weekdays and for days relative to today.
 * Parsing goes through parseDate, which returns null on a ParseException, and most other helpers
 * call it. Formatting creates a new formatter on each call, using the default locale.
 * describeRelativeDay parses a yyyy-MM-dd string, measures its day gap from today's midnight and
 * passes that gap to relativeDayLabel, which falls back to getWeekdayShort outside the range of
 * plus or minus two days. isTimeInRange and isInTimeWindow compare HH:mm clock times placed on
 * today's date, and they treat an end time that is not after the start as a window that crosses
 * midnight.
 */
package app.util;

import android.text.format.DateUtils;
import android.text.format.Time;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The five labels below are what relativeDayLabel returns for day gaps -2 through +2.
     */
    public static final String DAY_BEFORE_YESTERDAY = "前天";
    public static final String YESTERDAY = "昨天";
    public static final String TODAY = "今天";
    public static final String TOMORROW = "明天";
    public static final String DAY_AFTER_TOMORROW = "后天";
    /**
     * Default pattern shared by formatDateDefault and parseDefaultDate, and through them by
     * describeRelativeDay.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * @description 日期格式化
     **/
    public static String convertDate(String date, String format, String toFormat) {
        // Parses with format and re-renders with toFormat, so converting from yyyy-MM-dd to MM/dd
        // keeps only the month and day.
        Date sourceDate = parseDate(date, format);
        return formatDate(sourceDate, toFormat);
    }

    /**
     * @description '星期一' 转 '周一'
     **/
    public static String normalizeWeekday(String weekday) {
        // Only the seven full 星期 forms are shortened; any other string, including one that is
        // already short, comes back unchanged.
        switch (weekday) {
            case "星期一":
                return "周一";
            case "星期二":
                return "周二";
            case "星期三":
                return "周三";
            case "星期四":
                return "周四";
            case "星期五":
                return "周五";
            case "星期六":
                return "周六";
            case "星期日":
                return "周日";
            default:
                return weekday;
        }
    }

    /**
     * @description 获取当前时间戳，毫秒
     **/
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * @description 格式化时间戳
     **/
    public static String formatMillis(long time, String format) {
        // A new formatter is built on each call, so concurrent callers never share one
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        // new Date(time).getTime() is just time, so the formatter receives a boxed Long, which
        // DateFormat.format(Object) accepts as epoch milliseconds.
        return formatter.format(new Date(time).getTime());
    }

    /**
     * @description 格式化日期
     **/
    public static String formatDateDefault(Date date) {
        return formatDate(date, DATE_FORMAT);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * @description 将日期的String转换为时间戳long
     * 需要转化的时间字符串   格式如:1963-10-13 18:00
     * 转变成的时间格式,如: yyyy-MM-dd HH:mm
     **/
    public static long parseTimeMillis(String time, String format) {
        Date date = parseDate(time, format);
        // A string that does not match the pattern yields 0, the same value as the epoch instant
        // itself.
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    public static String getDateAfterDays(int day) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");//可以方便地修改日期格式
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // calendar.DATE is the static Calendar.DATE reached through an instance; a lenient
        // Calendar rolls an out-of-range day into the adjacent month, so day 31 plus 3 in a 31-day
        // month becomes day 3 of the next month, and a negative day moves backward.
        calendar.set(calendar.DATE, calendar.get(calendar.DATE) + day);
        Date date2 = null;
        try {
            // Formatting and then parsing drops the time of day; the final format yields the same
            // yyyy/MM/dd text.
            date2 = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date2);
    }

    public static long getDaysBetween (Date bt, Date at) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(bt);
        // Setting hour, minute, second and millisecond to their minimum, 0, sets both instants to
        // midnight, so the difference counts calendar days rather than 24-hour spans from
        // arbitrary times.
        cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(cal.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getMinimum(cal.MINUTE));
        cal.set(Calendar.MILLISECOND, cal.getMinimum(cal.MILLISECOND));
        cal.set(Calendar.SECOND, cal.getMinimum(cal.SECOND));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(at);
        cal2.set(Calendar.HOUR_OF_DAY, cal.getMinimum(cal.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal.getMinimum(cal.MINUTE));
        cal2.set(Calendar.MILLISECOND, cal.getMinimum(cal.MILLISECOND));
        cal2.set(Calendar.SECOND, cal.getMinimum(cal.SECOND));

        // The midnight-to-midnight difference is integer-divided by a day's milliseconds; Math.abs
        // makes the argument order irrelevant, so a date 3 days earlier or 3 days later both give
        // 3.
        long between_days = (cal2.getTime().getTime() - cal.getTime().getTime()) / (1000 * 60 * 60 * 24);

        return Math.abs(between_days);
    }

    public static long getMinutesBetween(long begin, long end) {
        // Division truncates toward zero, so instants 90 seconds apart give 1, and an end before
        // begin gives a negative count.
        return (end - begin) / (1000 * 60);
    }

    /**
     * @description 描述相对于今天的天数
     * 今天、明天、后天
     * 昨天、前天、周x
     **/
    public static String describeRelativeDay(String relativeDate) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        // Clearing the time fields sets today to local midnight, matching the midnight that a
        // yyyy-MM-dd parse produces for the other date.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar another = Calendar.getInstance();
        // relativeDate must be yyyy-MM-dd. The gap counts calendar days from today's midnight,
        // rounded so a daylight-saving shift does not change it, and it spans year boundaries.
        another.setTime(parseDefaultDate(relativeDate));
        // Example: a date three days ahead gives a gap of 3, which is outside -2..2, so
        // relativeDayLabel returns that date's short weekday, such as 周五.
        return relativeDayLabel((int) Math.round((another.getTimeInMillis() - today.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS), relativeDate);
    }

    /**
     * @description 获取星期数
     **/
    public static String getWeekdayShort(String dateStr) {
        String weekdayStr = "";
        Calendar cal = Calendar.getInstance();
        // The string must be yyyy-MM-dd; DAY_OF_WEEK counts from SUNDAY, and the chain maps each
        // of its seven values to a 周 label, leaving the empty initial value only if none matches.
        Date date = parseDate(dateStr, "yyyy-MM-dd");
        cal.setTime(date);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        if (weekday == Calendar.SUNDAY) {
            weekdayStr = "周日";
        } else if (weekday == Calendar.MONDAY) {
            weekdayStr = "周一";
        } else if (weekday == Calendar.TUESDAY) {
            weekdayStr = "周二";
        } else if (weekday == Calendar.WEDNESDAY) {
            weekdayStr = "周三";
        } else if (weekday == Calendar.THURSDAY) {
            weekdayStr = "周四";
        } else if (weekday == Calendar.FRIDAY) {
            weekdayStr = "周五";
        } else if (weekday == Calendar.SATURDAY) {
            weekdayStr = "周六";
        }
        return weekdayStr;
    }

    /**
     * Same mapping as getWeekdayShort, but it returns the full 星期 labels that normalizeWeekday
     * shortens.
     */
    public static String getWeekdayName(String dateStr) {
        String weekdayStr = "";
        Calendar cal = Calendar.getInstance();
        Date date = parseDate(dateStr, "yyyy-MM-dd");
        cal.setTime(date);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        if (weekday == Calendar.SUNDAY) {
            weekdayStr = "星期日";
        } else if (weekday == Calendar.MONDAY) {
            weekdayStr = "星期一";
        } else if (weekday == Calendar.TUESDAY) {
            weekdayStr = "星期二";
        } else if (weekday == Calendar.WEDNESDAY) {
            weekdayStr = "星期三";
        } else if (weekday == Calendar.THURSDAY) {
            weekdayStr = "星期四";
        } else if (weekday == Calendar.FRIDAY) {
            weekdayStr = "星期五";
        } else if (weekday == Calendar.SATURDAY) {
            weekdayStr = "星期六";
        }
        return weekdayStr;
    }

     public static boolean isTimeInRange(String btime,String etime) {
         boolean isInThreeDays = true;
         long message_time = System.currentTimeMillis();
         // t1 is now; t2 and t3 copy now and replace only the hour and minute with btime and
         // etime, so all three share today's date and the current second.
         Time t1 = new Time();
         t1.set(message_time);
         Time t2 = new Time();
         t2.set(message_time);
         Calendar c = Calendar.getInstance();
         c.setTime(parseDate(btime, "HH:mm"));
         t2.hour = c.get(Calendar.HOUR_OF_DAY);
         t2.minute = c.get(Calendar.MINUTE);
         Time t3 = new Time();
         t3.set(message_time);
         Calendar c2 = Calendar.getInstance();
         c2.setTime(parseDate(etime, "HH:mm"));
         t3.hour = c2.get(Calendar.HOUR_OF_DAY);
         t3.minute = c2.get(Calendar.MINUTE);

         // Same-day window: the result is true from btime through etime, so 09:00 to 18:00 checked
         // at 12:00 is true.
         if(t2.before(t3)) {
             if (t1.before(t2)||t1.after(t3)) {
                 isInThreeDays = false;
             }
         } else {
             // etime not after btime means the window crosses midnight, so the start moves to
             // yesterday at btime; the check then passes between yesterday's btime and today's
             // etime, so 22:00 to 06:00 checked at 03:00 is true.
             t2.set(t2.toMillis(true) - DateUtils.DAY_IN_MILLIS);
             if (t1.before(t2)||t1.after(t3)) {
                 isInThreeDays = false;
             }
             // 起始时间当天及之后也算在范围内
             Time t4 = new Time();
             // t4 is today's btime again, and any moment from it onward also counts, so 22:00 to
             // 06:00 checked at 23:00 is true, while 12:00 stays false; equal btime and etime make
             // every moment count.
             t4.set(t2.toMillis(true) + DateUtils.DAY_IN_MILLIS);
             if (!t1.before(t4)) {
                 isInThreeDays = true;
             }
         }

        return isInThreeDays;
    }

    /**
     * Same test as isTimeInRange, except that the moment checked is mtime placed on today's date
     * instead of now; for example, btime 22:00, etime 06:00 and mtime 05:30 give true.
     */
    public static boolean isInTimeWindow(String btime,String etime,String mtime) {
        boolean isInThreeDays = true;
        long message_time = System.currentTimeMillis();

        Time t1 = new Time();
        t1.set(message_time);
        Calendar c = Calendar.getInstance();
        c.setTime(parseDate(mtime, "HH:mm"));
        t1.hour = c.get(Calendar.HOUR_OF_DAY);
        t1.minute = c.get(Calendar.MINUTE);

        Time t2 = new Time();
        t2.set(message_time);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(parseDate(btime, "HH:mm"));
        t2.hour = c1.get(Calendar.HOUR_OF_DAY);
        t2.minute = c1.get(Calendar.MINUTE);

        Time t3 = new Time();
        t3.set(message_time);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(parseDate(etime, "HH:mm"));
        t3.hour = c2.get(Calendar.HOUR_OF_DAY);
        t3.minute = c2.get(Calendar.MINUTE);

        if (t2.before(t3)) {
            //在同一天
            if (t1.before(t2)||t1.after(t3)) {
                isInThreeDays = false;
            }
        } else {
            // 不在同一天
            t2.set(t2.toMillis(true) - DateUtils.DAY_IN_MILLIS);
            if (t1.before(t2)||t1.after(t3)) {
                isInThreeDays = false;
            }
            // 起始时间当天及之后也算在范围内
            Time t4 = new Time();
            t4.set(t2.toMillis(true) + DateUtils.DAY_IN_MILLIS);
            if (!t1.before(t4)) {
                isInThreeDays = true;
            }
        }

        return isInThreeDays;
    }

    public static boolean isSameDay(long t1, long t2) {
        Calendar c1 = Calendar.getInstance();
        // Both instants are broken into fields in the default time zone, so the result depends on
        // the local calendar day, not the UTC day.
        c1.setTimeInMillis(t1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(t2);
        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    @Nullable
    public static Date parseDefaultDate(String date) {
        return parseDate(date, DATE_FORMAT);
    }

    @Nullable
    public static Date parseDate(String date, String format) {
        // The formatter uses the default locale and is lenient by default, so out-of-range fields
        // roll over instead of failing, and text after a full match is ignored; only input that
        // does not fit the pattern raises ParseException, which is logged and turned into null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String relativeDayLabel(int gap, String dateStr) {
        // Gaps from -2 to 2 map to fixed labels; any other gap uses the short weekday of dateStr,
        // which must therefore be yyyy-MM-dd.
        switch (gap) {
            case -1:
                return YESTERDAY;
            case 1:
                return TOMORROW;
            case 0:
                return TODAY;
            case 2:
                return DAY_AFTER_TOMORROW;
            case -2:
                return DAY_BEFORE_YESTERDAY;
            default:
                return getWeekdayShort(dateStr);
        }
    }
}
