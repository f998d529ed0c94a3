/*
 * Draws a dashed sun path arc over a dashed horizon line and shades the part already passed. A sun
 * bitmap marks the current point, and the sunrise and sunset times sit below the arc ends.
 * onSizeChanged derives the centre, radius, arc bounds and horizon height that drawing needs.
 * setTimes stores the times and minute counts; startAnimation then animates the "percent" property
 * from 0 to the elapsed fraction, and each frame calls setPercent, which redraws.
 */
package com.gartelin.weather.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.gartelin.weather.R;

import app.util.ScreenUtil;

public class SunView extends View {
    /**
     * 内容半径
     */
    private int contentRadius;

    /**
     * 原点
     */
    private Point center;
    private Paint arcPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Bitmap sunBitmap;
    private Bitmap horizonBitmap;

    /**
     * 默认宽度,单位dp
     */
    private float defaultWidthDp = 300;
    private int defaultSizePx;
    private int contentWidth;
    private int baseArcColor;
    private int progressColor;
    private int textColor;
    private float textSize;
    private RectF arcBounds;
    /**
     * Canvas angles grow clockwise from 3 o'clock, so 200° to 340° is the upper arc, each end (180
     * - 140) / 2 = 20° above horizontal, the value arcStartRadians holds.
     */
    private float arcSweep = 140;
    private float arcStartAngle = 200;

    // 弧线端点与水平线夹角的弧度值
    private float arcStartRadians = (float) ((180 - arcSweep) / 2f / 180 * Math.PI);

    // 弧半径
    private float arcRadius = 0;

    // 地平线Y
    private float horizonY = 0;

    private ObjectAnimator percentAnimator;
    private String sunriseText = "6:00";
    private String sunsetText = "19:00";

    /**
     * 日出日落总时间
     */
    private int totalMinutes;
    /**
     * 从日出到当前时间点的分钟数
     */
    private int elapsedMinutes;
    /**
     * 百分比，用来计算太阳位置
     */
    private float percent = 0;
    /**
     * Set by setTimes; startAnimation does nothing until then.
     */
    private boolean hasTimes = false;

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * sweep is percent of 140°; the passed part is drawn from the start in the progress color, the
     * rest in the arc color.
     */
    private void drawSunArc(Canvas canvas) {
        float sweep = 0;

        if(percent == 0) {
            sweep = 0;
        } else {
            sweep = percent == 1 ? arcSweep : percent * arcSweep; // 0-140
        }

        canvas.drawArc(arcBounds, arcStartAngle + sweep, arcSweep - sweep, false, arcPaint);
        canvas.drawLine(0, horizonY, contentWidth, horizonY, arcPaint);
        canvas.drawArc(arcBounds, arcStartAngle, sweep, false, progressPaint); // 200

        // At exactly 0 or 1 the horizon bitmap sits on the horizon at the left or right arc end,
        // nudged 3dp outward.
        if(percent == 0) {
           canvas.drawBitmap(horizonBitmap, (float) (center.x - arcRadius * Math.cos(arcStartRadians)) - ScreenUtil.dpToPx(3), horizonY - horizonBitmap.getHeight(), new Paint());
        } else if(percent == 1) {
            canvas.drawBitmap(horizonBitmap, (float) (center.x + arcRadius * Math.cos(arcStartRadians)) - horizonBitmap.getWidth() + ScreenUtil.dpToPx(3), horizonY - horizonBitmap.getHeight(), new Paint());
        } else {
            // The angle θ = sweep + 20° is measured from the left horizontal, with x = cx - r·cosθ
            // and y = cy - r·sinθ. For percent 0.5, sweep 70° gives θ 90°, the top of the arc.
            float x = (float) (center.x - arcRadius * Math.cos((sweep * Math.PI / 180f) + arcStartRadians)) - sunBitmap.getWidth() / 2;
            float y = (float) (center.y - arcRadius * Math.sin((sweep * Math.PI / 180f) + arcStartRadians)) - sunBitmap.getHeight() / 2;
            canvas.drawBitmap(sunBitmap, x, y, new Paint());
        }

    }

    /**
     * 绘制时间文字的方法
     *
     * @param canvas 要绘制的画布
     */
    private void drawTimeLabels(Canvas canvas) {
        //绘制日出时间
        canvas.drawText(sunriseText, center.x - arcRadius + textSize, horizonY + textSize + 7, textPaint);
        //绘制日落时间

        canvas.drawText(sunsetText, center.x + arcRadius - textSize, horizonY + textSize + 7, textPaint);

        // textPaint is centre-aligned, so each label above is centred textSize inside an arc end,
        // with its baseline textSize + 7px below the horizon.
        textPaint.setTextSize(textSize);
    }

