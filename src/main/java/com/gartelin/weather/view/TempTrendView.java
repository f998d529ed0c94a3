/*
 * Draws a chart of daily highs and lows: one column per entry of the list passed to setData, three
 * dashed reference lines labelled with the highest, middle and lowest temperature, smooth curves
 * through the highs and the lows, date labels along the bottom and a rounded tooltip for one
 * selected column. setData derives the layout and scale fields (itemWidth, maxTemp, midTemp,
 * minTemp) that onDraw, drawGrid and drawTemperatureCurves read, so nothing is drawn until it has
 * run with a non-empty list. The selected column comes from touchX, which setData seeds and
 * onTouchEvent overwrites before requesting a redraw. dispatchTouchEvent keeps the parent from
 * taking over horizontal drags, so the selection can follow the finger.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TempTrendView extends View {

    // Attributes
    private int lineStrokeWidth;
    /**
     * Colour of unselected vertical column markers; the dashed reference lines use their own fixed
     * colour.
     */
    private int gridColor;
    private int tooltipBackgroundColor;
    private int dateTextSize;
    private int dateTextColor;
    private int tooltipTextSize;
    private int tooltipTextColor;

    // Constants for Bezier curve calculations
    private static final float CURVE_TENSION_START = 0.2F;
    private static final float CURVE_TENSION_END = 0.2F;

    // Variables for gesture handling
    private int lastTouchX = 0;
    /**
     * Together with lastTouchX, the position of the previous event seen by dispatchTouchEvent, so
     * each move delta is measured against the event just before it.
     */
    private int lastTouchY = 0;
    /**
     * Set by the first move whose horizontal delta beats its vertical delta, and held until the
     * finger lifts or the gesture is cancelled.
     */
    private boolean isHorizontalDrag;

    // View dimension variables
    private int viewWidth;
    private int viewHeight;
    /**
     * Width of one column, set by setData; column i spans leftOffset + i * itemWidth to leftOffset
     * + (i + 1) * itemWidth.
     */
    private float itemWidth;
    private int itemCount;
    /**
     * Width of the left strip that holds the temperature labels; the columns start to the right of
     * it.
     */
    private int leftOffset;
    /**
     * Vertical distance from the middle reference line to the upper and lower ones;
     * drawTemperatureCurves maps the whole temperature span onto twice this distance.
     */
    private int gridSpacing;
    /**
     * Highest maxtem, lowest mintem and their truncated mean, all recomputed by setData.
     */
    private int maxTemp;
    private int midTemp;
    private int minTemp;

    // Paint objects for drawing
    private Paint dashedGridPaint;
    private Paint linePaint;
    private Paint curvePaint;
    private Paint textPaint;

    /**
     * Reused for every text measurement, so later steps of drawGrid read whatever was measured
     * last.
     */
    private Rect textBounds;
    // Data source
    private List<WeatherDataBean> weatherData;

    private int maxTempLineColor;
    private int minTempLineColor;

    public TempTrendView(Context context) {
        this(context, null);
    }

    public TempTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TempTrendView);
        lineStrokeWidth = (int) typedArray.getDimension(R.styleable.TempTrendView_ttv_lineWidth, 3);
        gridColor = typedArray.getColor(R.styleable.TempTrendView_ttv_gridColor, Color.parseColor("#0D000000"));
        tooltipBackgroundColor = typedArray.getColor(R.styleable.TempTrendView_ttv_tipBackgroundColor, Color.parseColor("#478FF5"));
        dateTextSize = (int) typedArray.getDimension(R.styleable.TempTrendView_ttv_dateTextSize, ScreenUtil.spToPx(12));
        dateTextColor = typedArray.getColor(R.styleable.TempTrendView_ttv_dateTextColor, Color.parseColor("#99000000"));
        tooltipTextSize = (int) typedArray.getDimension(R.styleable.TempTrendView_ttv_tipTextSize, ScreenUtil.spToPx(12));
        tooltipTextColor = typedArray.getColor(R.styleable.TempTrendView_ttv_tipTextColor, Color.parseColor("#FFFFFF"));
        maxTempLineColor = typedArray.getColor(R.styleable.TempTrendView_ttv_maxTempColor, Color.parseColor("#FCA54E"));
        minTempLineColor = typedArray.getColor(R.styleable.TempTrendView_ttv_minTempColor, Color.parseColor("#47C5F5"));
        // Set default values
        gridSpacing = ScreenUtil.dpToPx(35);
        leftOffset = ScreenUtil.dpToPx(25);
        // The TypedArray is returned only after every styled attribute has been read.
        typedArray.recycle();
        // The paints read lineStrokeWidth and gridColor, so they are built only after the
        // attributes above are loaded.
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineStrokeWidth);
        linePaint.setColor(gridColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        dashedGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedGridPaint.setStrokeWidth(lineStrokeWidth);
        dashedGridPaint.setColor(Color.parseColor("#14000000"));
        dashedGridPaint.setStyle(Paint.Style.STROKE);
        // Dashes and gaps of 6 px each, with the pattern started 5 px in.
        dashedGridPaint.setPathEffect(new DashPathEffect(new float[]{6, 6, 6, 6}, 5));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textBounds = new Rect();
    }

    /**
     * Dispatch touch events to handle gesture conflicts
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before onTouchEvent for each event, so the parent is told whether it may intercept
        // before this view handles the touch.
        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with interception blocked, so the parent cannot take it
                // before the first move is classified.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = currentX - lastTouchX;
                int deltaY = currentY - lastTouchY;

                if (!isHorizontalDrag) {
                    // Compared per event: a move of dx 8 and dy 3 latches horizontal mode, while
                    // dx 2 and dy 5 lets the parent intercept this move.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isHorizontalDrag = true;
                        getParent().requestDisallowInterceptTouchEvent(isHorizontalDrag);
                    } else {
                        // Vertical scroll, let parent handle scrolling
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(isHorizontalDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the latch and allowing interception again readies the next gesture.
                isHorizontalDrag = false;
                getParent().requestDisallowInterceptTouchEvent(isHorizontalDrag);
                break;
        }
        // Stored after every action, including down, so the first move's delta is taken from the
        // down point.
        lastTouchX = currentX;
        lastTouchY = currentY;
        // The superclass still delivers the event to onTouchEvent, which updates the selection.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Draw the view content
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw until setData has stored a non-empty list; drawGrid and the curves index
        // into it.
        if (weatherData == null) {
            return;
        }
        drawGrid(canvas);
        drawTemperatureCurves(canvas);
    }

    /**
     * Get selected index based on touch position, clamped to the data range
     */
    private int getSelectedIndex() {
        // Example: leftOffset 75, itemWidth 30 and touchX 170 give column 3. An x past the data
        // clamps to the last index.
        return Math.max(Math.min((int) ((touchX - leftOffset) / itemWidth), weatherData.size() - 1), 0);
    }

    /**
     * X of the last touch, or the column centre chosen by setData; it starts at 0, which
     * getSelectedIndex clamps to column 0.
     */
    float touchX;
    /**
     * Draw grid lines and labels
     */
    private void drawGrid(Canvas canvas) {
        // Draw temperature labels
        textPaint.setTextSize(ScreenUtil.spToPx(14));
        textPaint.setColor(ColorUtil.getColor(R.color.text_color_de));
        // Labels are centred horizontally in the leftOffset strip and vertically on their
        // reference line: middle on the view's centre, highest gridSpacing above it, lowest
        // gridSpacing below it.
        textPaint.getTextBounds(midTemp + "°", 0, (midTemp + "°").length(), textBounds);
        canvas.drawText(midTemp + "°", (leftOffset - textBounds.width()) / 2, getHeight() / 2 + textBounds.height() / 2, textPaint);

        textPaint.getTextBounds(maxTemp + "°", 0, (maxTemp + "°").length(), textBounds);
        canvas.drawText(maxTemp + "°", (leftOffset - textBounds.width()) / 2, getHeight() / 2 - gridSpacing + textBounds.height() / 2, textPaint);

        textPaint.getTextBounds(minTemp + "°", 0, (minTemp + "°").length(), textBounds);
        canvas.drawText(minTemp + "°", (leftOffset - textBounds.width()) / 2, getHeight() / 2 + gridSpacing + textBounds.height() / 2, textPaint);

        // Draw grid lines
        Path path = new Path();
        // Each line runs from the first column's centre to the last one's: with n columns the last
        // centre is leftOffset + (n - 0.5) * itemWidth, which equals viewWidth - itemWidth / 2.
        path.moveTo(leftOffset + itemWidth / 2, getHeight() / 2);
        path.lineTo(viewWidth - itemWidth / 2, getHeight() / 2);

        path.moveTo(leftOffset + itemWidth / 2, getHeight() / 2 - gridSpacing);
        path.lineTo(viewWidth - itemWidth / 2, getHeight() / 2 - gridSpacing);

        path.moveTo(leftOffset + itemWidth / 2, getHeight() / 2 + gridSpacing);
        path.lineTo(viewWidth - itemWidth / 2, getHeight() / 2 + gridSpacing);

        canvas.drawPath(path, dashedGridPaint);

        // Draw date labels and vertical markers
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);
        for (int i = 0; i < weatherData.size(); i++) {
            // The right edge of column i measured from leftOffset, so the column's centre is
            // leftOffset + position - itemWidth / 2.
            float position = itemWidth * (i + 1);

            // Dates appear under the first column and under every eighth one (indexes 7, 15, 23
            // ...), so labels stay spaced out when there are many columns.
            if (i == 0 || (i + 1) % 8 == 0) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months count from 0, hence the + 1 when building the month/day label.
                calendar.setTime(DateUtil.parseDate(weatherData.get(i).realmGet$date(), "yyyy/MM/dd"));
                String dateStr = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);

                textPaint.getTextBounds(dateStr, 0, dateStr.length(), textBounds);
                float textX;
                // The first label is left-aligned to the column strip, a label on the last column
                // is right-aligned 1 dp inside its right edge, and the others are centred on their
                // column, so end labels stay inside the view.
                if (i == 0) {
                    textX = leftOffset;
                } else if (i == weatherData.size() - 1) {
                    textX = leftOffset + position - textBounds.width() - ScreenUtil.dpToPx(1);
                } else {
                    textX = leftOffset + position - itemWidth / 2f - textBounds.width() / 2f;
                }
                // Baseline at the view's bottom edge, so the text sits just above it.
                canvas.drawText(dateStr, textX, getHeight(), textPaint);
            }

            // Draw vertical markers
            if (getSelectedIndex() == i) {
                linePaint.setColor(Color.parseColor("#8CCEF8"));
            } else {
                linePaint.setColor(gridColor);
            }

            // The marker runs down the column centre and ends two text heights above the bottom,
            // using textBounds from the last date label measured, which leaves room for the
            // labels.
            canvas.drawLine( leftOffset + position - itemWidth / 2f, ScreenUtil.dpToPx(5), position + leftOffset - itemWidth / 2f, getHeight() - textBounds.height() * 2, linePaint);
        }

        // Draw tooltip information
        linePaint.setColor(tooltipBackgroundColor);
        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(tooltipTextColor);
        textPaint.setTextSize(tooltipTextSize);
        WeatherDataBean dataBean = weatherData.get(getSelectedIndex());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.parseDate(dataBean.realmGet$date(), "yyyy/MM/dd"));

        // Month and day with their Chinese unit characters, then the weather string and the
        // high~low range.
        String tooltipText = (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " " + dataBean.realmGet$wea() + " " + dataBean.realmGet$maxtem() + "~" + dataBean.realmGet$mintem() + "°";
        textPaint.getTextBounds(tooltipText, 0, tooltipText.length(), textBounds);


        RectF rectF;
        // Left edge the box would have if centred on the selected column with width text + 10 dp +
        // itemWidth; at or left of leftOffset the box is pinned to start at the first column
        // centre. Example: leftOffset 75, itemWidth 30, text 100 and 10 dp = 30 px give 90 - 80 =
        // 10 for column 0, so it is pinned left.
        float maxLeftBorder = leftOffset + itemWidth * (getSelectedIndex()) + itemWidth / 2f - (textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth) / 2f;
        if (maxLeftBorder <= leftOffset) {
            // left
            rectF = new RectF(leftOffset + itemWidth / 2f, 0, leftOffset + textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth / 2f, textBounds.height() + ScreenUtil.dpToPx(12));
        } else {
            // right
            float rightBorder = leftOffset + itemWidth * (getSelectedIndex()) + itemWidth / 2f + (textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth) / 2f;
            // If the centred box would reach the view's right edge, it is pinned to end at the
            // last column centre instead.
            if (rightBorder >= viewWidth) {
                // 右
                rectF = new RectF(viewWidth - (textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth / 2f), 0, viewWidth - itemWidth / 2f, textBounds.height() + ScreenUtil.dpToPx(12));
            } else {
                // 中间
                float boderLeft = leftOffset + itemWidth * (getSelectedIndex() + 1) - itemWidth / 2f - (textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth / 2f) / 2f;
                // With the left edge above, centres the box on the selected column at width text +
                // 10 dp + itemWidth / 2; both pinned boxes are text + 10 dp wide.
                float boderRight = leftOffset + itemWidth * (getSelectedIndex() + 1) - itemWidth / 2f + (textBounds.width() + ScreenUtil.dpToPx(10) + itemWidth / 2f) / 2f;
                rectF = new RectF(boderLeft, 0, boderRight, textBounds.height() + ScreenUtil.dpToPx(12));
            }
        }
        // The box is text height + 12 dp tall from the top; the text starts 5 dp inside its left
        // edge with baseline at text height + 5 dp, leaving padding below.
        canvas.drawRoundRect(rectF, ScreenUtil.dpToPx(4), ScreenUtil.dpToPx(4), linePaint);
        canvas.drawText(tooltipText, rectF.left + ScreenUtil.dpToPx(5), textBounds.height() + ScreenUtil.dpToPx(5), textPaint);
    }

    /**
     * View measurement
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setData derives itemWidth from viewWidth; onSizeChanged runs it again once measured.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST and the suggested minimum
        // for UNSPECIFIED, so wrap_content fills the space offered.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * setData can run before the first measure (a page filled as soon as it is created), when
     * viewWidth is still 0; the columns are laid out again once the width is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (weatherData != null) {
            // Re-running setData also recomputes touchX when the data has a qualifying rise, so a
            // size change can move the selection back to that column.
            setData(weatherData);
        }
    }

    /**
     * Handle touch events
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up all move the selection to the touched column; returning true keeps the
        // rest of the gesture coming to this view.
        touchX = event.getX();
        invalidate();
        return true;
    }

    /**
     * Set new data to the view
     */
    public void setData(List<WeatherDataBean> weatherList) {
        // A null or empty list is ignored and any earlier data stays on screen.
        if (weatherList == null || weatherList.size() == 0) {
            return;
        }
        weatherData = weatherList;
        itemCount = weatherList.size();
        // Example: viewWidth 1080, leftOffset 75 and 30 entries give itemWidth 33.5; while
        // viewWidth is still 0 it comes out negative until onSizeChanged calls this again.
        itemWidth = (viewWidth - leftOffset) / (float) itemCount;
        // The scale bounds are the highest maxtem and the lowest mintem over all entries, seeded
        // from entry 0.
        maxTemp = weatherList.get(0).realmGet$maxtem();
        minTemp = weatherList.get(0).realmGet$mintem();
        for (WeatherDataBean dataBean : weatherData) {
            if (dataBean.realmGet$maxtem() > maxTemp) {
                maxTemp = dataBean.realmGet$maxtem();
            }
            if (dataBean.realmGet$mintem() < minTemp) {
                minTemp = dataBean.realmGet$mintem();
            }
        }
        // Integer division truncates toward zero: 30 and 15 give 22.
        midTemp = (maxTemp + minTemp) / 2;
        // Initial selection: the first entry whose maxtem rises at least 3 above the previous
        // entry's, with entry 0 compared to itself. Example: highs 20, 21, 25 stop at index 2,
        // giving touchX = leftOffset + 2.5 * itemWidth, that column's centre. With no such rise
        // touchX keeps its value.
        int temp = weatherList.get(0).realmGet$maxtem();
        for (int i = 0; i < weatherList.size(); i++) {
            if ((weatherList.get(i).realmGet$maxtem() - temp) >= 3) {
                touchX = leftOffset + (itemWidth * (i + 1) - itemWidth / 2f);
                break;
            }
            temp = weatherList.get(i).realmGet$maxtem();
        }
        invalidate();
    }

    private void drawTemperatureCurves(Canvas canvas) {

        // The local span shadows the field: the full range from the lowest low to the highest
        // high.
        int maxTemp = this.maxTemp - minTemp;
        // Pixels per degree, so the span covers 2 * gridSpacing. Example: highest 30, lowest 15
        // and gridSpacing 105 px give 14 px per degree; with midTemp 22, a high of 30 sits 112 px
        // above the centre and a low of 15 sits 98 px below it.
        float everyHeight = (gridSpacing * 2f) / maxTemp;

        List<PointF> pointsHeight = new ArrayList<>();
        for (int i = 0; i < weatherData.size(); i++) {
            float y = 0;
            // The three branches together give y = centre - (temperature - midTemp) * everyHeight,
            // so higher temperatures sit higher on screen.
            if (weatherData.get(i).realmGet$maxtem() > midTemp) {
                y = getHeight() / 2 - (weatherData.get(i).realmGet$maxtem() - midTemp) * everyHeight;
            }

            if (weatherData.get(i).realmGet$maxtem() == midTemp) {
                y = getHeight() / 2;
            }

            if (weatherData.get(i).realmGet$maxtem() < midTemp) {
                y = getHeight() / 2 + (midTemp - weatherData.get(i).realmGet$maxtem()) * everyHeight;
            }

            // x is the centre of column i.
            pointsHeight.add(new PointF(leftOffset + itemWidth / 2f + itemWidth * i, y));
        }

        // Drawn first, so drawCurve has already set curvePaint's stroke width to 1.5 dp when the
        // ring below uses it.
        drawCurve(canvas, maxTempLineColor, pointsHeight);

        for (int i = 0; i < pointsHeight.size(); i++) {
            // The selected high gets a filled 4 dp dot with a white 3.5 dp ring.
            if (getSelectedIndex() == i) {
                curvePaint.setStyle(Paint.Style.FILL);
                curvePaint.setColor(Color.parseColor("#FCA54E"));
                canvas.drawCircle(pointsHeight.get(i).x, pointsHeight.get(i).y, ScreenUtil.dpToPx(4), curvePaint);
                curvePaint.setColor(Color.WHITE);
                curvePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(pointsHeight.get(i).x, pointsHeight.get(i).y, ScreenUtil.dpToPx(3.5f), curvePaint);
            }
        }


        // Same mapping for the lows; drawn after the dot, so this curve lies over it where they
        // meet.
        List<PointF> less_pointsHeight = new ArrayList<>();
        for (int i = 0; i < weatherData.size(); i++) {
            float y = 0;
            if (weatherData.get(i).realmGet$mintem() > midTemp) {
                y = getHeight() / 2 - (weatherData.get(i).realmGet$mintem() - midTemp) * everyHeight;
            }

            if (weatherData.get(i).realmGet$mintem() == midTemp) {
                y = getHeight() / 2;
            }

            if (weatherData.get(i).realmGet$mintem() < midTemp) {
                y = getHeight() / 2 + (midTemp - weatherData.get(i).realmGet$mintem()) * everyHeight;
            }

            less_pointsHeight.add(new PointF(leftOffset + itemWidth / 2f + itemWidth * i, y));
        }

        drawCurve(canvas, minTempLineColor, less_pointsHeight);

    }

    private void drawCurve(Canvas canvas, int color, List<PointF> points) {
        curvePaint.setColor(color);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(ScreenUtil.dpToPx(1.5f));
        curvePaint.setAntiAlias(true);

        // Copy with the first point repeated at the start and the last point twice at the end, so
        // the end segments have neighbours to read. Example: p0, p1, p2 become p0, p0, p1, p2, p2,
        // p2.
        List<PointF> extendedPoints = new ArrayList<>();
        extendedPoints.addAll(points);
        extendedPoints.add(0, new PointF(points.get(0).x, points.get(0).y));
        extendedPoints.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));
        extendedPoints.add(new PointF(points.get(points.size() - 1).x, points.get(points.size() - 1).y));

        // i runs from 1 to n - 1 of the padded list, one cubic per pair of neighbouring original
        // points, n - 1 segments in all; a single point draws nothing. In the example, i = 1 gives
        // p0 to p1 and i = 2 gives p1 to p2.
        for (int i = 1; i < extendedPoints.size() - 3; i++) {
            // Each segment is drawn as its own path.
            Path path = new Path();
            path.moveTo(extendedPoints.get(i).x, extendedPoints.get(i).y);

            PointF control1 = new PointF();
            PointF control2 = new PointF();

            computeControlPoints(extendedPoints, i, control1, control2);

            path.cubicTo(control1.x, control1.y, control2.x, control2.y, extendedPoints.get(i + 1).x, extendedPoints.get(i + 1).y);
            canvas.drawPath(path, curvePaint);
        }
    }

    /**
     * The first control point leaves point index along the direction from its previous to its next
     * neighbour, scaled by 0.2, and the second enters index + 1 along the direction from index to
     * index + 2. Example: neighbours (0,100), (30,50), (60,100) give control1 = (30 + 60 * 0.2, 50
     * + 0) = (42, 50) for the segment starting at (30,50). At the padded ends the missing
     * neighbour is the end point itself.
     */
    private void computeControlPoints(List<PointF> points, int index, PointF control1, PointF control2) {
        control1.x = points.get(index).x + (points.get(index + 1).x - points.get(index - 1).x) * CURVE_TENSION_START;
        control1.y = points.get(index).y + (points.get(index + 1).y - points.get(index - 1).y) * CURVE_TENSION_START;
        control2.x = points.get(index + 1).x - (points.get(index + 2).x - points.get(index).x) * CURVE_TENSION_END;
        control2.y = points.get(index + 1).y - (points.get(index + 2).y - points.get(index).y) * CURVE_TENSION_END;
    }
}
