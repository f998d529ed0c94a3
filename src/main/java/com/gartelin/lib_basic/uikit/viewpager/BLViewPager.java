/*
 * Gates ViewPager's own touch handling behind a flag. When the flag is off, the pager neither
 * intercepts nor consumes touches, so pages cannot be swiped, while touches still reach its child
 * views.
 */
package com.gartelin.lib_basic.uikit.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off.
 */
public class BLViewPager extends ViewPager {
    private boolean scrollable = true;

    public BLViewPager(Context context) {
        super(context);
    }

    public BLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event; paging from code is not affected.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
