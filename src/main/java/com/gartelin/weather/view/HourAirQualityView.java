/*
 * Draws a horizontally scrollable chart of up to 24 hourly air-quality readings, one fixed-width
 * column each. Each column has a time label, a coloured level badge, a dashed guide, a dot with
 * its value, and a smoothed curve joining the dots. setData trims the list, finds the lowest and
 * highest reading and asks for a new layout; onMeasure and onSizeChanged then derive the column
 * width and total content width that every draw helper and the touch handler rely on. onDraw
 * renders only columns near the visible window, found by isVisible against the current scroll
 * offset, while touch moves scroll the content and a fast release starts a fling that
 * computeScroll advances frame by frame.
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
import app.util.ScreenUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 小时空气质量
 */
public class HourAirQualityView extends View {

    // ---------- 常量 ----------
    private static final float CURVE_TENSION = 0.2f;
    /**
     * This and the constant above set how far each Bézier control point lies from its segment end,
     * as a fraction of the span between the neighbouring points; 0 would put the control points on
     * the ends and give straight segments.
     */
    private static final float CURVE_TENSION_B = 0.2f;

    // ---------- 可配置属性 ----------
    private int visibleCount;
    private int lineWidth;
    private int dashColor;
    private int dateTextSize;
    private int dateTextColor;
    private int valueTextSize;
    private int valueTextColor;
    private int levelTextSize;

    // ---------- 测量尺寸 ----------
    private int width;
    private int height;
    /**
     * Total content width, itemWidth times the number of readings; scrolling is limited to
     * scrollRange minus width.
     */
    private int scrollRange;
    /**
     * Width of one column in pixels, from integer division of the view width by visibleCount, for
     * example 1080 / 6 = 180.
     */
    private int itemWidth;

    // ---------- 图形工具 ----------
    private Paint dashPaint;
    private Paint curvePaint;
    private Paint textPaint;
    private Rect textBounds;
    private Scroller scroller;
    private VelocityTracker velocityTracker;

    // ---------- 数据 ----------
    private List<AqiDataBean> data; // Realm 查询结果
    /**
     * minAir and maxAir are the lowest and highest reading in data, which stays null until setData
     * gets a non-empty list and then holds at most 24 entries; they map to the bottom and top of
     * the chart band.
     */
    private int minAir;
    private int maxAir;

    // ---------- 运行时状态 ----------
    private float lastTouchX = 0;
    /**
     * Together with lastTouchX, the position of the previous touch event, updated on every path
     * through onTouchEvent so each move is compared with the one before it.
     */
    private float lastTouchY = 0;

    // =================================================================
    // 构造器
    // =================================================================
    public HourAirQualityView(Context context) {
        this(context, null);
    }

