// Replacement for the haibin CalendarView library (com.haibin.calendarview.CalendarView, not
// served): a month grid (week starting Sunday, six rows) showing each day with its lunar day (the
// app's LunarDateHelper label), the scheme marks given by setSchemeDate, today and the selected
// day. Tapping a day selects it (onCalendarSelect(day, true)); a horizontal fling shows the next or
// previous month and selects its first day, or today in the current month (onCalendarSelect(day,
// false)). Days outside 1900-2099 are not shown: asking for one calls onCalendarOutOfRange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gartelin.weather.utils.LunarDateHelper;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    /**
     * The range is fixed here; the library's can be changed with setRange or layout attributes.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private GestureDetector gestureDetector;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = LunarCalendar.create(curYear, curMonth, curDay);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                showMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        invalidate();
    }

    /**
     * Shows and selects the day; with invokeListener the listener hears onCalendarSelect(day,
     * false). Scrolling is never animated here.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (listener != null) {
                Calendar out = new Calendar();
                out.setYear(year);
                out.setMonth(month);
                out.setDay(day);
                listener.onCalendarOutOfRange(out);
            }
            return;
        }
        select(year, month, day);
        if (invokeListener && listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    private void select(int year, int month, int day) {
        shownYear = year;
        shownMonth = month;
        selected = withScheme(LunarCalendar.create(year, month, day));
        invalidate();
    }

    private Calendar withScheme(Calendar day) {
        Calendar marked = schemes.get(day.toString());
        if (marked != null) {
            day.setScheme(marked.getScheme());
            day.setSchemeColor(marked.getSchemeColor());
            if (marked.getSchemes() != null) {
                for (Calendar.Scheme scheme : marked.getSchemes()) {
                    day.addScheme(scheme);
                }
            }
        }
        return day;
    }

    private void showMonth(int delta) {
        int month = shownMonth + delta;
        int year = shownYear;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        if (year < MIN_YEAR || year > MAX_YEAR) {
            return;
        }
        boolean current = year == curYear && month == curMonth;
        select(year, month, current ? curDay : 1);
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    private float weekBarHeight() {
        return dp(30);
    }

    private float rowHeight() {
        return (getHeight() - weekBarHeight()) / 6f;
    }

    /** The first day shown (a Sunday, in this month or the month before) as {year, month, day}. */
    private int[] firstCell() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return new int[]{c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** The day of the cell at index; first is firstCell(). */
    private int[] cellDate(int[] first, int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(first[0], first[1] - 1, first[2]);
        c.add(java.util.Calendar.DAY_OF_MONTH, index);
        return new int[]{c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    private void onTap(float x, float y) {
        if (y < weekBarHeight() || getWidth() == 0) {
            return;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - weekBarHeight()) / rowHeight());
        if (column < 0 || column > 6 || row < 0 || row > 5) {
            return;
        }
        int[] date = cellDate(firstCell(), row * 7 + column);
        if (date[0] < MIN_YEAR || date[0] > MAX_YEAR) {
            return;
        }
        select(date[0], date[1], date[2]);
        if (listener != null) {
            listener.onCalendarSelect(selected, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (weekBarHeight() + 6 * dp(56));
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();

        textPaint.setTextSize(dp(12));
        textPaint.setColor(Color.parseColor("#FF999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, weekBarHeight() / 2 + dp(4), textPaint);
        }

        int[] first = firstCell();
        for (int index = 0; index < 42; index++) {
            int[] date = cellDate(first, index);
            Calendar day = withScheme(LunarCalendar.create(date[0], date[1], date[2]));
            float cx = cellWidth * (index % 7) + cellWidth / 2;
            float top = weekBarHeight() + rowHeight * (index / 7);
            boolean inMonth = date[0] == shownYear && date[1] == shownMonth;
            boolean isSelected = selected.isSameDay(date[0], date[1], date[2]);
            boolean isToday = date[0] == curYear && date[1] == curMonth && date[2] == curDay;

            if (isSelected) {
                fillPaint.setColor(Color.parseColor("#FF3A8DFF"));
                canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cellWidth, rowHeight) / 2 - dp(2), fillPaint);
            }
            int dayColor = isSelected ? Color.WHITE
                    : isToday ? Color.parseColor("#FF3A8DFF")
                    : inMonth ? Color.parseColor("#FF333333") : Color.parseColor("#FFCCCCCC");
            textPaint.setColor(dayColor);
            textPaint.setTextSize(dp(16));
            canvas.drawText(String.valueOf(date[2]), cx, top + rowHeight / 2, textPaint);
            textPaint.setTextSize(dp(10));
            textPaint.setColor(isSelected ? Color.WHITE : inMonth ? Color.parseColor("#FF999999") : Color.parseColor("#FFDDDDDD"));
            canvas.drawText(LunarDateHelper.getInstance().getDayLabel(date[0], date[1], date[2]), cx, top + rowHeight / 2 + dp(14), textPaint);

            if (day.hasScheme() && day.getScheme() != null) {
                float mx = cx + cellWidth / 2 - dp(9);
                float my = top + dp(9);
                fillPaint.setColor(day.getSchemeColor());
                canvas.drawCircle(mx, my, dp(7), fillPaint);
                textPaint.setTextSize(dp(9));
                textPaint.setColor(Color.parseColor("#FFFF5A4A"));
                canvas.drawText(day.getScheme(), mx, my + dp(3), textPaint);
            }
        }
    }
}
