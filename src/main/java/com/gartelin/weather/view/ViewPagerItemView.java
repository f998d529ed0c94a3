/*
 * Draws a white, fully rounded bar whose base is a circle as tall as the view, stretched by
 * rectWidth toward one side or both depending on location. setRectWidth redraws the view, which
 * lets ViewPagerIndicator animate the width through an ObjectAnimator on the rectWidth property.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

public class ViewPagerItemView extends View {

    private static final String TAG = ViewPagerItemView.class.getSimpleName();

    public static final int LOCATION_CENTER = 0; // 居中
    public static final int LOCATION_RIGHT = 1; // 居右
    public static final int LOCATION_LEFT = 2; // 居左

    private int location = LOCATION_CENTER; // 要绘制的矩形的位置

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float rectWidth; // 要绘制的矩形的宽度

    private RectF rect = new RectF();

    public ViewPagerItemView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public ViewPagerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public ViewPagerItemView(Context context, int location) {
        this(context);
        this.location = location;
    }

    /**
     * 获取要绘制的矩形的位置
     */
    public int getLocation() {
        return location;
    }

    /**
     * 获取要绘制的矩形的宽度
     */
    public float getRectWidth() {
        return rectWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre grows rectWidth on each side of a height-wide square in the middle; right keeps
        // the right edge at the view's edge and grows leftward; left keeps the left edge at 0 and
        // grows rightward. Example: width 36, height 12 and rectWidth 12 centred give 0 to 36. Any
        // other location leaves rect as it was.
        switch (location) {
            case LOCATION_CENTER: // 居中
                rect.left = (getWidth() / 2) - (getHeight() / 2) - rectWidth;
                rect.right = (getHeight() / 2) + (getWidth() / 2) + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_RIGHT: // 居右
                rect.left = getWidth() - getHeight() - rectWidth;
                rect.right = getWidth();
                rect.top = 0;
                rect.bottom = getHeight();
                break;
            case LOCATION_LEFT: // 居左
                rect.left = 0;
                rect.right = getHeight() + rectWidth;
                rect.top = 0;
                rect.bottom = getHeight();
                break;
        }
        // A corner radius of half the height makes both ends semicircles.
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
    }

    /**
     * 设置要绘制的矩形的位置
     */
    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * 设置要绘制的矩形的宽度
     */
    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        // invalidate schedules onDraw, so each animator frame shows the new width.
        invalidate();
    }

}
