/*
 * A settings-style row that inflates its layout into itself and binds an icon, a title, a divider
 * and an arrow from it. The constructors inflate the children first and then apply the XML
 * attributes to them, so setTextTitle can be used once construction has finished.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartelin.weather.R;

/**
 * 左侧icon + 标题 + 可选分隔线 + 可选箭头
 */
public class MineRowView extends RelativeLayout {

    private ImageView iconView;
    private TextView titleView;
    private View dividerView;
    private View arrowView;

    /**
     * 设置标题
     *
     * @param title 标题文字
     */
    public void setTextTitle(String title) {
        titleView.setText(title);
    }

    public MineRowView(Context context) {
        this(context, null);
    }

    public MineRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(context, attrs);
    }

    /**
     * 初始化内部子视图
     */
    private void initViews(Context context) {
        // Attaching to this places the inflated children directly inside this layout, which lets
        // findViewById below locate them.
        LayoutInflater.from(context).inflate(R.layout.view_mine_row, this, true);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.divider);
        arrowView = findViewById(R.id.arrow);
    }

    /**
     * 应用自定义属性
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineRowView);

        // A resource id of 0 means no icon attribute was given, and the image from the layout is
        // kept.
        int iconRes = ta.getResourceId(R.styleable.MineRowView_mrv_icon, 0);
        if (iconRes != 0) iconView.setImageResource(iconRes);

        String titleText = ta.getString(R.styleable.MineRowView_mrv_title);
        titleView.setText(titleText);

        // A colour of 0 counts as unset and keeps the layout's title colour, so a fully
        // transparent colour cannot be chosen through this attribute.
        int titleColor = ta.getColor(R.styleable.MineRowView_mrv_titleColor, 0);
        if (titleColor != 0) titleView.setTextColor(titleColor);

        // The divider and the arrow are both shown unless their attribute is set to false.
        boolean showDivider = ta.getBoolean(R.styleable.MineRowView_mrv_showDivider, true);
        dividerView.setVisibility(showDivider ? VISIBLE : GONE);

        boolean showArrow = ta.getBoolean(R.styleable.MineRowView_mrv_showArrow, true);
        arrowView.setVisibility(showArrow ? VISIBLE : GONE);

        ta.recycle();
    }
}
