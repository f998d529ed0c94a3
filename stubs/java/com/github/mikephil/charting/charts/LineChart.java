// Replacement for MPAndroidChart 3.x (com.github.mikephil.charting.charts.LineChart, not served):
// a view that draws its LineData inside the content area (the view less the viewport offsets set
// by setViewPortOffsets, none until then): left/right y-axis grid lines (dashed when asked) and
// labels, x-axis labels, each line straight or as a cubic curve, its fill (drawable or colour),
// circles and values. Without data it shows the no-data text. The description and the legend are
// never drawn (the app switches both off). Touch, drag and zoom are not supported; their setters
// do nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's chart, which derives from ViewGroup through a shared bar and line base
 * class, this is a plain View.
 */
public class LineChart extends View {
    private static final float CUBIC_INTENSITY = 0.2f;

    private LineData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    /**
     * The library works out the offsets from the axis labels until setViewPortOffsets is called,
     * but here they stay zero. Labels drawn outside the content area, such as the left y labels
     * 4dp left of it, then fall off the view.
     */
    private float[] mCustomOffsets = new float[4];
    /**
     * The library leaves the grid background off by default, but here it starts on, so the content
     * area is filled light grey unless setDrawGridBackground(false) is called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private int mMaxVisibleCount = 100;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTextPaint.setTextSize(dp(10));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Values are drawn only while the data has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    /** Drops the data and redraws. */
    public void clear() {
        mData = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF content = contentRect();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mFillPaint);
        }

        float xMin = mXAxis.minimumOr(mData.getXMin());
        float xMax = mXAxis.maximumOr(mData.getXMax());
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float[] leftRange = yRange(mAxisLeft);
        drawYAxis(canvas, mAxisLeft, content, true, leftRange);
        drawYAxis(canvas, mAxisRight, content, false, yRange(mAxisRight));
        drawXAxis(canvas, content, xMin, xMax);

        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, content, xMin, xMax, leftRange[0], leftRange[1]);
        }

        if (mDrawBorders) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(Color.BLACK);
            mGridPaint.setStrokeWidth(dp(1));
            canvas.drawRect(content, mGridPaint);
        }
    }

    private RectF contentRect() {
        return new RectF(mCustomOffsets[0], mCustomOffsets[1], getWidth() - mCustomOffsets[2], getHeight() - mCustomOffsets[3]);
    }

    /** The axis's {minimum, maximum}: the set bounds, else the data's, at least 1 apart. */
    private float[] yRange(YAxis axis) {
        // The library widens a y range it computes by 10% of the span at each end, but here the
        // data's extremes are used as they are, so the highest and lowest points lie on the
        // content edges.
        float yMin = axis.minimumOr(mData.getYMin());
        float yMax = axis.maximumOr(mData.getYMax());
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        return new float[]{yMin, yMax};
    }

    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float[] values = new float[count];
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        // The library rounds the label step to a tidy value and starts at its first multiple, but
        // here labels start at the minimum: 3 to 13 with 6 labels gives a step of max(1, 10 / 5) =
        // 2, so 3, 5, 7, 9, 11 and 13.
        float step = Math.max(axis.getGranularity(), (max - min) / (count - 1));
        List<Float> list = new ArrayList<>();
        for (float v = min; v <= max + step / 1000f && list.size() < 25; v += step) {
            list.add(v);
        }
        float[] result = new float[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    private static String label(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    private void prepareGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(dp(1));
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, boolean left, float[] range) {
        if (!axis.isEnabled()) {
            return;
        }
        float yMin = range[0];
        float yMax = range[1];
        float[] values = axisValues(axis, yMin, yMax);
        if (axis.isDrawGridLinesEnabled()) {
            prepareGridPaint(axis);
            for (float v : values) {
                float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
                Path line = new Path();
                line.moveTo(content.left, y);
                line.lineTo(content.right, y);
                canvas.drawPath(line, mGridPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mGridPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left - dp(4) : content.right + dp(4);
            for (float v : values) {
                float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
                canvas.drawText(label(v), x, y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] values = axisValues(mXAxis, xMin, xMax);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        if (mXAxis.isDrawGridLinesEnabled()) {
            prepareGridPaint(mXAxis);
            for (float v : values) {
                float x = content.left + (v - xMin) / (xMax - xMin) * content.width();
                Path line = new Path();
                line.moveTo(x, content.top);
                line.lineTo(x, content.bottom);
                canvas.drawPath(line, mGridPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(Color.GRAY);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mGridPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = top ? content.top - dp(4) : content.bottom + mTextPaint.getTextSize() + dp(2);
            for (float v : values) {
                float x = content.left + (v - xMin) / (xMax - xMin) * content.width();
                canvas.drawText(label(v), x, y, mTextPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF content, float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        List<PointF> points = new ArrayList<>();
        for (Entry e : entries) {
            points.add(new PointF(content.left + (e.getX() - xMin) / (xMax - xMin) * content.width(),
                    content.bottom - (e.getY() - yMin) / (yMax - yMin) * content.height()));
        }
        Path path = linePath(points, set.getMode());

        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled() && points.size() > 1) {
            Path fill = new Path(path);
            fill.lineTo(points.get(points.size() - 1).x, content.bottom);
            fill.lineTo(points.get(0).x, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mFillPaint.setStyle(Paint.Style.FILL);
                // The library fills with the set's own fill colour, light blue by default, but
                // here the fill always takes the line colour at alpha 85, which is the library's
                // default fill alpha.
                mFillPaint.setColor(set.getColor());
                mFillPaint.setAlpha(85);
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mLinePaint);
        canvas.restore();

        if (set.isDrawCirclesEnabled()) {
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setColor(set.getColor());
            for (PointF p : points) {
                canvas.drawCircle(p.x, p.y, dp(4), mFillPaint);
            }
        }
        // The library draws values only while the entry count is below this limit scaled by the
        // zoom, but here a count equal to the limit still shows them.
        if (set.isDrawValuesEnabled() && mData.getEntryCount() <= mMaxVisibleCount) {
            mTextPaint.setColor(set.getColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < points.size(); i++) {
                canvas.drawText(label(entries.get(i).getY()), points.get(i).x, points.get(i).y - dp(6), mTextPaint);
            }
        }
    }

    private static Path linePath(List<PointF> points, LineDataSet.Mode mode) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int j = 1; j < points.size(); j++) {
            PointF prev = points.get(j - 1);
            PointF cur = points.get(j);
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the neighbours' slope (Catmull-Rom style).
                PointF prevPrev = points.get(Math.max(j - 2, 0));
                PointF next = points.get(Math.min(j + 1, points.size() - 1));
                float prevDx = (cur.x - prevPrev.x) * CUBIC_INTENSITY;
                float prevDy = (cur.y - prevPrev.y) * CUBIC_INTENSITY;
                float curDx = (next.x - prev.x) * CUBIC_INTENSITY;
                float curDy = (next.y - prev.y) * CUBIC_INTENSITY;
                path.cubicTo(prev.x + prevDx, prev.y + prevDy, cur.x - curDx, cur.y - curDy, cur.x, cur.y);
            } else {
                path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }
}
