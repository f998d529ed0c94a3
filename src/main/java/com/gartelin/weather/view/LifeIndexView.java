/*
 * Draws a four-segment level meter as short horizontal lines along the top edge. Each segment
 * takes its own level colour when the level set through setLevel reaches that segment's number,
 * and the empty colour otherwise. Sizes and colours come from XML attributes read at construction.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gartelin.weather.R;

/**
 * 生活指数
 */

public class LifeIndexView extends View {

    private Paint paint;
    /**
     * The current level: 0 or below leaves all four segments empty, and 4 or above fills them all.
     */
    private int level;

    private int strokeWidth;
    private int barWidth;
    private int barGap;

    private int emptyColor;
    private int level1Color;
    private int level2Color;
    private int level3Color;
    private int level4Color;

    public LifeIndexView(Context context) {
        this(context, null);
    }

    public LifeIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        initAttributes(context, attrs);
    }

    public LifeIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();

        // Without attributes, the widths, the gap and all colours keep their zero defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LifeIndexView);

            emptyColor = typedArray.getColor(R.styleable.LifeIndexView_liv_emptyColor, Color.parseColor("#40FFFFFF"));

            level1Color = typedArray.getColor(R.styleable.LifeIndexView_liv_level1Color, Color.parseColor("#FF478FF5"));
            level2Color = typedArray.getColor(R.styleable.LifeIndexView_liv_level2Color, Color.parseColor("#FFFFCD36"));
            level3Color = typedArray.getColor(R.styleable.LifeIndexView_liv_level3Color, Color.parseColor("#FFFFA136"));
            level4Color = typedArray.getColor(R.styleable.LifeIndexView_liv_level4Color, Color.parseColor("#FFFF5336"));

            // Dimensions are cast to int, so fractional pixels are dropped.
            barWidth = (int) typedArray.getDimension(R.styleable.LifeIndexView_liv_barWidth, 25);
            strokeWidth = (int) typedArray.getDimension(R.styleable.LifeIndexView_liv_strokeWidth, 2);
            barGap = (int) typedArray.getDimension(R.styleable.LifeIndexView_liv_barGap, 2);

            typedArray.recycle();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(level >= 1 ? level1Color : emptyColor);
        // Segment k starts at (k - 1) * (barWidth + barGap); with barWidth 25 and barGap 2 the
        // segments span 0–25, 27–52, 54–79 and 81–106.
        canvas.drawLine(0, 0, barWidth, 0, paint);

        paint.setColor(level >= 2 ? level2Color : emptyColor);
        canvas.drawLine(barWidth + barGap, 0, barWidth * 2 + barGap, 0, paint);

        paint.setColor(level >= 3 ? level3Color : emptyColor);
        canvas.drawLine(barWidth * 2 + barGap * 2, 0, barWidth * 3 + barGap * 2, 0, paint);

        paint.setColor(level >= 4 ? level4Color : emptyColor);
        canvas.drawLine(barWidth * 3 + barGap * 3, 0, barWidth * 4 + barGap * 3, 0, paint);
    }

    public void setLevel(int level) {
        this.level = level;
        // invalidate redraws the segments against the new level.
        invalidate();
    }

}
