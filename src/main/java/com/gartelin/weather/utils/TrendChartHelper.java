/*
 * Draws a smoothed line chart on a view that setupChart configures once and keeps through a weak
 * reference. showTrend then maps each value onto a 0–50 scale, replaces the chart's data and
 * redraws. The calls must come in that order, because showTrend reads the view only from the
 * stored reference and returns without drawing once the view has been collected.
 */
package com.gartelin.weather.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.gartelin.weather.R;

import app.util.ColorUtil;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TrendChartHelper {

    /**
     * Weak so that this static field does not keep the view and its Activity alive; it is shared
     * by all callers, so the latest setupChart call decides which chart showTrend draws on.
     */
    private static WeakReference<LineChart> chart;

    /**
     * Piecewise-linear scale: 0–0.25 maps to 0–16, 0.25–0.35 to 16–32, 0.35–0.5 to 32–48, and
     * anything larger goes to 50, as does NaN, since every comparison on it fails. For example,
     * 0.3 gives 160 × 0.05 + 16 = 24, and 0.5 gives 320/3 × 0.15 + 32 = 48.
     */
    private static List<Entry> toEntries(List<Double> list) {
        List<Entry> entries = new ArrayList<>();
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.DOWN);
        // The x value is the list index, so points are evenly spaced starting at 0.
        for (int i = 0; i < list.size(); i++) {
            Double aDouble = list.get(i);
            if (aDouble <= 0.25) {
                float y = (float) (64 * aDouble);
                entries.add(new Entry(i, y));
            } else if (aDouble > 0.25 && aDouble <= 0.35) {
                float y = (float) (160 * (aDouble - 0.25) + 16);
                entries.add(new Entry(i, y));
            } else if (aDouble > 0.35 && aDouble <= 0.5) {
                float y = (float) (320 / 3d * (aDouble - 0.35) + 32);
                entries.add(new Entry(i, y));
            } else {
                entries.add(new Entry(i, 50));
            }

        }
        return entries;
    }

    /**
     * 1.图表设置
     *
     * @param chart
     */
    public static void setupChart(LineChart chart, @ColorRes int id) {
        TrendChartHelper.chart = new WeakReference<>(chart);

        //背景
        chart.setViewPortOffsets(0, 0, 0, 0);
        // With zero viewport offsets the plot fills the whole view, and with touch, drag and zoom
        // all off the chart is display-only.
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);//拖动
        chart.setTouchEnabled(false);//touch事件
        chart.setScaleEnabled(false);//缩放
        chart.setDragDecelerationEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);//双击
        chart.setBackgroundColor(ColorUtil.getColor(id));//设置背景颜色
        chart.setMaxVisibleValueCount(10);//设置最大显示的条目数

        //描述
        Description description = chart.getDescription();
        description.setEnabled(false);

        //图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        //没有数据的text
        chart.setNoDataText("正在加载");
        chart.setNoDataTextColor(ColorUtil.getColor(R.color.colorPrimary));


        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        //X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);

        //左侧Y轴
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(false);
        // A fixed range of 0–60 leaves headroom above the highest mapped value of 50.
        yAxisLeft.setAxisMaximum(60f);
        yAxisLeft.enableGridDashedLine(10f, 6f, 0f);
        // Forcing 4 labels places the dashed grid lines at 0, 20, 40 and 60, even though the
        // labels themselves are hidden.
        yAxisLeft.setLabelCount(4, true);
        yAxisLeft.setGridColor(Color.parseColor("#FFF0F0F1"));
    }

    public static void showTrend(List<Double> list, @ColorRes int id, Drawable drawable) {
        LineChart chart = TrendChartHelper.chart.get();
        if (chart == null) {
            return;
        }
        // Drops the previous data set before the new one is built.
        chart.clear();
        List<Entry> entries = toEntries(list);

        //每个点的数据
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(ColorUtil.getColor(id));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);//设置不画坐标点上的数值
        lineDataSet.setDrawIcons(false);//设置不画坐标点

        lineDataSet.setLineWidth(1.5f);//点线的粗细

        lineDataSet.setDrawFilled(drawable != null);//有drawable时画背景填充
        if (drawable != null) {
            lineDataSet.setFillDrawable(drawable);
        }

        LineData lineData = new LineData(lineDataSet);

        chart.setData(lineData);
        chart.invalidate();
    }
}
