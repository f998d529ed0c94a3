/*
 * Draws a horizontally scrollable forecast of up to 15 days, one column per day, each showing
 * weekday and date, daytime weather text and icon, night icon and text, wind, and an air-quality
 * pill, with high and low temperature curves drawn across all columns on top. setData caps the
 * list, finds the overall lowest and highest temperature and requests layout; onMeasure and
 * onSizeChanged derive itemWidth and contentWidth from the view width and visibleCount. onDraw
 * skips columns outside the scrolled window through isInRange. onTouchEvent scrolls on horizontal
 * drags, hands vertical drags to the parent, flings through the Scroller that computeScroll
 * advances, and reports a tap to OnItemClickListener as a column index.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ScreenUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气卡片
 */
public class WeatherDayView extends View {

    /**
     * linePaint draws the dashed dividers; textPaint draws all text, the bitmaps and the air pill;
     * curvePaint draws the curves and their dots. Each draw method sets the color and size it
     * needs before drawing.
     */
    private Paint linePaint;
    private Paint textPaint;
    private Paint curvePaint;

    /**
     * Obtained lazily on the first touch event; it is recycled on an ACTION_UP that does not
     * fling.
     */
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    private OnItemClickListener onItemClickListener;

    /**
     * Holds at most 15 entries set by setData; while it is null, onDraw draws nothing.
     */
    private List<WeatherDataBean> weatherList;

    /**
     * X of the press at ACTION_DOWN; ACTION_UP compares against it to tell a tap (under 6 px of
     * travel) from a drag.
     */
    private float pressX;
    /**
     * Highest maxtem and lowest mintem over weatherList, set in setData; both curves map them to
     * heights of 130dp and 200dp.
     */
    private int maxTemp;
    private int minTemp;
    private int viewWidth;
    private int viewHeight;
    /**
     * Total width of all columns; the scroll range is 0 to contentWidth - viewWidth.
     */
    private int contentWidth;
    /**
     * Column pitch, viewWidth / visibleCount + itemSpacing, e.g. 1080 / 6 + 2 = 182 px. Column i
     * spans itemWidth*i to itemWidth*(i+1) and is centered at itemWidth/2 + itemWidth*i.
     */
    private int itemWidth;
    private float lastTouchX = 0f;
    private float lastTouchY = 0f;
    /**
     * Time of the last reported click; taps within 1000 ms of it are ignored.
     */
    private long lastClickTime = 0;

    //region 自定义属性
    private int visibleCount;
    /**
     * Kept in pixels; it is both the divider stroke width and the gap added to each column's
     * width.
     */
    private int itemSpacing;
    private int windSpeedTextSize;
    private int windSpeedColor;
    private int airTextSize;

    /**
     * Fraction of the neighbor-to-neighbor vector used to offset the Bezier control points. A
     * value of 0 puts the controls on the endpoints and gives straight segments; larger values bow
     * the curve more.
     */
    private static final float CURVE_TENSION = 0.2F; // 曲线弧度的度量

    // 竖线颜色
    private int lineColor;

    // 日期和星期
    private int weekTextSize;
    private int dateTextSize;
    private int textColor;
    private int weekendColor;

    // 天气
    private int weatherTextColor;
    private int weatherTextSize;

    // 温度
    private int highTempColor;
    private int lowTempColor;
    private int tempTextSize;

    // 风
    private int windTextSize;
    private int windTextColor;

    /**
     * Reused by every getTextBounds call, so measuring text width allocates nothing per string.
     */
    private Rect textBounds; // 测量文本
    //endregion

    public WeatherDayView(Context context) {
        this(context, null);
    }

