/*
 * Sizes an image view to the full width offered and a height that keeps the drawable's aspect
 * ratio, measuring normally when no drawable is set.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int width = parentWidth;
            // Rounded up; width 1080 with a 400×200 drawable gives 540. The height spec is
            // ignored.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