    /**
     * 读取布局文件中的xml属性值并赋值到成员变量中
     * 该函数由构造函数调用
     *
     * @param context      上下文
     * @param attributeSet xml属性集合
     */
    private void initAttributes(Context context, @Nullable AttributeSet attributeSet) {
        defaultSizePx = ScreenUtil.dpToPx(defaultWidthDp);
        // The fallback text size is 10px.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SunView);
        baseArcColor = ta.getColor(R.styleable.SunView_sv_arcColor, Color.parseColor("#FF979797"));
        progressColor = ta.getColor(R.styleable.SunView_sv_progressColor, Color.parseColor("#96FFFFFF"));
        textColor = ta.getColor(R.styleable.SunView_sv_textColor, Color.GRAY);
        textSize = ta.getDimension(R.styleable.SunView_sv_textSize, 10);
        ta.recycle();

        // 初始化原点坐标
        center = new Point();
        // 初始化画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(baseArcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3f);
        // The horizon line also uses arcPaint, so it is dashed too.
        arcPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 20));
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3f);
        progressPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 20));
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sun);
        horizonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sun);
        progressPaint.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP));

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 从MeasureSpec中获得对应模式，固定模式返回实际大小，否则返回首选大小
     * 另外Android中尺寸只支持int型，不支持float，所以这里返回一个int值
     */
    private int measureDimension(int measureSpec, int preferred) {
        int result = preferred;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // AT_MOST falls to the default, so the preferred size is used even beyond the parent's
        // limit.
        switch (specMode) {
            // 固定模式，使用实际大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            // 其他模式，使用首选项大小
            default:
                result = preferred;
                break;
        }
        return result;
    }

    /**
     * Converts "H:mm" to minutes past midnight, e.g. "6:30" is 390; no colon or non-numeric parts
     * throw.
     */
    private int parseMinutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    public void setTimes(String sunrise, String sunset, String currentTime) {
        this.sunriseText = sunrise;
        this.sunsetText = sunset;
        // Example: 6:00, 19:00 and 12:30 give 780 and 390. Nothing redraws here.
        totalMinutes = parseMinutes(sunset) - parseMinutes(sunrise);
        elapsedMinutes = parseMinutes(currentTime) - parseMinutes(sunrise);
        hasTimes = true;
    }

    public void startAnimation() {
        if (!hasTimes) return;
        float targetPercent = (float) elapsedMinutes / totalMinutes;

        // Fractions under 0.02, including times before sunrise, snap to 0; over 0.98, including
        // after sunset, snap to 1.
        if (targetPercent < 0.02) {
            setPercent(0f);
            return;
        }
        if (targetPercent > 0.98) {
            setPercent(1f);
            return;
        }

        // ObjectAnimator reaches setPercent through the property name "percent".
        percentAnimator = ObjectAnimator.ofFloat(this, "percent", 0f, targetPercent);
        // 2000 ms plus 2000 ms per unit, e.g. 3000 ms for 0.5.
        percentAnimator.setDuration((long) (2000f + targetPercent * 2000f));
        percentAnimator.setInterpolator(new LinearInterpolator());
        percentAnimator.start();
    }

    public void cancelAnimation() {
        clearAnimation();
        // Cancelling leaves percent at the animator's last value.
        if (percentAnimator != null) percentAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) { // 在这里绘制 自定义组合 的控件图形
        super.onDraw(canvas);
        // 保存画布
        canvas.save();
        drawSunArc(canvas);
        drawTimeLabels(canvas);
        // 恢复画布
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Preferred size is 300dp wide and 55% of that tall.
        int measuredWidth = measureDimension(widthMeasureSpec, defaultSizePx);
        int measuredHeight = measureDimension(heightMeasureSpec, (int) (0.55 * defaultSizePx));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Capped at 100dp. contentRadius equals contentWidth / 2, so arcRadius becomes
        // contentRadius - 6dp.
        contentWidth = w - getPaddingLeft() - getPaddingRight();
        if (ScreenUtil.pxToDp(contentWidth) > 100) {
            contentWidth = ScreenUtil.dpToPx(100);
        }
        contentRadius = contentWidth / 2;

        if (contentWidth / 2 < contentRadius) { // 都是取最小值
            arcRadius = contentWidth - ScreenUtil.dpToPx(6);
        } else {
            arcRadius = contentRadius - ScreenUtil.dpToPx(6);
        }
        // Example: width 100dp gives centre (50dp, 50dp), arcRadius 44dp and horizonY 50 -
        // 44·sin20° ≈ 34.9dp, the height of both arc ends.
        center.x = contentWidth / 2;
        center.y = contentRadius;
        arcBounds.left = center.x - arcRadius;
        arcBounds.top = center.y - arcRadius;
        arcBounds.right = center.x + arcRadius;
        arcBounds.bottom = center.y + arcRadius;

        // 计算地平线y
        horizonY = (float) (center.y - arcRadius * Math.sin(Math.PI * (180f - arcSweep) / 180f / 2f)); // 画布y轴向下，所以用圆心y减去对边
    }

    /**
     * Exactly 0 or 1 draws the horizon bitmap instead of the sun.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

}