    public WeatherDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Decodes the icon WeatherUtils picks from the weather text and the day or night flag, then
     * scales it to a 25dp square with a matrix. For example, if 25dp is 75 px, a 150 px source
     * gets a factor of 0.5. A new bitmap is made on each call, and each visible column calls this
     * on every draw.
     */
    private Bitmap loadIconBitmap(String day, String flag, String night) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                WeatherUtils.weatherIconByDayNightRes(day, flag, night));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = ScreenUtil.dpToPx(25);
        int newHeight = ScreenUtil.dpToPx(25);
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Reads the styleable attributes with fallbacks (6 visible columns, 2 px spacing, sizes given
     * in sp and converted to px), recycles the TypedArray, then creates the paints and the
     * scroller that every later method relies on.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeatherDayView);

        // 通用配置
        visibleCount = typedArray.getInt(R.styleable.WeatherDayView_wdv_visibleCount, 6);
        // The fallback of getDimensionPixelSize is used as given, so the default spacing is 2 raw
        // pixels, not 2dp.
        itemSpacing = typedArray.getDimensionPixelSize(R.styleable.WeatherDayView_wdv_itemSpacing, 2);
        lineColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_lineColor, Color.parseColor("#26000000"));

        // 日期及星期
        weekTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_weekTextSize, ScreenUtil.spToPx(14));
        dateTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_dateTextSize, ScreenUtil.spToPx(12));
        textColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_textColor, ColorUtil.getColor(R.color.text_color_de));
        weekendColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_weekendColor, ColorUtil.getColor(R.color.text_color_emphasize));

        // 白天/夜晚天气
        weatherTextColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_weatherTextColor, ColorUtil.getColor(R.color.text_color_de));
        weatherTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_weatherTextSize, ScreenUtil.spToPx(15));

        // 温度
        highTempColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_highTempColor, Color.parseColor("#FFF8A34D"));
        lowTempColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_lowTempColor, Color.parseColor("#FF6DACF8"));
        tempTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_tempTextSize, ScreenUtil.spToPx(15));

        // 风
        windTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_windTextSize, ScreenUtil.spToPx(14));
        windTextColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_windTextColor, ColorUtil.getColor(R.color.text_color_de));
        windSpeedTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_windSpeedTextSize, ScreenUtil.spToPx(12));
        windSpeedColor = typedArray.getColor(R.styleable.WeatherDayView_wdv_windSpeedColor, ColorUtil.getColor(R.color.text_color_secondary));

        // 空气质量
        airTextSize = (int) typedArray.getDimension(R.styleable.WeatherDayView_wdv_airTextSize, ScreenUtil.spToPx(11));

        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        // All drawing of this view goes through a software layer. The paints and the scroller are
        // created once here and reused by every draw and touch event.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1.5f));
        textBounds = new Rect();
        scroller = new Scroller(getContext());
    }

    /**
     * 判断是否在屏显范围内的范围
     */
    private boolean isInRange(float x) {
        // Converts a content x to a screen x by subtracting the scroll offset and accepts it up to
        // one column width beyond either edge. Callers pass a column's right edge: with itemWidth
        // 182, viewWidth 1080 and scrollX 500, column 2's edge at 546 gives 46 and is drawn, while
        // column 0's edge at 182 gives -318 and is skipped.
        float cx = x - getScrollX();
        return -itemWidth <= cx && cx <= viewWidth + itemWidth;
    }

    @Override
    public void computeScroll() {
        // While a fling runs, this moves to the scroller's current offset and posts a redraw; that
        // redraw calls back here until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == weatherList) {
            return;
        }

        // Dividers are drawn first so that column content paints over them.
        drawDividers(canvas);
        for (int i = 0; i < weatherList.size(); i++) {
            // Each column is culled by its right edge, itemWidth*(i+1).
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }

            drawWeekAndDate(canvas, i);
            drawDayWeather(canvas, i);
            drawNightWeather(canvas, i);
            drawWind(canvas, i);
            drawAirLevel(canvas, i);
        }
        // 温度曲线最后绘制
        drawTemperatures(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout fields are recomputed here as well as in onSizeChanged, because the
        // requestLayout in setData re-runs measurement even when the size does not change.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Derived width example: viewWidth 1080, visibleCount 6, 15 items, itemSpacing 2 gives
        // 180*15 + 2*14 = 2728 px. Before setData has been called the content width is 0.
        contentWidth = weatherList == null ? 0 : viewWidth / visibleCount * weatherList.size() + itemSpacing * (weatherList.size() - 1);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        itemWidth = viewWidth / visibleCount + itemSpacing;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the same formulas as onMeasure, applied to the final size.
        viewWidth = w;
        contentWidth = weatherList == null ? 0 : viewWidth / visibleCount * weatherList.size() + itemSpacing * (weatherList.size() - 1);
        viewHeight = h;
        itemWidth = viewWidth / visibleCount + itemSpacing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event is fed to the tracker so that ACTION_UP can compute the release velocity.
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture from the parent at once; ACTION_MOVE gives it back if the
                // drag turns out to be vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                pressX = event.getX();
                // A touch during a fling stops the content where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas are taken against the previous event's position, which is stored before
                // the method returns.
                float deltaX = eventX - lastTouchX;
                float deltaY = eventY - lastTouchY;
                // Horizontal handling applies only when |dx| > |dy|, so a diagonal drag that leans
                // vertical goes to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // 实际横向滑动的距离
                    int realXDistance = (int) (lastTouchX - eventX);

                    // Clamps to [0, max(0, contentWidth - viewWidth)]; e.g. contentWidth 2728 and
                    // viewWidth 1080 allow 0 to 1648. An overshoot pins to the bound and returns
                    // before the common position update, so the position is stored here.
                    if (getScrollX() + realXDistance < 0) {
                        scrollTo(0, 0);
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        return false;

                    } else if (getScrollX() + realXDistance > Math.max(0, contentWidth - viewWidth)) {
                        scrollTo(Math.max(0, contentWidth - viewWidth), 0);
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        return false;
                    }

                    scrollBy(realXDistance, 0);
                } else {
                    // A vertical drag is released to the parent, and returning false lets the
                    // parent scroll it.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    lastTouchX = eventX;
                    lastTouchY = eventY;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Velocity is in px per second and capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                int xVelocity = (int) velocityTracker.getXVelocity();

                // Above the minimum fling speed, the velocity is negated because content moves
                // opposite to the finger. The X range is 0 to contentWidth - viewWidth and Y stays
                // 0; invalidate starts the computeScroll loop.
                if (Math.abs(xVelocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // 计算滑动的距离和速度，并开始滚动
                    scroller.fling(
                            getScrollX(),
                            0,
                            -xVelocity,
                            0,
                            0,
                            contentWidth - viewWidth,
                            0,
                            0
                    );

                    invalidate();
                    return false;
                }

                getParent().requestDisallowInterceptTouchEvent(false);
                if (velocityTracker != null) {
                    // 简单处理回收对象
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // A tap needs under 6 px of horizontal travel since the press and a registered
                // listener; a tap within 1000 ms of the last reported click is dropped.
                if (Math.abs(pressX - event.getX()) < 6 && onItemClickListener != null) {
                    long curClickTime = System.currentTimeMillis();
                    if (curClickTime - lastClickTime > 1000) {
                        lastClickTime = curClickTime;
                        int clickIndex;
                        // Maps the touch to content x and divides by the column pitch: scrollX 0,
                        // x 400 and itemWidth 182 give 2.198, then ceil gives 3, minus 1 is index
                        // 2. An x exactly on a boundary, such as 364, gives 2.0 and index 1, the
                        // left column. The < 1 branch keeps x = 0 from giving -1.
                        float position = (getScrollX() + event.getX()) / itemWidth;
                        if (position < 1) {
                            clickIndex = 0;
                        } else {
                            clickIndex = (int) Math.ceil((getScrollX() + event.getX()) / itemWidth) - 1;
                        }
                        onItemClickListener.onItemClick(clickIndex);
                    }
                }
                break;

            default:
                break;
        }

        // Stored on every event that reaches here, including ACTION_DOWN, so the first move
        // measures from the press point.
        lastTouchX = eventX;
        lastTouchY = eventY;
        return true;
    }

    /**
     * 绘制分隔线
     */
    private void drawDividers(Canvas mCanvas) {
        // Stroke width equals itemSpacing. The loop stops one short of the list, so n items get n
        // - 1 lines at the inner boundaries and none after the last column.
        linePaint.setStrokeWidth(itemSpacing);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        for (int i = 0; i < weatherList.size() - 1; i++) {
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }

            // Dashes are 12 px on and 8 px off, starting 5 px into the pattern.
            linePaint.setPathEffect(new DashPathEffect(new float[]{12, 8, 12, 8}, 5));
            Path path = new Path();
            path.moveTo(itemWidth * (i + 1), 0);
            path.lineTo(itemWidth * (i + 1), viewHeight);
            mCanvas.drawPath(path, linePaint);
        }
    }

    /**
     * 绘制星期和日期
     */
    private void drawWeekAndDate(Canvas mCanvas, int index) {
        textPaint.setTextSize(weekTextSize);
        textPaint.setColor(textColor);
        // The first three columns are labeled today, tomorrow and the day after; later columns use
        // the normalized weekday from the data.
        String week = "";
        if (index == 0) {
            week = "今天";
        } else if (index == 1) {
            week = "明天";
        } else if (index == 2) {
            week = "后天";
        } else {
            week = DateUtil.normalizeWeekday(weatherList.get(index).realmGet$week());
        }

        // Only the Saturday and Sunday strings get the weekend color, so the first three columns
        // never do, even when they fall on a weekend.
        if ("周六".equals(week) || "周日".equals(week)) {
            textPaint.setColor(weekendColor);
        }

        textPaint.getTextBounds(week, 0, week.length(), textBounds);
        float baseline = ScreenUtil.dpToPx(24);
        float textWidth = textBounds.width();
        // Centers the text on the column: its center minus half the measured width. Baselines are
        // 24dp for the weekday and 40dp for the date.
        float x = (itemWidth / 2 + itemWidth * index) - textWidth / 2;
        mCanvas.drawText(week, x, baseline, textPaint);

        textPaint.setTextSize(dateTextSize);
        // Reformats the date from the yyyy/MM/dd pattern to MM/dd.
        String date = DateUtil.convertDate(weatherList.get(index).realmGet$date(), "yyyy/MM/dd", "MM/dd");
        textPaint.getTextBounds(date, 0, date.length(), textBounds);
        baseline = ScreenUtil.dpToPx(40);
        textWidth = textBounds.width();
        x = (itemWidth / 2 + index * itemWidth) - textWidth / 2;
        mCanvas.drawText(date, x, baseline, textPaint);
    }

    /**
     * 绘制白天天气
     */
    private void drawDayWeather(Canvas mCanvas, int index) {
        textPaint.setTextSize(weatherTextSize);
        textPaint.setColor(weatherTextColor);
        String text = weatherList.get(index).realmGet$wea_day();
        // Any text containing 雾霾 is cut to just that word; the icon below still looks up the full
        // original text.
        if (text.contains("雾霾")) {
            text = "雾霾";
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textWidth = textBounds.width();
        float baseline = ScreenUtil.dpToPx(65);
        float x = itemWidth / 2 + itemWidth * index - textWidth / 2;
        mCanvas.drawText(text, x, baseline, textPaint);

        // The icon's top sits at 75dp, under the 65dp text baseline.
        Bitmap bitmap = loadIconBitmap(weatherList.get(index).realmGet$wea_day(), "day", "");
        mCanvas.drawBitmap(
                bitmap,
                itemWidth / 2 + index * itemWidth - bitmap.getWidth() / 2, // left
                ScreenUtil.dpToPx(75), // top
                textPaint
        );
    }

    /**
     * 绘制夜晚天气
     */
    private void drawNightWeather(Canvas mCanvas, int index) {
        // Night order is the reverse of day order: the icon top is at 230dp and the text baseline
        // below it at 275dp.
        Bitmap bitmap = loadIconBitmap(weatherList.get(index).realmGet$wea_night(), "", "night");
        mCanvas.drawBitmap(
                bitmap,
                itemWidth / 2 + itemWidth * index - bitmap.getWidth() / 2,
                ScreenUtil.dpToPx(230),
                textPaint
        );

        textPaint.setTextSize(weatherTextSize);
        textPaint.setColor(weatherTextColor);
        String text = weatherList.get(index).realmGet$wea_night();
        if (text.contains("雾霾")) {
            text = "雾霾";
        }

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float baseline = ScreenUtil.dpToPx(275);
        float textWidth = textBounds.width();
        float x = (itemWidth / 2 + index * itemWidth) - textWidth / 2;
        mCanvas.drawText(text, x, baseline, textPaint);
    }

    /**
     * 绘制气温
     */
    private void drawTemperatures(Canvas mCanvas) {
        // Maps each temperature linearly: minTemp to 200dp and maxTemp to 130dp, with td = 70dp /
        // diff per degree. For example, with min 10 and max 24, td is 5dp, so 17° sits at 200 -
        // 5*7 = 165dp. Both curves share this scale.
        float y;
        float x;

        // 最高气温
        int diff = maxTemp - minTemp;
        // 每度温差对应的纵向像素
        float td = (float) ScreenUtil.dpToPx(70) / diff;
        int padding = ScreenUtil.dpToPx(10);
        List<PointF> highPoints = new ArrayList<>();
        for (int i = 0; i < weatherList.size(); i++) {
            y = 0;
            // The two equal-to-bound cases are set separately; a value outside [minTemp, maxTemp]
            // keeps y at 0, the top of the view.
            if (weatherList.get(i).realmGet$maxtem() < maxTemp && weatherList.get(i).realmGet$maxtem() > minTemp) {
                y = ScreenUtil.dpToPx(200) - td * (weatherList.get(i).realmGet$maxtem() - minTemp);
            }
            if (weatherList.get(i).realmGet$maxtem() == maxTemp) {
                y = ScreenUtil.dpToPx(130);
            }
            if (weatherList.get(i).realmGet$maxtem() == minTemp) {
                y = ScreenUtil.dpToPx(200);
            }

            // The point's x is the column center; itemWidth / 2 is integer division.
            x = itemWidth / 2 + itemWidth * i;
            highPoints.add(new PointF(x, y));
        }

        // The curve is drawn first, then the dots over it, then the labels over both.
        drawCurve(mCanvas, highTempColor, highPoints);
        for (int i = 0; i < highPoints.size(); i++) {
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }
            // Each high dot is a white filled circle followed by a colored 3dp ring; curvePaint
            // stays in stroke style afterwards, and drawCurve resets it anyway.
            curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            curvePaint.setColor(Color.WHITE);
            mCanvas.drawCircle(highPoints.get(i).x, highPoints.get(i).y, ScreenUtil.dpToPx(3), curvePaint);
            curvePaint.setStyle(Paint.Style.STROKE);
            curvePaint.setColor(highTempColor);
            mCanvas.drawCircle(highPoints.get(i).x, highPoints.get(i).y, ScreenUtil.dpToPx(3), curvePaint);
        }

        textPaint.setColor(weatherTextColor);
        textPaint.setTextSize(tempTextSize);
        for (int i = 0; i < highPoints.size(); i++) {
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }

            // The label is centered on the point with its baseline 10dp above it.
            textPaint.getTextBounds(weatherList.get(i).realmGet$maxtem() + "°", 0, (weatherList.get(i).realmGet$maxtem() + "°").length(), textBounds);
            float textWidth = textBounds.width();
            mCanvas.drawText(weatherList.get(i).realmGet$maxtem() + "°", highPoints.get(i).x - textWidth / 2, highPoints.get(i).y - padding, textPaint);
        }

        // 最低气温
        List<PointF> lowPoints = new ArrayList<>();
        for (int i = 0; i < weatherList.size(); i++) {
            y = 0;
            if (weatherList.get(i).realmGet$mintem() < maxTemp && weatherList.get(i).realmGet$mintem() > minTemp) {
                y = ScreenUtil.dpToPx(200) - td * (weatherList.get(i).realmGet$mintem() - minTemp);
            }
            if (weatherList.get(i).realmGet$mintem() == maxTemp) {
                y = ScreenUtil.dpToPx(130);
            }
            if (weatherList.get(i).realmGet$mintem() == minTemp) {
                y = ScreenUtil.dpToPx(200);
            }
            x = itemWidth / 2 + itemWidth * i;
            lowPoints.add(new PointF(x, y));
        }
        drawCurve(mCanvas, lowTempColor, lowPoints);
        for (int i = 0; i < lowPoints.size(); i++) {
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }

            // The low dot has a smaller 1.5dp white fill inside the same 3dp colored ring.
            curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            curvePaint.setColor(Color.WHITE);
            mCanvas.drawCircle(lowPoints.get(i).x, lowPoints.get(i).y, ScreenUtil.dpToPx(1.5f), curvePaint);
            curvePaint.setColor(lowTempColor);
            curvePaint.setStyle(Paint.Style.STROKE);
            mCanvas.drawCircle(lowPoints.get(i).x, lowPoints.get(i).y, ScreenUtil.dpToPx(3), curvePaint);
        }

        textPaint.setColor(weatherTextColor);
        textPaint.setTextSize(tempTextSize);
        for (int i = 0; i < weatherList.size(); i++) {
            if (!isInRange(itemWidth * (i + 1))) {
                continue;
            }

            textPaint.getTextBounds(weatherList.get(i).realmGet$mintem() + "°", 0, (weatherList.get(i).realmGet$mintem() + "°").length(), textBounds);
            float textWidth = textBounds.width();
            // Low labels sit with their baseline 20dp below the point, so they do not overlap the
            // high labels above.
            mCanvas.drawText(weatherList.get(i).realmGet$mintem() + "°", lowPoints.get(i).x - textWidth / 2, lowPoints.get(i).y + ScreenUtil.dpToPx(20), textPaint);
        }
    }

    /**
     * 实现相邻圆点之间的贝塞尔曲线
     *
     * @param pointList 各个点的集合
     */
    private void drawCurve(Canvas canvas, int color, List<PointF> pointList) {
        // Stroke settings are reset on each call because the dot drawing in drawTemperatures
        // changes curvePaint's style and color.
        curvePaint.setColor(color);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1.5f));
        curvePaint.setAntiAlias(true);

        List<PointF> points = new ArrayList<>();
        points.addAll(pointList);

        // 首尾补充重复点，以计算首段和末段曲线的控制点
        points.add(0, new PointF(pointList.get(0).x, pointList.get(0).y));
        points.add(new PointF(pointList.get(pointList.size() - 1).x, pointList.get(pointList.size() - 1).y));
        points.add(new PointF(pointList.get(pointList.size() - 1).x, pointList.get(pointList.size() - 1).y));

        // With n points the padded list is [p0, p0, p1, ..., p(n-1), p(n-1), p(n-1)] of size n +
        // 3, and i runs from 1 to n - 1, drawing p(i-1) to p(i), so index - 1 and index + 2 stay
        // inside. For example, n = 3 gives [p0, p0, p1, p2, p2, p2] and two segments; a single
        // point draws nothing.
        for (int i = 1; i < points.size() - 3; i++) {
            // Each segment is culled by itemWidth*i, the right edge of the column it starts in.
            if (!isInRange(itemWidth * (i))) {
                continue;
            }
            Path path = new Path();
            path.moveTo(points.get(i).x, points.get(i).y);

            // 贝塞尔曲线的控制点
            PointF controlPoint1 = new PointF();
            PointF controlPoint2 = new PointF();

            // 计算贝塞尔曲线的控制点
            computeControlPoints(points, i, controlPoint1, controlPoint2);

            // 绘制曲线
            path.cubicTo(
                    controlPoint1.x,
                    controlPoint1.y,
                    controlPoint2.x,
                    controlPoint2.y,
                    points.get(i + 1).x,
                    points.get(i + 1).y
            );
            canvas.drawPath(path, curvePaint);
        }
    }

    /**
     * 计算两个控制点
     */
    private void computeControlPoints(List<PointF> points, int index, PointF controlPoint1, PointF controlPoint2) {
        // cp1 leaves points[index] along the direction from its previous to its next point, and
        // cp2 enters points[index+1] along the direction from points[index] to points[index+2],
        // both scaled by CURVE_TENSION. For x values 91, 91, 273, 455 this gives cp1.x = 91 +
        // 182*0.2 = 127.4 and cp2.x = 273 - 364*0.2 = 200.2. Adjacent segments share the same
        // direction at each joint, so the curve has no corner there.
        controlPoint1.x = points.get(index).x + (points.get(index + 1).x - points.get(index - 1).x) * CURVE_TENSION;
        controlPoint1.y = points.get(index).y + (points.get(index + 1).y - points.get(index - 1).y) * CURVE_TENSION;

        controlPoint2.x = points.get(index + 1).x - (points.get(index + 2).x - points.get(index).x) * CURVE_TENSION;
        controlPoint2.y = points.get(index + 1).y - (points.get(index + 2).y - points.get(index).y) * CURVE_TENSION;
    }

    /**
     * 绘制空气质量等级
     */
    private void drawAirLevel(Canvas canvas, int index) {
        // The pill is 38dp by 17dp with a 10dp corner radius, centered on the column at 340dp and
        // colored by the resource WeatherUtils picks for the level text.
        float radius = ScreenUtil.dpToPx(10);
        float width = ScreenUtil.dpToPx(38);
        float height = ScreenUtil.dpToPx(17);
        float centerY = ScreenUtil.dpToPx(340);

        // textPaint is switched to fill style here and left that way for later text.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(weatherList.get(index).realmGet$air_level())));
        float centerX = itemWidth / 2 + itemWidth * index;
        RectF rectF = new RectF();
        rectF.left = centerX - width / 2;
        rectF.right = centerX + width / 2;
        rectF.top = centerY - height / 2;
        rectF.bottom = centerY + height / 2;
        canvas.drawRoundRect(rectF, radius, radius, textPaint);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(airTextSize);
        String text = weatherList.get(index).realmGet$air_level();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textWidth = textBounds.width();
        float textHeight = textBounds.height();
        float baseX = itemWidth / 2 - textWidth / 2 + index * itemWidth;
        // A baseline 0.35 of the text height below the center roughly centers the glyphs
        // vertically; for example, text 20 px tall gets a baseline 7 px below center.
        float baseY = centerY + textHeight * 0.35f;
        canvas.drawText(text, baseX, baseY, textPaint);
    }

    /**
     * 风
     */
    private void drawWind(Canvas canvas, int index) {
        // The wind text is centered on the column at a baseline of 300dp, with the speed under it
        // at 318dp in its own size and color.
        textPaint.setTextSize(windTextSize);
        textPaint.setColor(windTextColor);
        String win = weatherList.get(index).realmGet$win();
        textPaint.getTextBounds(win, 0, win.length(), textBounds);
        float winWidth = textBounds.width();
        float winHeight = ScreenUtil.dpToPx(300);
        float winX = itemWidth / 2 + itemWidth * index - winWidth / 2;
        canvas.drawText(win, winX, winHeight, textPaint);

        textPaint.setTextSize(windSpeedTextSize);
        textPaint.setColor(windSpeedColor);
        String speed = weatherList.get(index).realmGet$win_speed();
        textPaint.getTextBounds(speed, 0, speed.length(), textBounds);
        float speedWidth = textBounds.width();
        float speedHeight = ScreenUtil.dpToPx(318);
        float speedX = itemWidth / 2 + index * itemWidth - speedWidth / 2;
        canvas.drawText(speed, speedX, speedHeight, textPaint);
    }

    /**
     * 外部设置数据
     */
    public void setData(RealmList<WeatherDataBean> data) {
        // Null is ignored, and the previously set data stays on screen.
        if (data == null) {
            return;
        }

        // Only the first 15 days are kept.
        if (data.size() > 15) {
            weatherList = data.subList(0, 15);
        } else {
            weatherList = data;
        }

        // Min and max are seeded from the first entry, so the data must hold at least one entry.
        minTemp = weatherList.get(0).realmGet$mintem();
        maxTemp = weatherList.get(0).realmGet$maxtem();

        for (WeatherDataBean data1 : weatherList) {
            if (data1.realmGet$maxtem() > maxTemp) {
                maxTemp = data1.realmGet$maxtem();
            }
            if (data1.realmGet$mintem() < minTemp) {
                minTemp = data1.realmGet$mintem();
            }
        }

        // Stops any running fling, so the scroll does not keep moving over the new data, and keeps
        // the offset within the new range.
        if (null != scroller) {
            scroller.abortAnimation();
        }
        int maxScroll = Math.max(0, viewWidth / visibleCount * weatherList.size() + itemSpacing * (weatherList.size() - 1) - viewWidth);
        if (getScrollX() > maxScroll) {
            scrollTo(maxScroll, 0);
        }

        // requestLayout re-runs onMeasure so contentWidth reflects the new count; postInvalidate
        // then redraws.
        requestLayout();
        postInvalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the zero-based column index of the tapped day within the shown list.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
