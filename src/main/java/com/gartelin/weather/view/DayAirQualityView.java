/*
 * Draws a horizontally scrollable daily air-quality chart with one column per entry and at most 15
 * entries. setData stores the list, finds the lowest and highest air values and requests layout.
 * onMeasure and onSizeChanged then derive the column width from the view width and visibleCount.
 * onDraw paints dashed column lines, weekday and date labels, a level badge, and a curve through
 * the values whose segments blend between level colors. Drags scroll the content directly, a fast
 * release starts a Scroller fling, and computeScroll advances it frame by frame; until setData
 * supplies data nothing is drawn.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.AqiDataBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 未来天气的空气质量折线图
 */

public class DayAirQualityView extends View {

    /**
     * Measured size in pixels; both stay zero until a measure pass runs while data is set.
     */
    private int viewWidth, viewHeight;
    /**
     * Width of one day column, viewWidth / visibleCount with integer division, e.g. 1080 / 6 = 180
     * px; every x position in the drawing code is built from multiples and halves of it.
     */
    private int itemWidth;

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Total scrollable width, itemWidth times the entry count: 180 px columns and 15 entries give
     * 2700 px, so the scroll range on a 1080 px view is 0..1620.
     */
    private int contentWidth;
    /**
     * Pointer position from the previous event; each MOVE measures its delta against it, so every
     * path through onTouchEvent updates it, including the DOWN that starts a gesture.
     */
    private float lastTouchX = 0;
    private float lastTouchY = 0;

    /**
     * Number of columns that fit in the view width; it is used as a divisor, so it must not be
     * zero.
     */
    private int visibleCount;
    private int gridLineWidth;
    private int gridLineColor;
    private int weekTextSize;
    private int weekTextColor;
    private int dateTextSize;
    private int dateTextColor;
    private int valueTextSize;
    private int valueTextColor;
    private int levelTextSize;

    private List<AqiDataBean> data; // 空气质量数据
    /**
     * Lowest and highest air value in data, found by setData; drawChart maps minAir to 180dp and
     * maxAir to 100dp.
     */
    private int minAir, maxAir;

    // A=0.2;贝塞尔曲线的控制点算法里面的两个系数
    // 通过控制这两个系数（0-1）可以调整线条的起伏程度
    private static final float CONTROL_FACTOR_A = .2f;
    private static final float CONTROL_FACTOR_B = .2f;

    private Paint gridPaint;
    private Paint textPaint;
    private Paint curvePaint;
    private Rect textBounds;

    public DayAirQualityView(Context context) {
        this(context, null);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    /**
     * Each attribute falls back to the default given here when the layout omits it, and text sizes
     * from getDimension are truncated to whole pixels; the paints are created afterwards, so this
     * runs once from the constructor.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DayAirQualityView);

        visibleCount = ta.getInt(R.styleable.DayAirQualityView_daq_visibleCount, 6);
        gridLineWidth = ta.getDimensionPixelSize(R.styleable.DayAirQualityView_daq_lineWidth, 2);
        gridLineColor = ta.getColor(R.styleable.DayAirQualityView_daq_lineColor, Color.parseColor("#1A000000"));
        weekTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_daq_weekTextSize, ScreenUtil.spToPx(15));
        weekTextColor = ta.getColor(R.styleable.DayAirQualityView_daq_weekTextColor, ColorUtil.getColor(R.color.text_color_de));
        dateTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_daq_dateTextSize, ScreenUtil.spToPx(12));
        dateTextColor = ta.getColor(R.styleable.DayAirQualityView_daq_dateTextColor, ColorUtil.getColor(R.color.text_color_light));
        valueTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_daq_valueTextSize, ScreenUtil.spToPx(14));
        valueTextColor = ta.getColor(R.styleable.DayAirQualityView_daq_valueTextColor, ColorUtil.getColor(R.color.text_color_de));
        levelTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_daq_levelTextSize, ScreenUtil.spToPx(13));

        ta.recycle();

        initPaints();
    }

    /**
     * UNSPECIFIED yields the suggested minimum, while AT_MOST and EXACTLY both take the spec size,
     * so wrap_content fills all the space the parent offers.
     */
    public static int getDefaultSize(int size, int size2) {
        int result = size;
        int specMode = MeasureSpec.getMode(size2);
        int specSize = MeasureSpec.getSize(size2);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

        }
        return result;
    }

