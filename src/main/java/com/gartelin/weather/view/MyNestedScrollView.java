/*
 * A scroll container that takes over a gesture only when a move is more vertical than horizontal,
 * leaving horizontal moves to its children.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 只拦截纵向滑动，横向滑动交给子视图处理
 */
public class MyNestedScrollView extends NestedScrollView {
    /**
     * Position of the previous event, updated on every intercept call so each move is compared
     * with the one before it.
     */
    private float lastX = 0;
    private float lastY = 0;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                float xPsi = currentX - lastX;
                float yPsi = currentY - lastY;

                // 左右事件不处理
                if (Math.abs(xPsi) < Math.abs(yPsi)) {//判断上下滑动
                    // Equal x and y changes are not intercepted.
                    result = true;
                } else {
                    result = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                result = false;
                break;

            case MotionEvent.ACTION_DOWN:
                // super sees the down event so its own touch state starts from this position, but
                // the gesture is not taken yet.
                super.onInterceptTouchEvent(event);
                result = false;
                break;
        }
        lastX = currentX;
        lastY = currentY;
        // Up, cancel and any other action leave result false.
        return result;
    }
}
