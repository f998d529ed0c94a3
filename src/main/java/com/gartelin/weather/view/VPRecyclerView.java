/*
 * RecyclerView that leaves mostly horizontal gestures to its children and keeps its own
 * interception for mostly vertical ones. onInterceptTouchEvent sums the absolute travel since the
 * last down event and passes the totals to getScrollDirection to classify the gesture.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VPRecyclerView extends RecyclerView {

    private float lastX;
    private float lastY;
    private float xDistance;
    private float yDistance;

    public VPRecyclerView(Context context) {
        super(context);
    }

    public VPRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VPRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //滑动方向
    public int getScrollDirection(float xDistance, float yDistance) {
        // Ties go to the vertical branch. onInterceptTouchEvent passes non-negative totals, so
        // from there 114 comes back when horizontal travel is larger, otherwise 100, or 117 while
        // both are zero.
        if (Math.abs(xDistance) > Math.abs(yDistance)) {
            if (xDistance > 0) {
                return 114;//'r'向右
            } else {
                return 108;//'l'向左
            }
        } else {
            if (yDistance > 0) {
                return 100;//'d'向下
            } else {
                return 117;//'u'向上
            }
        }
    }

    /**
     * Absolute steps are summed, so back-and-forth motion counts in full: moves of +5 and -5 in x
     * with 3 in y total 10 against 3 and count as horizontal. Returning false on such a move means
     * the RecyclerView does not take the gesture from its child on that event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {

            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = e.getX();
                final float curY = e.getY();
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                Log.i("bbb", "yDistance" + yDistance);
                Log.i("bbb", "xDistance" + xDistance);
                int scrollDirection = getScrollDirection(xDistance, yDistance);
                if (scrollDirection == 114 || scrollDirection == 108) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
