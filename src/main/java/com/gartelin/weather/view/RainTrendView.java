/*
 * Draws one column per weather entry: a vertical line, a water-drop bitmap for rainy entries or a
 * dot otherwise, month/day labels along the bottom, and a rounded tooltip over the selected
 * column. The tooltip shows that column's date, weather text and temperature range. setData stores
 * the list and derives cellWidth from the measured width, and onSizeChanged runs it again once the
 * width is known. Touches only move touchX and redraw, and drawTrend turns touchX into a column
 * through getSelectedIndex.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.DateUtil;
import app.util.ScreenUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 类描述：下雨趋势View
 */
public class RainTrendView extends View {

    /**
     * X position in view pixels that picks the selected column; set by touches and by setData.
     */
    float touchX;
    private int viewWidth;
    private int viewHeight;
    // 描绘相关
    private List<WeatherDataBean> weatherData;
    /**
     * 画笔
     */
    private Paint linePaint;
    private Paint dotPaint;
    private Paint textPaint;
    private Rect textBounds;
    // 属性相关
    private int dataCount;
    /**
     * 每一格宽度，View宽度/数据个数
     */
    private float cellWidth;
    /**
     * 点半径
     */
    private int dotRadius;
    private int dotColor;
    /**
     * 线宽
     */
    private int lineWidth;
    private int lineColor;

    private int selectedBackgroundColor;
    /**
     * 日期文字大小
     */
    private int dateTextSize;
    private int dateTextColor;
    /**
     * 温度文字大小
     */
    private int tempTextSize;
    private int tempTextColor;
    /**
     * 控制滑动的事件冲突
     */
    private int lastXIntercept = 0;
    private int lastYIntercept = 0;
    /**
     * Set by the first move in a gesture that is more horizontal than vertical, and cleared on up
     * or cancel.
     */
    private boolean mIsHorizontalScroll;

    public RainTrendView(Context context) {
        this(context, null);
    }

    public RainTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Integer division by cellWidth, clamped to 0..size-1: with cellWidth 100, touchX 250 gives 2,
     * and 9000 gives the last index. If cellWidth is still 0, the NaN or infinity is cast and
     * clamped to 0 or the last index.
     */
    private int getSelectedIndex() {
        return Math.max(Math.min( (int)(touchX / cellWidth), weatherData.size() - 1), 0);
    }

    /**
     * Paints are reset on every pass because the previous pass left linePaint in FILL style with
     * the tooltip color, and textPaint at the tooltip size.
     */
    private void drawTrend(Canvas canvas) {
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);