    private void initPaints() {
        //禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1));
        curvePaint.setAntiAlias(true);

        textBounds = new Rect();
        scroller = new Scroller(getContext());
    }

    /**
     * Tests an x in content coordinates against the visible window widened by one column on each
     * side. Callers pass a column's right edge, itemWidth * (i + 1), so columns up to one width
     * outside the view are still drawn: with scrollX 360 and 180 px columns, column 0 has viewport
     * position -180 and still passes.
     */
    private boolean isInViewport(float x) {
        float viewportPos = x - getScrollX();
        return -itemWidth <= viewportPos && viewportPos <= viewWidth + itemWidth;
    }

    @Override
    public void computeScroll() {
        // 滚动动画未结束时scroller.computeScrollOffset()返回true
        if (scroller.computeScrollOffset()) {

            // Moves the content to the fling's current offset; postInvalidate schedules another
            // frame, whose draw calls computeScroll again until the Scroller finishes.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());

            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every drawing helper indexes into data and relies on itemWidth from a measure pass made
        // with data, so drawing stops here before setData.
        if (data == null) return;

        // Grid lines go first so the curve, circles and values drawn by drawChart lie over them.
        drawGridLines(canvas);

        for (int i = 0; i < data.size(); i++) {
            if (!isInViewport(itemWidth * (i + 1))) {
                continue;
            }

            drawWeekAndDate(canvas, i);

            drawLevelBadge(canvas, i);
        }

        drawChart(canvas);
    }

    /**
     * 绘制表格中间的网格线（纵向）
     * @param canvas
     */
    private void drawGridLines(Canvas canvas) {
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridLineColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);

        for (int i = 0; i < data.size(); i++) {
            if (!isInViewport(itemWidth * (i + 1))) {
                continue;
            }

            //虚线
            gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 5));

