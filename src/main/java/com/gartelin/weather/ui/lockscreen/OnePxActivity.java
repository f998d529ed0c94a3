/*
 * Opens a 1×1 pixel window that only routes, then finishes at once on each resume. Between 7:30
 * and 9:30, with the reminder switch on, it shows WeatherRemindActivity until the "isHomeRemind"
 * preference is set, which that activity does from either button. Otherwise LockScreenActivity
 * opens if its switch is on. Outside that window, with the lock-screen switch on, the preference
 * is cleared, so the reminder returns the next morning.
 */
package com.gartelin.weather.ui.lockscreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.gartelin.lib_basic.component.BasicActivity;
import com.xy.xylibrary.utils.RomUtils;

import app.util.PreferenceUtils;

public class OnePxActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1像素的窗口
        Window window = getWindow();
        // Pinned top-left at 1 by 1 pixel, so the window covers almost nothing.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.height = 1;
        attributes.width = 1;
        window.setAttributes(attributes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the reminder switch off, the morning window falls through to the else branch like
        // any other time.
        if (isWithinTimeRange(7, 30, 9, 30) && RomUtils.DesktopReminderSwitch) {
            if (!PreferenceUtils.getBoolean(this, "isHomeRemind")) {
                Intent intent = new Intent(this, WeatherRemindActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
            else {
                if (RomUtils.LockScreenSwitch) {
                    try {
                        Intent intent = new Intent(this, LockScreenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else {
            if (RomUtils.LockScreenSwitch) {
                // The flag is cleared only here, so it stays set while the lock-screen switch is
                // off.
                PreferenceUtils.putBoolean(this, "isHomeRemind", false);
                try {
                    Intent intent = new Intent(this, LockScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }

    /**
     * 是否在时间段内
     *
     */
    public static boolean isWithinTimeRange(int startHour, int startMInute, int endHour, int endMinute) {
        // Bounds are today's date at the given hour and minute with the current second kept, so
        // both ends count to the minute: for 7:30–9:30, 9:30:45 is inside and 9:31 is not.
        long time = System.currentTimeMillis();
        Time t = new Time();
        t.set(time);

        Time left = new Time();
        left.set(time);
        left.hour = startHour;
        left.minute = startMInute;
        Time right = new Time();
        right.set(time);
        right.hour = endHour;
        right.minute = endMinute;
        if (left.before(right)) {
            if (t.before(left) || t.after(right)) {
                return false;
            } else {
                return true;
            }
        } else {
            // Start not before end means the range wraps midnight. For 22:00–6:00, left becomes
            // yesterday 22:00, so 3:00 is inside, and tmp (today 22:00) catches 23:00, while 12:00
            // stays outside. Equal start and end make every time count.
            boolean ret = false;
            left.set(left.toMillis(true) - 1000 * 60 * 60 * 24);
            if (t.before(left) || t.after(right)) {
                ret = false;
            } else {
                ret = true;
            }
            Time tmp = new Time();
            tmp.set(left.toMillis(true) + 1000 * 60 * 60 * 24);
            if (t.before(tmp)) {

            } else {
                ret = true;
            }
            return ret;
        }
    }

    /**
     * The exit plays no animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

}
