/*
 * Holds a width-to-height ratio for one view and turns it into measure specs: when exactly one
 * dimension is EXACTLY, the other is computed from it and also made EXACTLY. The ratio comes from
 * the ratio XML attribute at init, from a "w:h" string via setRatio, or from numbers via
 * applyRatio. A change that matters calls requestLayout on the owning view. That view calls
 * measure in onMeasure and passes the two getters on to its superclass.
 */
package com.gartelin.lib_basic.uikit.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.zt.lib_basic.R;

class FixedRatioHelper implements FixedRatioView {
    private final View view;
    /**
     * A zero in either part means no ratio; 0:0 is both the initial and the cleared state.
     */
    private float ratioWidth;
    private float ratioHeight;
    /**
     * These hold measure specs, mode bits included, written by measure; before the first measure
     * they are 0.
     */
    private int measuredWidth;
    private int measuredHeight;

    FixedRatioHelper(View view) {
        this.view = view;
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioLayout, 0, 0);
            if(a.hasValue(R.styleable.FixedRatioLayout_ratio)) {
                // A malformed attribute string makes setRatio throw, and the exception propagates
                // out of the view constructor.
                this.setRatio(a.getString(R.styleable.FixedRatioLayout_ratio));
            }

            a.recycle();
        }
    }

    @Override
    public void applyRatio(float ratioWidth, float ratioHeight) {
        // Negative parts are clamped to 0, so -4:3 is stored as 0:3, which counts as no ratio.
        ratioWidth = Math.max(ratioWidth, 0.0F);
        ratioHeight = Math.max(ratioHeight, 0.0F);
        if(this.ratioWidth != ratioWidth || this.ratioHeight != ratioHeight) {
            // Layout is requested only when switching to or from a valid ratio; a change between
            // two invalid ones, e.g. 0:3 to 0:5, stores nothing.
            if(isValidRatio(ratioWidth, ratioHeight) || isValidRatio(this.ratioWidth, this.ratioHeight)) {
                this.ratioWidth = ratioWidth;
                this.ratioHeight = ratioHeight;
                this.view.requestLayout();
            }

        }
    }

    // Derives the free dimension from the exact one; specs stay unchanged if neither or both are exact
    void measure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratioWidth = this.ratioWidth;
        float ratioHeight = this.ratioHeight;
        if(isValidRatio(ratioWidth, ratioHeight)) {
            int widthWithoutPadding = MeasureSpec.getMode(widthMeasureSpec);
            int heightWithoutPadding = MeasureSpec.getMode(heightMeasureSpec);
            if(widthWithoutPadding == MeasureSpec.EXACTLY && heightWithoutPadding != MeasureSpec.EXACTLY) {
                // E.g. width EXACTLY 300 with 16:9 gives 300*9/16 = 168.75, truncated to 168. An
                // AT_MOST height of 100 caps it at 100, which breaks the ratio, while UNSPECIFIED
                // leaves it uncapped. The full spec size is used, padding included.
                int innerHeight = (int)((float)MeasureSpec.getSize(widthMeasureSpec) * ratioHeight / ratioWidth);
                if(heightWithoutPadding == MeasureSpec.AT_MOST) {
                    innerHeight = Math.min(innerHeight, MeasureSpec.getSize(heightMeasureSpec));
                }

                heightMeasureSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            } else if(heightWithoutPadding == MeasureSpec.EXACTLY && widthWithoutPadding != MeasureSpec.EXACTLY) {
                int innerWidth = (int)((float)MeasureSpec.getSize(heightMeasureSpec) * ratioWidth / ratioHeight);
                if(widthWithoutPadding == MeasureSpec.AT_MOST) {
                    innerWidth = Math.min(innerWidth, MeasureSpec.getSize(widthMeasureSpec));
                }

                widthMeasureSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            }
        }

        this.measuredWidth = widthMeasureSpec;
        this.measuredHeight = heightMeasureSpec;
    }

    int getMeasuredHeight() {
        return this.measuredHeight;
    }

    int getMeasuredWidth() {
        return this.measuredWidth;
    }

    void init(Context context, AttributeSet attrs) {
        this.loadAttributes(context, attrs);
    }

    @Override
    public void setRatio(String ratio) throws IllegalArgumentException {
        if(ratio != null) {
            ratio = ratio.trim();
            if(ratio.length() != 0) {
                // Parts are trimmed, so " 4 : 3 " works. "4:3:1" and "4:" fail the length check,
                // because split drops the trailing empty part, and ":3" or "a:3" fail parsing.
                String[] ratioParts = ratio.split(":");
                if(ratioParts.length != 2) {
                    throw new IllegalArgumentException("Illegal ratio string: " + ratio);
                }

                try {
                    float ratioWidth = Float.parseFloat(ratioParts[0].trim());
                    float ratioHeight = Float.parseFloat(ratioParts[1].trim());
                    this.applyRatio(ratioWidth, ratioHeight);
                    return;
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Illegal ratio string: " + ratio, e);
                }
            }
        }

        // Null or blank text clears the ratio to 0:0.
        this.applyRatio(0.0F, 0.0F);
    }

    private static boolean isValidRatio(float ratioWidth, float ratioHeight) {
        return ratioWidth > 0.0F && ratioHeight > 0.0F;
    }
}
