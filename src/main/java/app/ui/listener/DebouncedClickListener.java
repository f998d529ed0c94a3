/*
 * Click listener that forwards a click to onSingleClick unless an accepted click came less than
 * interval milliseconds earlier.
 */
package app.ui.listener;

import android.view.View;

/**
 * 防抖点击事件：间隔时间内的重复点击会被忽略
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so the window is shared by every instance.
     */
    private static long lastClickTime;
    private long interval = 400L;

    public DebouncedClickListener() {
    }

    private boolean isDoubleClick() {
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        boolean isDouble;
        // Only accepted clicks move lastClickTime: with 400, clicks at 1000, 1200 and 1450 are
        // accepted, ignored and accepted.
        if (timeD > 0L && timeD < this.interval) {
            isDouble = true;
        } else {
            lastClickTime = current;
            isDouble = false;
        }

        return isDouble;
    }

    public void onClick(View v) {
        if (this.isDoubleClick()) {

        } else {
            this.onSingleClick(v);
        }

    }

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    public abstract void onSingleClick(View view);
}
