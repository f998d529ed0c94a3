/*
 * Draws an air-quality gauge: a white disc with the value and a colored level badge, surrounded by
 * a 260-degree track, a thin progress line with an end dot, a gradient progress arc, and seven
 * tick labels with level names. setValue clamps the number, maps it piecewise onto progress from 0
 * to 100, stores the level text and invalidates. onDraw turns progress into one sweep angle that
 * all three arcs share, and colors the value, badge and gradient by level through WeatherUtils and
 * ColorUtil. onSizeChanged must run before any draw, because it sets the center and loads the
 * badge icon. The two paints are built once and reconfigured during each draw, so the order of
 * setter calls in onDraw decides how each element looks.
 */
package com.gartelin.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gartelin.weather.R;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.ScreenUtil;

/**
 * Angles are canvas degrees, where 0 points right and angles grow clockwise. The arc runs from 140
 * through 260 degrees to 400, which is 40, so it leaves a 100-degree gap centered on the bottom.
 */
public class DashBoardView extends View {
    /**
     * 画圆弧的画笔
     */
    private Paint arcPaint;
    /**
     * 文字画笔
     */
    private Paint textPaint;

    /**
     * 绘制渐变圆弧的颜色
     */
    private int progressColor;

    /**
     * 绘制圆弧的颜色
     */
    private int arcColor;
    /**
     * 起始角度
     */
    private final int startAngle = 140;
    /**
     * 扫描角度
     */
    private final int sweepAngle = 260;

    /**
     * 扫描值
     */
    private int maxValue = 100;

    /**
     * 当前进度
     */
    private int progress = 0;

    /**
     * 表盘内外圆的差值
     */
    private final int ringOffset = 30;

    /**
     * 圆心
     */
    private Point center;
    /**
     * Icon drawn just right of the level text in the badge. It is decoded in onSizeChanged, so it
     * stays null until the view has been sized.
     */
    private Bitmap bitmap;

    /**
     * 外圆半径
     */
    private int radius = ScreenUtil.dpToPx(80);

    /**
     * 刻度个数
     */
    private int labelCount = 6;

    /**
     * The number in the middle of the dial; setValue is the only place that replaces it.
     */
    private String valueText = "0";
    /**
     * The level name shown in the badge, which also picks the color of the number, badge and
     * gradient.
     */
    private String levelText = "优";

    /**
     * Seven labels spaced evenly at 260/6 degrees, although their values are not evenly spaced.
     * levelNames is read with the same index and must keep the same length, and onDraw places only
     * indices 0 through 6.
     */
    private String[] labels = {"0", "50", "100", "150", "200", "300", "500"};

