/*
 * Image view whose content is clipped to a rectangle with its two top corners rounded by 8dp and
 * its bottom corners square, and which measures itself to exactly the sizes its parent offers.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gartelin.weather.BasicApp;

public class OvalImageView extends AppCompatImageView {
    /**
     * Pairs of x,y radii for top-left, top-right, bottom-right and bottom-left; built per
     * instance, so BasicApp.appContext must be set before one is created.
     */
    private float[] radii = {dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8), 0, 0 ,0 ,0};

    public OvalImageView(Context context) {
        super(context);
    }

    /**
     * Adds 0.5 before truncating to round: 8dp at density 2.75 gives 22.5, stored as 22.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * BasicApp.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        canvas.clipPath(path);

        super.onDraw(canvas);
    }
    /**
     * 修改ImageView控件默认大小值
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used whatever the mode, so the drawable's own size does not affect the
        // result.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

}