        //雨天图标的宽
        int rainDrawableWidth;
        int rainDrawableHeight;
        Bitmap rainBitmap;
        // The first decode only reads the drop image's size; the second, with the flag cleared,
        // loads the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.ic_rain_trend_water_drop, options);
        rainDrawableWidth = options.outWidth;
        rainDrawableHeight = options.outHeight;
        options.inJustDecodeBounds = false;
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_rain_trend_water_drop, options);

        for (int i = 0; i < weatherData.size(); i++) {
            // dotCX is the right edge of column i; the line, icon and dot sit at its centre, dotCX
            // - cellWidth / 2.
            float dotCX = (i + 1) * cellWidth;
            // 第一天或每隔八天
            if (i == 0 || (i + 1) % 8 == 0) {
                // Labels appear at index 0 and at indexes 7, 15, 23 and so on; the yyyy/MM/dd date
                // is shown as month/day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtil.parseDate(weatherData.get(i).realmGet$date(), "yyyy/MM/dd"));
                String date = (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH));
                textPaint.getTextBounds(date, 0, date.length(), textBounds);
                float textWidth = textBounds.width();
                // 第一天
                float startX = 0;
                // Index 0 starts at x 0, the last index is right-aligned 1dp inside its column's
                // right edge, and any other label is centred on its column, with its baseline on
                // the bottom edge.
                if (i != 0) {
                    // 最后一天
                    if (i == weatherData.size() - 1) {
                        startX = dotCX - textWidth - ScreenUtil.dpToPx(1);
                    }
                    // 其他
                    else {
                        startX = dotCX - cellWidth / 2 - textWidth / 2;
                    }
                }
                canvas.drawText(date, startX, getHeight(), textPaint);
            }
            //绘制竖线
            if (getSelectedIndex() == i) {
                // The selected column's line uses a fixed color; the others use lineColor.
                linePaint.setColor(Color.parseColor("#8CCEF8"));
            } else {
                linePaint.setColor(lineColor);
            }
            // textBounds still holds the last date label measured, since index 0 always measures
            // one, so lines stop twice that text height from the top and bottom.
            canvas.drawLine(dotCX - cellWidth / 2, textBounds.height() * 2, dotCX - cellWidth / 2, getHeight() - textBounds.height() * 2, linePaint);
            //绘制图标
            if (WeatherUtils.isRainyWeather(weatherData.get(i).realmGet$wea())) {
                // The drop is drawn at its natural pixel size, centred on the column and on the
                // view's vertical middle.
                canvas.drawBitmap(rainBitmap, null, new RectF(dotCX - cellWidth / 2 - rainDrawableWidth / 2f, getHeight() / 2 - rainDrawableHeight / 2f, dotCX - cellWidth / 2 + rainDrawableWidth / 2f, getHeight() / 2 + rainDrawableHeight / 2f), null);
            } else {
                canvas.drawCircle(dotCX - cellWidth / 2, getHeight() / 2, dotRadius, dotPaint);
            }
        }

        //绘制被选中背景区域
        linePaint.setColor(selectedBackgroundColor);
        linePaint.setStyle(Paint.Style.FILL);
        //绘制被选中区域文字
        textPaint.setColor(tempTextColor);
        textPaint.setTextSize(tempTextSize);
        WeatherDataBean weatherDataBean = weatherData.get(getSelectedIndex());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.parseDate(weatherDataBean.realmGet$date(), "yyyy/MM/dd"));
        String date = (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH)) + "日 "
                + weatherDataBean.realmGet$wea() + " " + weatherDataBean.realmGet$maxtem() + "~" + weatherDataBean.realmGet$mintem() + "°";
        textPaint.getTextBounds(date, 0, date.length(), textBounds);

        // The tooltip width W is text width + 10dp + cellWidth / 2, centred on the selected
        // column, or pinned to start at cellWidth / 2 or to end at viewWidth - cellWidth / 2 if it
        // would cross an edge. Example with cellWidth 100, text 200 and 10dp as 20px: W is 270, so
        // index 0 (centre 50) gives 50..270, and centre 400 gives 265..535.
        float startX = cellWidth * getSelectedIndex() + cellWidth / 2;
        float backStartX;
        float backEndX;
        if (startX - (textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2) / 2 <= 0) {
            backStartX = cellWidth / 2;
            backEndX = textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2;
        } else if (cellWidth * getSelectedIndex() + cellWidth / 2 + (textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2) / 2 >= viewWidth) {
            backStartX = viewWidth - (textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2);
            backEndX = viewWidth - cellWidth / 2;
        } else {
            backStartX = cellWidth * (getSelectedIndex() + 1) - cellWidth / 2 - (textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2) / 2;
            backEndX = cellWidth * (getSelectedIndex() + 1) - cellWidth / 2 + (textBounds.width() + ScreenUtil.dpToPx(10) + cellWidth / 2) / 2;
        }
        // Background is the text height plus 12dp tall with 4dp corners; the text is inset 5dp.
        canvas.drawRoundRect(new RectF(backStartX, 0, backEndX, textBounds.height() + ScreenUtil.dpToPx(12)), ScreenUtil.dpToPx(4), ScreenUtil.dpToPx(4), linePaint);
        //绘制文字
        canvas.drawText(date, backStartX + ScreenUtil.dpToPx(5), textBounds.height() + ScreenUtil.dpToPx(5), textPaint);
    }

    /**
     * Runs from the constructor, so sizes, colors and paints are set before any draw; dimensions
     * are truncated to int.
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {
        // The fallback lineWidth is 3px, not dp.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.RainTrendView);
        dotRadius = (int) ta.getDimension(R.styleable.RainTrendView_rtv_dotRadius, ScreenUtil.dpToPx(2.5f));
        dotColor = ta.getColor(R.styleable.RainTrendView_rtv_dotColor, Color.parseColor("#ffebebeb"));
        lineWidth = (int) ta.getDimension(R.styleable.RainTrendView_rtv_lineWidth, 3);
        lineColor = ta.getColor(R.styleable.RainTrendView_rtv_lineColor, Color.parseColor("#0D000000"));
        selectedBackgroundColor = ta.getColor(R.styleable.RainTrendView_rtv_selectedBackgroundColor, Color.parseColor("#478FF5"));
        dateTextSize = (int) ta.getDimension(R.styleable.RainTrendView_rtv_dateTextSize, ScreenUtil.spToPx(12));
        dateTextColor = ta.getColor(R.styleable.RainTrendView_rtv_dateTextColor, Color.parseColor("#99000000"));
        tempTextSize = (int) ta.getDimension(R.styleable.RainTrendView_rtv_tempTextSize, ScreenUtil.spToPx(12));
        tempTextColor = ta.getColor(R.styleable.RainTrendView_rtv_tempTextColor, Color.parseColor("#FFFFFF"));
        ta.recycle();
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();

    }

    /**
     * Static with the same signature as the one in View, so unqualified calls here use it; exact
     * and at-most specs both take the offered size, so wrap_content fills the parent's limit.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            //未指定大小
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            //固定大小或最大大小
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Claims the gesture at touch-down, before its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Deltas are from the previous event. A first move such as dx 5, dy 2 locks the
                // gesture as horizontal; moves leaning vertical let the parent intercept.
                int deltaX = x - lastXIntercept;
                int deltaY = y - lastYIntercept;
                if (!mIsHorizontalScroll) {
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        mIsHorizontalScroll = true;
                        getParent().requestDisallowInterceptTouchEvent(mIsHorizontalScroll);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(mIsHorizontalScroll);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsHorizontalScroll = false;
                getParent().requestDisallowInterceptTouchEvent(mIsHorizontalScroll);
                break;
            }
            default:
                break;
        }
        // Updated for every action, including down, so the first move is measured from the
        // touch-down point.
        lastYIntercept = y;
        lastXIntercept = x;
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has accepted a non-empty list.
        if(weatherData == null) return;
        drawTrend(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // cellWidth is derived from this inside setData, which onSizeChanged runs again.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * setData can run before the first measure, when viewWidth is still 0; the cells are laid out
     * again once the width is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (weatherData != null) {
            // This also resets touchX to the first rainy column, dropping a touch selection when a
            // rainy entry exists.
            setData(weatherData);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event moves the selection and redraws; returning true keeps the rest of the
        // gesture coming here.
        touchX = event.getX();
        invalidate();
        return true;
    }

    public void setData(List<WeatherDataBean> weatherData) {
        // A null or empty list is ignored, and any earlier data stays shown.
        if(weatherData == null || weatherData.size() == 0) return;
        this.weatherData = weatherData;
        this.dataCount = weatherData.size();
        this.cellWidth = (float) viewWidth / (float) dataCount;

        // Preselects the first rainy entry at its column centre. With viewWidth 700 and 7 entries
        // cellWidth is 100, and index 2 gives 100 * 3 - 50 = 250. With no rainy entry touchX is
        // kept.
        for (int i = 0; i < weatherData.size(); i++) {
            if(WeatherUtils.isRainyWeather(weatherData.get(i).realmGet$wea())) {
                touchX = cellWidth * (i + 1) - cellWidth / 2;
                break;
            }
        }
        invalidate();
    }
}