    private String[] levelNames = {"健康", "优", "良", "轻度", "中度", "重度", "严重"};

    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.DashBoardView);
        // Both colors fall back to white when the attribute is absent. The TypedArray is recycled
        // before initPaints runs.
        arcColor = typedArray.getColor(R.styleable.DashBoardView_arcColor, Color.parseColor("#FFFFFF"));
        progressColor = typedArray.getColor(R.styleable.DashBoardView_progressColor, Color.WHITE);


        //回收资源文件
        typedArray.recycle();
        //初始化画笔，在构造函数中调用保证只执行一次
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //圆弧画笔
        arcPaint = new Paint();
        // These are starting values only: onDraw sets color, width, cap and style again before
        // each arc, so an arc's look is changed there.
        arcPaint.setColor(arcColor);//设置画笔颜色
        arcPaint.setStrokeWidth(dpToPx(5)); //设置画笔宽度
        arcPaint.setAntiAlias(true);//设置抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE);//设置画笔样式为画空心弧形
        arcPaint.setStrokeCap(Paint.Cap.ROUND);     // 设置线冒为圆形

        //文本画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        // onDraw resets this size before every text it draws.
        textPaint.setTextSize(spToPx(58));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);     // 设置线冒为圆形
    }

    private int dpToPx(int dp) {
        // Uses the system display metrics, not the view's own resources, and the cast truncates
        // toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 根据由原点出发的射线的角度换算圆心轨迹坐标<br>
     *
     * @param raidus 内圆半径
     * @param angle  角度
     * @return 坐标数组
     */
    public float[] getPointOnArc(int raidus, float angle) {
        // Each branch reduces to x = cx + r·cos(angle) and y = cy + r·sin(angle), with y growing
        // downward. Angles of 360 or more take the last branch, which gives the same result, so
        // 400 lands where 40 does. center must already be set.
        float[] point = new float[2];
        double an = Math.toRadians(angle);
        if (angle < 90) {
            double x = raidus * Math.cos(an);
            x += center.x;
            double y = raidus * Math.sin(an);
            y += center.y;
            point[0] = (float) x;
            point[1] = (float) y;
        } else if (angle == 90f) {
            point[0] = center.x;
            point[1] = center.y + raidus;
        } else if (angle > 90 && angle < 180) {
            double x = raidus * Math.cos((180 - angle) * Math.PI / 180);
            x = center.x - x;
            double y = raidus * Math.sin((180 - angle) * Math.PI / 180);
            y += center.y;
            point[0] = (float) x;
            point[1] = (float) y;
        } else if (angle == 180f) {
            point[0] = center.x - raidus;
            point[1] = center.y;
        } else if (angle > 180 && angle < 270) {
            double x = raidus * Math.cos((angle - 180) * Math.PI / 180);
            x = center.x - x;
            double y = raidus * Math.sin((angle - 180) * Math.PI / 180);
            y = center.y - y;
            point[0] = (float) x;
            point[1] = (float) y;
        } else if (angle == 270f) {
            point[0] = center.x;
            point[1] = center.y - raidus;
        } else {
            double x = raidus * Math.cos((360 - angle) * Math.PI / 180);
            x = center.x + x;
            double y = raidus * Math.sin((360 - angle) * Math.PI / 180);
            y = center.y - y;
            point[0] = (float) x;
            point[1] = (float) y;
        }
        return point;
    }

    public void setValue(int value, String level) {
        this.levelText = level;
        // The value is clamped to 0..500, and the clamped number is what gets displayed.
        if (value < 0)
            value = 0;
        if (value > 500)
            value = 500;
        valueText = String.valueOf(value);
        // Progress follows the tick layout: 0–200 spans four of six intervals (66), and 200–300
        // and 300–500 span one each (17). For example, 150 gives 49, 250 gives 8+66=74, and 400
        // gives 8+83=91.
        if (value <= 200) {
            progress = (int) ((value / 200.0) * 66f);
        }
        if (value > 200 && value <= 300) {
            progress = (int) (((value - 200) / 100.0) * 17f) + 66;
        }

        if (value > 300 && value <= 500) {
            progress = (int) (((value - 300) / 200.0) * 17f) + 66 + 17;
        }
        // Only 500 reaches this branch, and the branch above has already mapped it to 100.
        if (value >= 500) {
            progress = 100;
        }
        // The level text is not checked here; it is first used at draw time to look up a color.
        invalidate();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画外围白色圈
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL); // 设置画笔模式为填充
        // The disc radius is a fixed 80dp, matching radius, whatever the view size.
        canvas.drawCircle(center.x, center.y, ScreenUtil.dpToPx(80),
                paint);

        //绘制中间档位
        textPaint.setTextSize(spToPx(68));
        //判断在哪个档
        textPaint.setColor(ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(levelText)));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float asent = fm.bottom;

        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits half the font's bottom extent below center, which drops the large
        // number slightly.
        canvas.drawText(valueText, center.x,
                center.y + (asent) / 2, textPaint);
        //绘制优字的外围圆

        RectF rectLevel = new RectF(center.x - ScreenUtil.dpToPx(33), center.y + ScreenUtil.dpToPx(39), center.x + ScreenUtil.dpToPx(33), center.y + ScreenUtil.dpToPx(63));
        // The badge is 66dp wide and spans 39dp to 63dp below center. It is filled by textPaint,
        // which still carries the level color from the number.
        canvas.drawRoundRect(rectLevel, ScreenUtil.dpToPx(12), ScreenUtil.dpToPx(12), textPaint);

        //绘制优字
        textPaint.setTextSize(spToPx(14));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String num = levelText;
        float wPaint = textPaint.measureText(num);
        Paint.FontMetrics fm1 = textPaint.getFontMetrics();
        float textPaintHeight = fm1.bottom - fm1.top;
        float adscent1 = fm1.bottom;
        // 绘制文本，使其在圆角矩形内垂直居中
        float textX = rectLevel.centerX() - bitmap.getWidth() / 2;
        // The baseline is set so the text's top-to-bottom box is centered vertically on the badge.
        float textY = rectLevel.centerY() + (textPaintHeight / 2 - adscent1);
        canvas.drawText(num, textX, textY, textPaint);

        Matrix matrix = new Matrix();
        // The icon's left edge is badge center + half text width − half icon width + 5dp. Since
        // the text is centered half an icon width left of the badge center, this puts the icon
        // exactly 5dp past the text's right edge, vertically centered.
        matrix.postTranslate(rectLevel.centerX() + wPaint / 2 - bitmap.getWidth() / 2 + dpToPx(5), rectLevel.centerY() - bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, matrix, null);

        //绘制环形进度条
        arcPaint.setColor(Color.parseColor("#4DFFFFFF"));
        arcPaint.setStrokeWidth(34f);                //画笔宽度
        arcPaint.setStyle(Paint.Style.STROKE);       // 设置画笔样式为描边
        arcPaint.setStrokeCap(Paint.Cap.BUTT);     // 设置线冒为平头
        //外层大圆环着色器置为null
        arcPaint.setShader(null);
        // The track's radius is radius+17 with a 34px stroke, so it covers radius to radius+34
        // pixels. Butt caps end it exactly at the start and end angles.
        canvas.drawArc(new RectF(center.x - radius - 17, center.y - radius - 17, center.x + radius + 17, center.y + radius + 17), startAngle, sweepAngle, false, arcPaint);
        // 圆弧的圆心
        int centerX = center.x;
        int centerY = center.y;
        //画弧形指示条

        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(dpToPx(4));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);     // 设置线冒为圆形
        //外层小圆环着色器置为null
        arcPaint.setShader(null);

        //基于大圆加30个像素
        //以大圆左上点做锚点，小圆也按此锚定即可
        int angleSweelp = progress * sweepAngle / maxValue;//计算当前角度

        // The sweep is progress·260/100 in integer math; for example, 49 gives 127. The thin line
        // sits on the circle at radius+ringOffset, the same circle the tick labels are placed on.
        RectF pointRecF = new RectF(centerX - radius - ringOffset, centerY - radius - ringOffset,
                centerX + radius + ringOffset, centerY + radius + ringOffset);
        canvas.drawArc(pointRecF, startAngle, angleSweelp, false, arcPaint);
        //根据外层小圆获取坐标，并在进度末端绘制小圆
        int ringR = radius + ringOffset;                // 圆半径
        // 50 is startAngle minus 90. With sine and cosine swapped below, the dot lands at canvas
        // angle 140+sweep, the end of the line just drawn. At sweep 0, x = cx − sin50·R = cx +
        // cos140·R.
        float ringAngle = 50 + angleSweelp;
        double radian = (float) (ringAngle / 180 * Math.PI);   // 圆弧度
        float circleX = centerX - (float) Math.sin(radian) * ringR;   // 小圆x坐标点
        float circleY = centerY + ringR * (float) Math.cos(radian);   // 小圆y坐标点
        // arcPaint is still a 4dp stroke, so the dot is a small ring of radius 2dp.
        canvas.drawCircle(circleX, circleY, dpToPx(2), arcPaint);

        //画渐变色进度条
        arcPaint.setColor(progressColor);
        // The gradient arc runs on a circle 4dp inside radius with an 8dp stroke, so it lies
        // within the track's inner edge.
        arcPaint.setStrokeWidth(dpToPx(8));
        arcPaint.setStyle(Paint.Style.STROKE);       // 设置画笔样式为描边
        arcPaint.setStrokeCap(Paint.Cap.ROUND);     // 设置线冒为圆形
        arcPaint.setDither(true);//防抖动
        //扫描渐变
        RectF rectColorRect = new RectF(center.x - radius + ScreenUtil.dpToPx(4), center.y - radius + ScreenUtil.dpToPx(4), center.x + radius - ScreenUtil.dpToPx(4), center.y + radius - ScreenUtil.dpToPx(4));
        // The gradient is rotated by startAngle, so white begins where the arc begins and the level
        // color is reached at the arc's current end. It turns back to white over the rest of the
        // circle, so the round cap just before the start stays white. With zero progress the first
        // two stops coincide.
        Shader sweepGradient = new SweepGradient(center.x, center.y, new int[]{Color.WHITE, ColorUtil.getColor(WeatherUtils.aqiLevelColorRes(levelText)), Color.WHITE},
                new float[]{0f, (float) angleSweelp / 360f, 1f});
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(startAngle, center.x, center.y);
        sweepGradient.setLocalMatrix(gradientMatrix);
        arcPaint.setShader(sweepGradient);
        canvas.drawArc(rectColorRect, startAngle, angleSweelp, false, arcPaint);
        // This removes the gradient from the shared paint once the colored arc is done.
        arcPaint.setShader(null);
        //画表盘上的刻度
        float angle = (float) (sweepAngle) / labelCount;
        //绘制档位名称
        textPaint.setTextSize(spToPx(15));
        textPaint.setColor(Color.parseColor("#BFFFFFFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        // The loop reuses the spacing of 260/6 ≈ 43.33 degrees computed just above.
        for (int i = 0; i < labels.length; i++) {

            // 获取指定文本的矩形边界
            Rect bound = new Rect();
            // The height is measured at textPaint's current size: 15sp for the first label, then
            // the 12sp left by the previous pass for the rest. It sets the gap between a number
            // and its level name.
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), bound);

            // 获取矩形边界的高度
            int height = bound.height();
            // Label i sits at 140 + i·43.33 degrees, from 140 to 400, on the thin line's circle.
            float[] coordinate = getPointOnArc(radius + ringOffset, startAngle + (angle * i));
            // Hand-tuned dp offsets push each label outward: left-side labels go left, the top one
            // goes up, right-side labels go right. Each level name is drawn under its number.
            if (i == 0) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] - ScreenUtil.dpToPx(35), coordinate[1] - ScreenUtil.dpToPx(5), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] - ScreenUtil.dpToPx(35), coordinate[1] + height + ScreenUtil.dpToPx(1), textPaint);
            }
            if (i == 1) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] - ScreenUtil.dpToPx(25), coordinate[1] - ScreenUtil.dpToPx(10), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] - ScreenUtil.dpToPx(25), coordinate[1] + height - ScreenUtil.dpToPx(4), textPaint);
            }
            if (i == 2) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] - ScreenUtil.dpToPx(30), coordinate[1] - ScreenUtil.dpToPx(15), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] - ScreenUtil.dpToPx(30), coordinate[1] + height - ScreenUtil.dpToPx(9), textPaint);
            }
            if (i == 3) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0], coordinate[1] - ScreenUtil.dpToPx(30), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0], coordinate[1] + height - ScreenUtil.dpToPx(24), textPaint);
            }
            if (i == 4) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] + ScreenUtil.dpToPx(32), coordinate[1] - ScreenUtil.dpToPx(15), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] + ScreenUtil.dpToPx(32), coordinate[1] + height - ScreenUtil.dpToPx(9), textPaint);
            }
            if (i == 5) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] + ScreenUtil.dpToPx(30), coordinate[1] - ScreenUtil.dpToPx(10), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] + ScreenUtil.dpToPx(30), coordinate[1] + height - ScreenUtil.dpToPx(4), textPaint);
            }
            if (i == 6) {
                textPaint.setTextSize(spToPx(15));
                canvas.drawText(labels[i], coordinate[0] + ScreenUtil.dpToPx(40), coordinate[1] - ScreenUtil.dpToPx(5), textPaint);
                textPaint.setTextSize(spToPx(12));
                canvas.drawText(levelNames[i], coordinate[0] + ScreenUtil.dpToPx(40), coordinate[1] + height + ScreenUtil.dpToPx(1), textPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icon is decoded again on every size change. center is the view's middle, while
        // radius stays fixed, so a small view clips the dial and its labels.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_aqi_query);
        center = new Point(getWidth() / 2, getHeight() / 2);
    }
}
