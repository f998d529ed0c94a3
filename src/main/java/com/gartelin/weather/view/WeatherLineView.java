/*
 * Draws one column of a line chart: a dot at the height of currentValue, scaled so maxValue sits
 * at topPadding and minValue at bottomPadding, plus half-segments to the left and right edges and
 * an optional value° label above or below the dot. Each half-segment ends at the midpoint between
 * this value and its neighbour, so adjacent views with matching min, max and neighbour values join
 * into one line. Set min, max, last and next first, then call setCurrentValue, which redraws.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gartelin.weather.R;

import app.util.ScreenUtil;

public class WeatherLineView extends View {

    /**
     * Pixel y limits of the plot: topPadding maps maxValue, and bottomPadding, measured from the
     * top, maps minValue.
     */
    private int topPadding;
    private int bottomPadding;
    private int width;
    private int height;
    private int centerX;
    private int currentY;

    private int textSize;
    private int textColor;
    private int lineColor;
    private int dotRadius;
    private String textPosition;

    private Paint paint;

    private int lastValue;
    private int nextValue;
    private int currentValue;
    private int minValue;
    private int maxValue;

    private boolean drawLeftLine = true;
    private boolean drawRightLine = true;

    public WeatherLineView(Context context) {
        this(context, null);
    }

    public WeatherLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public WeatherLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void drawLines(Canvas canvas){
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setDither(true);
        if (drawLeftLine) {
            // The left edge value is the average of this value and the previous one, e.g. current
            // 20 and last 10 give 15.
            float leftCenter =  currentValue - (float) (currentValue - lastValue) / 2;
            // Same linear map as in draw, with a zero range replaced by 1 to avoid dividing by
            // zero; e.g. top 20, bottom 120, min 10, max 30, value 15 gives 100 / 20 × (30 − 15) +
            // 20 = 95.
            float leftY = (bottomPadding - topPadding) * 1.0f / (maxValue == minValue ? 1 : maxValue - minValue) * (maxValue - leftCenter) + topPadding;
            canvas.drawLine(0, leftY, centerX, currentY, paint);
        }
        if (drawRightLine) {
            float rightCenter =  currentValue - (float) (currentValue - nextValue) / 2;
            float rightY = (bottomPadding - topPadding) * 1.0f / (maxValue == minValue ? 1 : maxValue - minValue) * (maxValue - rightCenter) + topPadding;
            canvas.drawLine(centerX, currentY, width, rightY, paint);
        }
    }

    private void drawDot(Canvas canvas){
        paint.setColor(lineColor);
        paint.setStrokeWidth(dotRadius / 2);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, currentY, dotRadius, paint);
    }

    private void drawText(Canvas canvas){
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float textY;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (!TextUtils.isEmpty(textPosition) && textPosition.equals("bottom")) {
            // For a bottom label the baseline sits one full line height (bottom − top) below the
            // dot.
            textY = (float) currentY + fontMetrics.bottom - fontMetrics.top;
        }else{
            // This simplifies to currentY − 2 × fontMetrics.bottom, placing the baseline above the
            // dot by twice the font's descent.
            textY = (float) currentY - (fontMetrics.bottom - fontMetrics.top) + 2 * ((fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom);
        }
        canvas.drawText(currentValue + "°", width/2, textY, paint);
    }

    private void initAttributes(Context context, AttributeSet attrs){
        paint = new Paint();

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeatherLineView);
            // Colors default to fully transparent when an attribute is missing.
            int defaultColor = 0x00000000;
            setBackgroundColor(ta.getColor(R.styleable.WeatherLineView_wlv_backgroundColor, defaultColor));

            // The 14 and 4 defaults are returned as raw pixels, not converted from sp or dp.
            textSize = (int) ta.getDimension(R.styleable.WeatherLineView_wlv_textSize, 14f);
            textColor = ta.getColor(R.styleable.WeatherLineView_wlv_textColor, defaultColor);
            lineColor = ta.getColor(R.styleable.WeatherLineView_wlv_lineColor, defaultColor);
            dotRadius = (int) ta.getDimension(R.styleable.WeatherLineView_wlv_dotRadius, 4f);
            textPosition = ta.getString(R.styleable.WeatherLineView_wlv_textPosition);
            ta.recycle();

            // A top label needs 20dp of headroom; otherwise only the dot radius is reserved so the
            // dot is not clipped. Without attrs, none of these fields is set.
            if (TextUtils.isEmpty(textPosition) == false && textPosition.equals("top")) {
                topPadding = ScreenUtil.dpToPx(20);
            }else {
                topPadding = (int) dotRadius;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // map the value linearly between the top and bottom padding
        currentY = (int) ((bottomPadding - topPadding) * 1.0f / (maxValue == minValue ? 1 : maxValue - minValue) * (maxValue - currentValue) + topPadding);
        drawLines(canvas);
        drawDot(canvas);
        if (!TextUtils.isEmpty(textPosition)) {
            drawText(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height comes from the spec size, while width is read after super.onMeasure.
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.centerX = width / 2;

        // A bottom label reserves 20dp below the plot; otherwise only the dot radius is reserved.
        if (!TextUtils.isEmpty(textPosition) && textPosition.equals("bottom")) {
            bottomPadding = height - ScreenUtil.dpToPx(20);
        }else {
            bottomPadding = height - dotRadius;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
    }

    public void setCurrentValue(int value) {
        this.currentValue = value;
        invalidate();
    }

    /**
     * These setters do not invalidate, so the view shows them on the next draw, e.g. after
     * setCurrentValue.
     */
    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
    }
}