    public HourAirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourAirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so attributes, paints and the scroller exist before the
        // first measure, draw or setData.
        initAttributes(context, attrs);
    }

    /**
     * 读取 XML 中自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes not set in XML fall back to the defaults passed below, and the array is
        // recycled once everything is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HourAirQualityView);
        // visibleCount defaults to 6 and is used as a divisor when
        // measuring, so it must not be 0.
        visibleCount   = ta.getInt(R.styleable.HourAirQualityView_haq_visibleCount, 6);
        lineWidth      = ta.getDimensionPixelSize(R.styleable.HourAirQualityView_haq_lineWidth, 2);
        dashColor      = ta.getColor(R.styleable.HourAirQualityView_haq_dashColor,
                Color.parseColor("#1A000000"));
        dateTextSize   = (int) ta.getDimension(R.styleable.HourAirQualityView_haq_dateTextSize,
                ScreenUtil.spToPx(15.0F));
        dateTextColor  = ta.getColor(R.styleable.HourAirQualityView_haq_dateTextColor,
                ColorUtil.getColor(R.color.text_color_de));
        valueTextSize  = (int) ta.getDimension(R.styleable.HourAirQualityView_haq_valueTextSize,
                ScreenUtil.spToPx(14.0F));
        valueTextColor = ta.getColor(R.styleable.HourAirQualityView_haq_valueTextColor,
                ColorUtil.getColor(R.color.text_color_de));
        levelTextSize  = (int) ta.getDimension(R.styleable.HourAirQualityView_haq_levelTextSize,
                ScreenUtil.spToPx(11.0F));
        ta.recycle();

        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1.0F));
        curvePaint.setAntiAlias(true);

        textBounds = new Rect();
        // The scroller is created here so that touch handling and setData can use it from the
        // start.
        scroller = new Scroller(getContext());
    }

    // =================================================================
    // onDraw 入口 & 各绘制区域
    // =================================================================

    @Override
    public void computeScroll() {
        // While a fling runs, each frame moves to the scroller's next position and posts another
        // frame; once it finishes, no further redraw is scheduled from here.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied readings.
        if (data == null) return;

        // Grid first, then labels and badges, then curve and dots, so later layers paint over
        // earlier ones.
        drawDashGrid(canvas);

        for (int i = 0; i < data.size(); i++) {
            // isVisible gets the column's right edge; with itemWidth 180, width 1080 and no
            // scroll, column 6 has right edge 1260, which still passes because one extra column is
            // allowed on each side.
            if (isVisible((i + 1) * itemWidth)) {
                drawDate(canvas, i);
                drawLevelBadge(canvas, i);
            }
        }

        drawChart(canvas);
    }

    // =================================================================
    // 测量 / 布局
    // =================================================================

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without data the size from super.onMeasure stands and the derived widths keep their
        // earlier values.
        if (data == null) return;

        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Example: width 1080, visibleCount 6 and 24 readings give 180 * 24 = 4320, so up to 4320
        // - 1080 = 3240 pixels can be scrolled.
        scrollRange = (width / visibleCount) * (data.size());
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        itemWidth = width / visibleCount;

        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The same values are recomputed from the final size, so the scroll limits follow any size
        // change after measuring.
        if (data == null) return;

        width = w;
        scrollRange = (width / visibleCount) * (data.size());
        height = h;
        itemWidth = width / visibleCount;
    }

    // =================================================================
    // 触摸滚动
    // =================================================================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // One tracker collects the events of a gesture; it is released on up or cancel and
        // obtained again on the next event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down stops a running fling so the finger takes over at the current
                // offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The move counts as horizontal only when its x change since the previous event
                // exceeds its y change; equal changes go to the vertical branch.
                if (Math.abs(x - lastTouchX) > Math.abs(y - lastTouchY)) {
                    // 水平滑动 -> 拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Moving the finger left gives a positive dx and scrolls the content right;
                    // for example, last x 300 and x 280 give dx 20.
                    int dx = (int) (lastTouchX - x);
                    // A move that would pass the left edge pins the offset to 0 and returns false,
                    // still recording the position so the next move starts from here.
                    if (getScrollX() + dx < 0) {
                        scrollTo(0, 0);
                        lastTouchX = x;
                        lastTouchY = y;
                        return false;
                    }
                    // Likewise at the right end the offset is pinned to scrollRange - width, or to
                    // 0 when the content is narrower than the view.
                    if (getScrollX() + dx > scrollRange - width) {
                        scrollTo(Math.max(0, scrollRange - width), 0);
                        lastTouchX = x;
                        lastTouchY = y;
                        return false;
                    }
                    scrollBy(dx, 0);
                } else {
                    // 垂直滑动 -> 放行
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // For a mainly vertical move the parent is allowed to take the gesture; the
                    // position is recorded and false returned.
                    lastTouchX = x;
                    lastTouchY = y;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Velocity is measured in pixels per second and capped at the platform's maximum
                // fling speed.
                velocityTracker.computeCurrentVelocity(
                        1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                int velX = (int) velocityTracker.getXVelocity();
                if (Math.abs(velX) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    // The velocity is negated because a leftward swipe has negative x velocity but
                    // must increase scrollX; the fling is bounded to 0 .. scrollRange - width, and
                    // invalidate starts the computeScroll frames.
                    scroller.fling(getScrollX(), 0, -velX, 0, 0, Math.max(0, scrollRange - width), 0, 0);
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
        }

        // Reached for down, up, cancel and unclamped horizontal moves; returning true keeps the
        // rest of the gesture coming to this view.
        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    // =================================================================
    // 数据设置
    // =================================================================

    /**
     * 设置空气质量数据（最多 24 条，超过则取前 24 条）
     *
     * @param airQualityData Realm 查询结果
     */
    public void setData(RealmList<AqiDataBean> airQualityData) {
        // Null or empty input is ignored, and the previous readings remain.
        if (airQualityData == null || airQualityData.size() == 0) return;

        if (airQualityData.size() > 24) {
            this.data = airQualityData.subList(0, 24);
        } else {
            this.data = airQualityData;
        }

        // 重新计算极值
        minAir = this.data.get(0).realmGet$air();
        maxAir = this.data.get(0).realmGet$air();

        // Both extremes start at the first reading, so the scan needs no sentinel values; for
        // example, readings 35, 60, 20 give min 20 and max 60.
        for (AqiDataBean aqiDataBean : this.data) {
            if (aqiDataBean.realmGet$air() > maxAir) {
                maxAir = aqiDataBean.realmGet$air();
            }
            if (aqiDataBean.realmGet$air() < minAir) {
                minAir = aqiDataBean.realmGet$air();
            }
        }

        // Any running fling is stopped, and the offset is kept within the new range.
        if (scroller != null) {
            scroller.abortAnimation();
        }
        // Before the first measure, itemWidth and width are 0, so maxScroll is 0 and any positive
        // offset goes back to the start.
        int maxScroll = Math.max(0, itemWidth * this.data.size() - width);
        if (getScrollX() > maxScroll) {
            scrollTo(maxScroll, 0);
        }

        // requestLayout lets onMeasure recompute scrollRange for the new count, and postInvalidate
        // redraws.
        requestLayout();
        postInvalidate();
    }

    // =================================================================
    // 绘制辅助
    // =================================================================

    /**
     * 绘制时间标签
     */
    private void drawDate(Canvas canvas, int i) {
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);
        String date = data.get(i).realmGet$date();
        // The first column shows a fixed label in place of its date.
        if (i == 0) {
            date = "现在";
        }
        textPaint.getTextBounds(date, 0, date.length(), textBounds);
        float strWidth = textBounds.width();
        // The text is centred on the column: the column centre itemWidth / 2 + itemWidth * i minus
        // half the measured text width, with the baseline 24 dp from the top.
        canvas.drawText(date, itemWidth / 2 + itemWidth * i - strWidth / 2,
                ScreenUtil.dpToPx(24.0F), textPaint);
    }

    /**
     * 绘制空气质量等级徽章（圆角矩形 + 等级文字）
     */
    private void drawLevelBadge(Canvas canvas, int i) {
        float radius = ScreenUtil.dpToPx(10.0F);
        float roundWidth = ScreenUtil.dpToPx(38.0F);
        float roundHeight = ScreenUtil.dpToPx(17.0F);
        // roundX holds the badge's vertical centre, 43 dp from the top, between the time labels
        // and the chart band.
        float roundX = ScreenUtil.dpToPx(43.0F);
        textPaint.setStyle(Paint.Style.FILL);
        // The fill colour comes from the reading's level string, mapped through WeatherUtils and
        // ColorUtil.
        textPaint.setColor(ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level())));
        // cx is the same column centre that drawDate and drawChart use, so badge, label and dot
        // line up.
        float cx = itemWidth / 2 + itemWidth * i;
        RectF rect = new RectF();
        rect.left = cx - roundWidth / 2;
        rect.right = cx + roundWidth / 2;
        rect.top = roundX - roundHeight / 2;
        rect.bottom = roundX + roundHeight / 2;
        canvas.drawRoundRect(rect, radius, radius, textPaint);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(levelTextSize);
        textPaint.getTextBounds(data.get(i).realmGet$air_level(), 0, data.get(i).realmGet$air_level().length(), textBounds);
        float strWidth = textBounds.width();
        float strHeight = textBounds.height();
        String str = data.get(i).realmGet$air_level();
        float strX = itemWidth / 2 - strWidth / 2 + itemWidth * i;
        // Adding 0.35 of the text height to the centre line sets a baseline at which the text
        // appears roughly centred in the badge.
        float strY = roundX + strHeight * 0.35f;
        canvas.drawText(str, strX, strY, textPaint);
    }

    /**
     * 绘制虚线网格
     */
    private void drawDashGrid(Canvas canvas) {
        dashPaint.setStrokeWidth(lineWidth);
        dashPaint.setColor(dashColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < data.size(); i++) {
            if (isVisible((i + 1) * itemWidth)) {
                // Dashes and gaps are each 5 pixels long.
                dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 5));
                Path path = new Path();
                // Each guide runs from 85 dp to 150 dp at the column centre, the same band the
                // curve is drawn in, so every dot sits on its guide.
                path.moveTo(itemWidth * (i + 1) - itemWidth / 2, ScreenUtil.dpToPx(85.0F));
                path.lineTo(itemWidth * (i + 1) - itemWidth / 2, ScreenUtil.dpToPx(150.0F));
                canvas.drawPath(path, dashPaint);
            }
        }
    }

    /**
     * Tells whether a column edge at content coordinate x, shifted by the scroll offset, lies no
     * more than one column width outside either side of the view, so partly visible columns are
     * still drawn.
     */
    private boolean isVisible(float x) {
        float relativeX = x - getScrollX();
        return relativeX >= -itemWidth && relativeX <= width + itemWidth;
    }

    /**
     * 绘制曲线
     */
    private void drawCurve(Canvas canvas, List<PointF> points) {
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1.0F));

        // Copy of the points padded at both ends, with the first point once in front and the last
        // point twice behind, so computeControlPoints always finds the neighbours i - 1 and i + 2;
        // for p0, p1, p2 the list becomes p0, p0, p1, p2, p2, p2.
        List<PointF> pointFS = new ArrayList<>();
        pointFS.addAll(points);
        pointFS.add(0, new PointF(points.get(0).x, points.get(0).y));
        pointFS.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));
        pointFS.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));

        // i runs from 1 to the point count minus 1, so segment i joins pointFS[i] = points[i - 1]
        // to pointFS[i + 1] = points[i]; three points give segments 1 and 2, and a single point
        // gives none.
        for (int i = 1; i < pointFS.size() - 3; i++) {
            // itemWidth * i is the right edge of the column where the segment starts.
            if (isVisible(itemWidth * i)) {
                Path path = new Path();
                path.moveTo(pointFS.get(i).x, pointFS.get(i).y);
                PointF pointFA = new PointF();
                PointF pointFB = new PointF();
                computeControlPoints(pointFS, i, pointFA, pointFB);
                path.cubicTo(pointFA.x, pointFA.y, pointFB.x, pointFB.y,
                        pointFS.get(i + 1).x, pointFS.get(i + 1).y);
                // Each segment fades from the colour of its start reading's level to that of its
                // end reading's level, along the straight line between the two points.
                int levelColor = ColorUtil.getColor(
                        WeatherUtils.aqiLevelColorRes(data.get(i - 1).realmGet$air_level()));
                int levelColor2 = ColorUtil.getColor(
                        WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level()));
                curvePaint.setColor(levelColor);
                LinearGradient linearGradient = new LinearGradient(
                        points.get(i - 1).x, points.get(i - 1).y,
                        points.get(i).x, points.get(i).y,
                        levelColor,
                        levelColor2, Shader.TileMode.CLAMP);
                curvePaint.setShader(linearGradient);
                canvas.drawPath(path, curvePaint);
            }
        }
        // The shader is cleared so the dots drawn next with the same paint use plain colours.
        curvePaint.setShader(null);
    }

    /**
     * 计算贝塞尔控制点
     */
    private void computeControlPoints(List<PointF> pointFS, int i, PointF A, PointF B) {
        // A lies on the start point's tangent, parallel to the line from the previous point to the
        // next; previous x 90 and next x 450 with tension 0.2 put A 72 px right of the start, and
        // for the first segment the padded duplicate aims it straight at the next point.
        A.x = pointFS.get(i).x + (pointFS.get(i + 1).x - pointFS.get(i - 1).x) * CURVE_TENSION;
        A.y = pointFS.get(i).y + (pointFS.get(i + 1).y - pointFS.get(i - 1).y) * CURVE_TENSION;

        // B mirrors this at the end point, stepping back along the line from the segment's start
        // to the point after its end.
        B.x = pointFS.get(i + 1).x - (pointFS.get(i + 2).x - pointFS.get(i).x) * CURVE_TENSION_B;
        B.y = pointFS.get(i + 1).y - (pointFS.get(i + 2).y - pointFS.get(i).y) * CURVE_TENSION_B;
    }

    /**
     * 绘制图表（曲线 + 数据点 + 数值标签）
     */
    private void drawChart(Canvas canvas) {

        // When all readings are equal this range is 0 and minZoom becomes infinite, but every
        // reading then equals both extremes, so the equality checks below set each y, the last of
        // them to 150 dp.
        int tAir = maxAir - minAir;

        // Pixels per unit of reading, which spreads the range over the 65 dp between 85 dp and 150
        // dp.
        float minZoom = ((float) ScreenUtil.dpToPx(65.0F) / tAir);

        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float y = 0;
            // Example: min 20, max 60 and reading 40 give 150 dp - 20 * 65 dp / 40 = 117.5 dp; the
            // extremes are set exactly to the band edges instead of going through the formula.
            if (data.get(i).realmGet$air() < maxAir && data.get(i).realmGet$air() > minAir) {
                y = (float) ScreenUtil.dpToPx(150.0F) - (data.get(i).realmGet$air() - minAir) * minZoom;
            }
            if (data.get(i).realmGet$air() == maxAir) {
                y = (float) ScreenUtil.dpToPx(85.0F);
            }
            if (data.get(i).realmGet$air() == minAir) {
                y = (float) ScreenUtil.dpToPx(150.0F);
            }
            // This is the column-centre x used by the labels and badges; itemWidth 180 gives 90,
            // 270, 450.
            float x = itemWidth / 2 + itemWidth * i;
            points.add(new PointF(x, y));
        }
        // The curve is drawn before the dots, so each dot covers the segment ends that meet at it.
        drawCurve(canvas, points);

        for (int i = 0; i < points.size(); i++) {
            if (isVisible(itemWidth * (i + 1))) {
                // Each dot is a white filled disc, with a ring in its level colour drawn over it
                // at the same radius.
                curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                curvePaint.setColor(Color.WHITE);
                canvas.drawCircle(points.get(i).x, points.get(i).y,
                        ScreenUtil.dpToPx(3.0F), curvePaint);
                curvePaint.setStyle(Paint.Style.STROKE);
                int levelColorJ = ColorUtil.getColor(
                        WeatherUtils.aqiLevelColorRes(data.get(i).realmGet$air_level()));
                curvePaint.setColor(levelColorJ);
                canvas.drawCircle(points.get(i).x, points.get(i).y,
                        ScreenUtil.dpToPx(3.0F), curvePaint);
            }
        }

        textPaint.setColor(valueTextColor);
        textPaint.setTextSize(valueTextSize);
        // Each value is centred above its dot, with the baseline 10 dp above it.
        for (int i = 0; i < points.size(); i++) {
            if (isVisible(itemWidth * (i + 1))) {
                textPaint.getTextBounds(data.get(i).realmGet$air() + "", 0,
                        (data.get(i).realmGet$air() + "").length(), textBounds);
                float strWidth = textBounds.width();
                canvas.drawText(data.get(i).realmGet$air() + "",
                        points.get(i).x - strWidth / 2, points.get(i).y - ScreenUtil.dpToPx(10.0F), textPaint);
            }
        }
    }
}
