// Replacement for AigeStudio's WheelDatePicker (com.aigestudio.wheelpicker.widgets, repackaged in
// the app as "wheelpicker.widgets"; not served): year, month and day wheels, each followed by its
// unit label, starting on today. The day wheel follows the chosen year and month. getCurrentDate
// is the chosen day at 00:00 local time.
package wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wheelpicker.WheelPicker;

public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    private final TextView yearText;
    private final TextView monthText;
    private final TextView dayText;
    private int yearStart = 1000;
    private int yearEnd = 3000;
    private int year;
    private int month;
    private int day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);

        yearPicker = new WheelPicker(context);
        monthPicker = new WheelPicker(context);
        dayPicker = new WheelPicker(context);
        yearText = new TextView(context);
        monthText = new TextView(context);
        dayText = new TextView(context);
        yearText.setText("年");
        monthText.setText("月");
        dayText.setText("日");
        addView(yearPicker);
        addView(yearText);
        addView(monthPicker);
        addView(monthText);
        addView(dayPicker);
        addView(dayText);
        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);

        monthPicker.setData(range(1, 12));
        monthPicker.setSelectedItemPosition(month - 1);
        updateYears();
        updateDays();
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateYears() {
        year = Math.max(yearStart, Math.min(year, yearEnd));
        yearPicker.setData(range(yearStart, yearEnd));
        yearPicker.setSelectedItemPosition(year - yearStart);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.min(day, days);
        dayPicker.setData(range(1, days));
        dayPicker.setSelectedItemPosition(day - 1);
    }

    /**
     * Only the picker's own year, month and day change here; AigeStudio's WheelDatePicker also
     * passes the new date to an OnDateSelectedListener, which this stub has no way to register or
     * call.
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == yearPicker) {
            year = (Integer) data;
            updateDays();
        } else if (picker == monthPicker) {
            month = (Integer) data;
            updateDays();
        } else {
            day = (Integer) data;
        }
    }

    public void setYearStart(int start) {
        yearStart = start;
        updateYears();
        updateDays();
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        updateYears();
        updateDays();
    }

    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    public TextView getTextViewYear() {
        return yearText;
    }

    public TextView getTextViewMonth() {
        return monthText;
    }

    public TextView getTextViewDay() {
        return dayText;
    }

    public void setVisibleItemCount(int count) {
        yearPicker.setVisibleItemCount(count);
        monthPicker.setVisibleItemCount(count);
        dayPicker.setVisibleItemCount(count);
    }

    public void setItemTextColor(int color) {
        yearPicker.setItemTextColor(color);
        monthPicker.setItemTextColor(color);
        dayPicker.setItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }

    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
    }

    public void setItemSpace(int space) {
        yearPicker.setItemSpace(space);
        monthPicker.setItemSpace(space);
        dayPicker.setItemSpace(space);
    }

    public void setIndicator(boolean hasIndicator) {
        yearPicker.setIndicator(hasIndicator);
        monthPicker.setIndicator(hasIndicator);
        dayPicker.setIndicator(hasIndicator);
    }

    public void setIndicatorSize(int size) {
        yearPicker.setIndicatorSize(size);
        monthPicker.setIndicatorSize(size);
        dayPicker.setIndicatorSize(size);
    }

    public void setIndicatorColor(int color) {
        yearPicker.setIndicatorColor(color);
        monthPicker.setIndicatorColor(color);
        dayPicker.setIndicatorColor(color);
    }
}
