/*
 * ScrollView that declines to intercept a move whose horizontal offset from the down point exceeds
 * its vertical one, so children can handle sideways drags.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 不拦截以水平方向为主的滑动，交给子view处理。
 */

public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet set) {
        super(context, set);
    }

    public VerticalScrollView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    /**
     * Set only on ACTION_DOWN, so each move is compared against where the gesture began.
     */
    private float lastX = 0;
    private float lastY = 0;
    @Override // android.view.ViewGroup, android.view.ViewParent
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions go straight to ScrollView.
        // Example: a move 40 px right and 10 px down from the down point is not intercepted.
        if (action != 0) {
            if (action != 1 && action == 2) {
                float f1 = x - this.lastX;
                float f2 = y - this.lastY;
                if (Math.abs(f1) > Math.abs(f2)) {
                    return false;
                }
            }
        } else {
            this.lastX = x;
            this.lastY = y;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