            Path path = new Path();
            // Start and end share the same x, the column's middle, so each dashed line is vertical
            // and runs from 95dp to 180dp, covering the band where drawChart places the points
            // (100dp to 180dp).
            path.moveTo(itemWidth * (i + 0) + (itemWidth - itemWidth / 2), ScreenUtil.dpToPx(95));
            path.lineTo(itemWidth * (i + 1) - itemWidth / 2, ScreenUtil.dpToPx(180));
            canvas.drawPath(path, gridPaint);
        }
    }

    private void drawChart(Canvas canvas) {
        // Maps values linearly into an 80dp band, with step as pixels per unit of air value. For
        // example, min 20 and max 100 give 1dp per unit, so a value of 60 lands at 180 - 40 =
        // 140dp.
        int airDiff = maxAir - minAir;
        float step = (float) ScreenUtil.dpToPx(80) / airDiff;

        List<PointF> pointFs = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            float dy = 0;
            // Values strictly between the extremes are interpolated, and the exact matches below
            // pin the ends. When all values are equal, airDiff is zero and the float step is
            // infinite but never used, and the later minAir check leaves every point at 180dp.
            if (data.get(i).realmGet$air() < maxAir && data.get(i).realmGet$air() > minAir) {
                dy = ScreenUtil.dpToPx(180) - (data.get(i).realmGet$air() - minAir) * step;
            }

            if (data.get(i).realmGet$air() == maxAir) {
                dy = ScreenUtil.dpToPx(100);
            }

            if (data.get(i).realmGet$air() == minAir) {
                dy = ScreenUtil.dpToPx(180);
            }

            // x is the column's middle: itemWidth / 2 with integer division, plus i whole columns.
            float dx = itemWidth / 2 + itemWidth * i;

            pointFs.add(new PointF(dx, dy));
        }

        // The curve is drawn before the circles so each circle covers the joint where two segments
        // meet.
        drawCurve(canvas, pointFs);

        // 绘制小圆圈
        for (int i = 0; i < pointFs.size(); i++) {
            if (!isInViewport(itemWidth * (i + 1))) {
                continue;
            }

            // A white filled disk first hides the curve beneath the point, then a stroked ring in
            // the entry's level color outlines it.
            curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            curvePaint.setColor(0xffffffff);
            canvas.drawCircle(pointFs.get(i).x, pointFs.get(i).y, ScreenUtil.dpToPx(3), curvePaint);

            curvePaint.setStyle(Paint.Style.STROKE);
            curvePaint.setColor(ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level())));

            canvas.drawCircle(pointFs.get(i).x, pointFs.get(i).y, ScreenUtil.dpToPx(3), curvePaint);
        }

        // 绘制折线数值
        textPaint.setColor(valueTextColor);
        textPaint.setTextSize(valueTextSize);
        for (int i = 0; i < pointFs.size(); i++) {
            if (!isInViewport(itemWidth * (i + 1))) {
                continue;
            }

            String val = "" + data.get(i).realmGet$air();

            textPaint.getTextBounds(val, 0, val.length(), textBounds);
            float tw = textBounds.width();

            // The value text is centered horizontally on its point, with its baseline 10dp above
            // it.
            canvas.drawText(val, pointFs.get(i).x - tw / 2, pointFs.get(i).y - ScreenUtil.dpToPx(10), textPaint);
        }
    }

    /**
     * 画平滑曲线
     * @param canvas
     * @param pointFs 坐标点集合
     */
    private void drawCurve(Canvas canvas, List<PointF> pointFs) {
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1));

        // Pads the points so every segment has a neighbor on each side: the first point is
        // repeated at the front and the last at the end, so mPointFs[i] is pointFs[i - 1]. Segment
        // i joins pointFs[i - 1] to pointFs[i] for i from 1 to n - 1, so a single entry draws no
        // curve.
        List<PointF> mPointFs = new ArrayList<>();
        mPointFs.addAll(pointFs);
        mPointFs.add(0, new PointF(pointFs.get(0).x, pointFs.get(0).y));
        mPointFs.add(new PointF(pointFs.get(pointFs.size() - 1).x, pointFs.get(pointFs.size() - 1).y));
        mPointFs.add(new PointF(pointFs.get(pointFs.size() - 1).x, pointFs.get(pointFs.size() - 1).y));

        for (int i = 1; i < mPointFs.size() - 3; i++) {

            // Segment i starts in column i - 1, whose right edge is itemWidth * i, so segments use
            // the same one-column margin as the labels.
            if (!isInViewport(itemWidth * (i + 0))) {
                continue;
            }

            Path curvePath = new Path();
            curvePath.moveTo(mPointFs.get(i).x, mPointFs.get(i).y);

            //第一个控制点坐标（x,y),第二个控制点坐标(x,y)
            PointF controlPoint1 = new PointF(), controlPoint2 = new PointF();
            //求解控制点坐标

            //根据三阶贝塞尔曲线求一阶导数的公式推导
            //P'(t)=P¹(t)=3[(1-t)^2(P1-P0)+2t(1-t)(P2-P1)+t^2(P3-P2)]
            //又三阶贝塞尔曲线方程式为
            //P(t)=(1-t)^3P0+3t(1-t)^2P1+3t^2(1-t)P2+t^3P3
            //t的范围是从0到1

            //这样的曲线有这样的特征:在起点处的切线由起点与控制点1围成的线段决定，
            //在终点处的切线由控制点2与终点两点构成的线段决定
            //所以P'(0)=3(P1-P0)
            //同理P'(1)=3(P3-P2)

            //在点的切线方向已知的时候，就可以把控制点放在该切线上。
            //计算点i和点i+1之间的曲线时，需要用到点i-1和点i+2

            //A=0.2;贝塞尔曲线的控制点算法里面的两个系数
            controlPoint1.x = mPointFs.get(i).x + (mPointFs.get(i + 1).x - mPointFs.get(i - 1).x) * CONTROL_FACTOR_A;
            controlPoint1.y = mPointFs.get(i).y + (mPointFs.get(i + 1).y - mPointFs.get(i - 1).y) * CONTROL_FACTOR_A;
            //B
            controlPoint2.x = mPointFs.get(i + 1).x - (mPointFs.get(i + 2).x - mPointFs.get(i).x) * CONTROL_FACTOR_B;
            controlPoint2.y = mPointFs.get(i + 1).y - (mPointFs.get(i + 2).y - mPointFs.get(i).y) * CONTROL_FACTOR_B;

            // Worked example with P(i-1) = (0,180), P(i) = (50,140), P(i+1) = (100,100) and P(i+2)
            // = (150,140): control 1 is (50 + 100 * 0.2, 140 - 80 * 0.2) = (70,124) and control 2
            // is (100 - 100 * 0.2, 100 - 0 * 0.2) = (80,100). Each end's tangent is thus parallel
            // to the line through its two neighbors, and at the ends the repeated point reduces
            // this to the one real neighbor.
            curvePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, mPointFs.get(i + 1).x, mPointFs.get(i + 1).y);

            // The gradient runs from the start entry's level color to the end entry's along the
            // straight line between the two points, and CLAMP holds the end colors wherever the
            // curve bulges past them.
            int c0 = ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(data.get(i - 1).realmGet$air_level()));
            int c1 = ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level()));
            curvePaint.setColor(c0);
            LinearGradient lg = new LinearGradient(pointFs.get(i - 1).x, pointFs.get(i - 1).y, pointFs.get(i).x, pointFs.get(i).y, c0, c1, Shader.TileMode.CLAMP);
            curvePaint.setShader(lg);
            canvas.drawPath(curvePath, curvePaint);
        }

        // The shader is cleared so the circles drawn next with curvePaint take their plain color
        // instead of the last gradient.
        curvePaint.setShader(null);
    }

    /**
     * 根据空气质量等级，画出上面一个个等级图标
     * @param canvas
     * @param i
     */
    private void drawLevelBadge(Canvas canvas, int i) {
        // The badge is a 38 x 17dp rounded rectangle centered on the column's middle at 60dp and
        // filled with the entry's level color.
        float radius = ScreenUtil.dpToPx(10);
        float bw = ScreenUtil.dpToPx(38);
        float bh = ScreenUtil.dpToPx(17);
        float cy = ScreenUtil.dpToPx(60);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level())));

        // 画出一个个等级圆角背景
        float cx = itemWidth / 2 + itemWidth * i;
        RectF rectF = new RectF();
        rectF.left = cx - bw / 2;
        rectF.right = cx + bw / 2;
        rectF.top = cy - bh / 2;
        rectF.bottom = cy + bh / 2;
        canvas.drawRoundRect(rectF, radius, radius, textPaint);

        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(levelTextSize);
        String text = data.get(i).realmGet$air_level();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float tw = textBounds.width();
        float th = textBounds.height();
        // The level text is centered in the column, and a baseline at cy + 0.35 times the text
        // height places the glyphs about mid-height in the badge.
        canvas.drawText(text, itemWidth * (i + 0) + (itemWidth / 2 - tw / 2), cy + 0.35f * th, textPaint);
    }

    /**
     * 画出上面的星期 + 日期
     * @param canvas
     * @param index
     */
    private void drawWeekAndDate(Canvas canvas, int index) {
        // textPaint is shared by the labels, the badges and the values, so each use sets its own
        // size and color first.
        textPaint.setTextSize(weekTextSize);
        textPaint.setColor(weekTextColor);
        String text;
        // The first three columns get fixed relative-day labels in place of a weekday; later
        // columns show the entry's normalized weekday.
        if (index == 0) {
            text = "今天";
        } else if (index == 1) {
            text = "明天";
        } else if (index == 2) {
            text = "后天";
        } else {
            text = DateUtil.normalizeWeekday(data.get(index).realmGet$week());
        }

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float tw = textBounds.width();
        // Each label is centered in its column: the weekday has its baseline at 24dp and the date
        // sits below it at 40dp.
        canvas.drawText(text, itemWidth * (index + 0) + (itemWidth / 2 - tw / 2), ScreenUtil.dpToPx(24), textPaint);

        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);
        // The stored date is parsed as yyyy/MM/dd and shown as MM/dd.
        String date = DateUtil.convertDate(data.get(index).realmGet$date(), "yyyy/MM/dd", "MM/dd");

        textPaint.getTextBounds(date, 0, date.length(), textBounds);
        tw = textBounds.width();
        canvas.drawText(date, itemWidth * (index + 0) + (itemWidth / 2 - tw / 2), ScreenUtil.dpToPx(40), textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without data only the superclass measurement stands and the column fields keep their old
        // values; setData calls requestLayout to come back here.
        if (data == null) return;
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // contentWidth uses the rounded-down column width, so it equals itemWidth times the entry
        // count.
        contentWidth = viewWidth / visibleCount * data.size();
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        itemWidth = viewWidth / visibleCount;

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (data == null) return;

        // Repeats the onMeasure derivation with the final size, so a resize also rescales the
        // columns and the scroll range.
        viewWidth = w;
        contentWidth = w / visibleCount * data.size();
        viewHeight = h;
        itemWidth = viewWidth / visibleCount;//根据可见数量，计算子item宽
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX();
        float curY = event.getY();

        // A tracker is obtained at the first event of a gesture and recycled on UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it in place, so the new drag continues from the
                // current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = curX - lastTouchX;
                float dy = curY - lastTouchY;

                // A mostly vertical move lets the parent intercept, so an enclosing vertical
                // scroller can take the gesture. The last position is still updated so a later
                // horizontal delta is not inflated.
                if (!(Math.abs(dx) > Math.abs(dy))) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    lastTouchX = curX;
                    lastTouchY = curY;
                    return false;
                }

                // A mostly horizontal move keeps the parent from intercepting until a later
                // vertical move releases it.
                getParent().requestDisallowInterceptTouchEvent(true);

                // A finger moving left gives a positive delta and scrolls the content right. The
                // offset is held within 0..contentWidth - viewWidth, or at 0 when the content is
                // narrower than the view, and on clamping the event returns after lastTouchX is
                // updated.
                int deltaX = (int) (lastTouchX - curX);
                //拖不出去
                if (getScrollX() + deltaX < 0) {
                    scrollTo(0, 0);
                    lastTouchX = curX;
                    lastTouchY = curY;
                    return false;
                } else if (getScrollX() + deltaX > Math.max(0, contentWidth - viewWidth)) {
                    scrollTo(Math.max(0, contentWidth - viewWidth), 0);
                    lastTouchX = curX;
                    lastTouchY = curY;
                    return false;
                }

                scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the platform's maximum fling speed;
                // a fling starts only above the minimum.
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                int velocityX = (int) velocityTracker.getXVelocity();
                if (Math.abs(velocityX) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    // The velocity is negated because the scroll offset moves opposite to the
                    // finger. The Scroller keeps x within 0..contentWidth - viewWidth, and
                    // invalidate leads to computeScroll.
                    scroller.fling(getScrollX(), 0, -velocityX, 0, 0, contentWidth - viewWidth, 0, 0);
                    invalidate();
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                break;
        }

        // Reached after DOWN, UP, CANCEL and unclamped MOVE events; returning true keeps the rest
        // of the gesture coming to this view.
        lastTouchX = curX;
        lastTouchY = curY;

        return true;
    }

    /**
     * 设置数据，最多取前15条
     */
    public void setData(List<AqiDataBean> listBeans) {
        // Null or empty input is ignored and the current data stays.
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }

        // data keeps the caller's list, or a subList view of its first 15 entries, not a copy.
        if (listBeans.size() > 15) {
            data = listBeans.subList(0, 15);
        } else {
            data = listBeans;
        }

        minAir = data.get(0).realmGet$air(); // 空气指数
        maxAir = data.get(0).realmGet$air();

        for (AqiDataBean b : data) {
            if (b.realmGet$air() > maxAir) {
                maxAir = b.realmGet$air();
            }

            if (b.realmGet$air() < minAir) {
                minAir = b.realmGet$air();
            }
        }

        // Stops any running fling so it does not carry on over the new content, and keeps the
        // offset within the new range.
        if (scroller != null) {
            scroller.abortAnimation();
        }
        // contentWidth is only updated at the next measure, so the new limit is computed here from
        // the new entry count; before the first layout viewWidth is 0 and the limit is 0.
        int maxScroll = Math.max(0, viewWidth / visibleCount * data.size() - viewWidth);
        if (getScrollX() > maxScroll) {
            scrollTo(maxScroll, 0);
        }

        // requestLayout re-runs onMeasure, which now has data to set itemWidth and contentWidth,
        // and postInvalidate redraws with the new values.
        requestLayout();
        postInvalidate();
    }
}
