/*
 * Shows a row of indicator items, one per ViewPager page, where the selected page's item is
 * widened and fully opaque while the others fade to 40% alpha. bindViewPager builds the items and
 * registers a page listener; on each page change the listener calls switchSelection, which
 * animates the new item's growth and the old item's shrink together with their alpha.
 * currentPosition is shared between the listener and the animation helpers and must still name the
 * previous page while they run. The items are built only in bindViewPager, so it must be called
 * after the pager has an adapter and again after the page count changes.
 */
package com.gartelin.weather.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.gartelin.weather.R;

import app.util.ScreenUtil;

import javax.annotation.Nullable;

/**
 * 用于展示ViewPager指示器
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final String TAG = ViewPagerIndicator.class.getSimpleName();

    private int itemSpacing; // 指示器item之间的间隔
    private int itemHeight; // 指示器item的高度
    private int itemWidth; // 指示器item的宽度
    private int itemLocation; // 指示器item的位置，0为居中，1为居右，2为居左

    private ViewPager viewPager;
    private int currentPosition; // 当前ViewPager选中的position
    /**
     * Kept so a later bindViewPager can unregister it from the previous ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 设置Orientation为Horizontal（水平）
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);

        itemSpacing = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpi_itemSpacing, ScreenUtil.dpToPx(3));
        itemWidth = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpi_itemWidth, ScreenUtil.dpToPx(12));
        itemHeight = (int) typedArray.getDimension(R.styleable.ViewPagerIndicator_vpi_itemHeight, ScreenUtil.dpToPx(4));
        // The default placement is
        // LOCATION_RIGHT.
        itemLocation = typedArray.getInt(R.styleable.ViewPagerIndicator_vpi_location, ViewPagerItemView.LOCATION_RIGHT);

        typedArray.recycle();
    }

    /**
     * 绑定 ViewPager
     */
    public void bindViewPager(final ViewPager viewPager, final int position) {
        removeAllViews(); // 先清空所有的 指示器
        // Detach from any earlier pager first, so repeated binds do not stack listeners.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        // Without a pager or adapter the indicator stays empty and unbound.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        currentPosition = position;
        this.viewPager = viewPager;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) { // 绘制 指示器
            // 绘制一个指示器
            ViewPagerItemView itemView = new ViewPagerItemView(getContext(), itemLocation);
            // LinearLayout.LayoutParams
            LinearLayout.LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
            // Left margin only, so the spacing falls between items and not before the first.
            layoutParams.setMargins(i > 0 ? itemSpacing : 0, 0, 0, 0);
            // Only the selected item starts opaque; every new item's rectWidth is 0, so unselected
            // items draw as circles.
            itemView.setAlpha(i == currentPosition ? 1f : 0.4F);
            itemView.setLayoutParams(layoutParams);
            addView(itemView);
            // setLarge returns early until the child at position has been added, so the selected
            // item's expand animation starts once that child exists.
            setLarge(position);
        }
        // 监听ViewPager的显示item的移动
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the same page leaves nothing to animate.
                if (currentPosition != position) { // 移动指示器
                    // currentPosition is updated only afterwards, because setSmall fades
                    // getChildAt(currentPosition), which must still be the old page here.
                    switchSelection(currentPosition, position);
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 设置item小
     */
    public void setSmall(int position) {
        // Positions with no indicator item are ignored.
        if (!(getChildAt(position) instanceof ViewPagerItemView)) return;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getChildAt(currentPosition), "alpha", 1f, 0.4F);
        // The ObjectAnimator drives the item's rectWidth through setRectWidth, which redraws the
        // item on each frame.
        ValueAnimator animator = createShrinkAnimator((ViewPagerItemView) getChildAt(position));
        animatorSet.play(animator).with(alphaAnimator);
        animatorSet.setDuration(618); // 设置动画时长
        animatorSet.start();
    }

    /**
     * 切换选中状态
     */
    private void switchSelection(int oldPosition, int newPosition) {
        // Both animations start at once, so the two items change in parallel.
        setLarge(newPosition);
        setSmall(oldPosition);
    }

    /**
     * 设置item大
     */
    private void setLarge(int position) {
        if (!(getChildAt(position) instanceof ViewPagerItemView)) return;
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animator = createExpandAnimator((ViewPagerItemView) getChildAt(position));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getChildAt(position), "alpha", 0.4F, 1f);
        animatorSet.play(animator).with(alphaAnimator);
        animatorSet.setDuration(618); // 设置动画时长
        animatorSet.start();
    }

    /**
     * 创建放大动画
     */
    private ValueAnimator createExpandAnimator(ViewPagerItemView itemView) {
        // Grows from 0 to the full extra width, after which the item's bar is itemWidth wide.
        return ObjectAnimator.ofFloat(itemView, "rectWidth", 0, getTargetWidth(itemView));
    }

    /**
     * 获取因为目标位置需要扩大的宽度
     */
    private int getTargetWidth(ViewPagerItemView itemView) {
        // The base shape is a circle itemHeight wide. A centred item grows on both sides, so each
        // side gets half the difference, while right or left items grow on one side. Example:
        // itemWidth 36 px and itemHeight 12 px give 12 px per side when centred or 24 px
        // one-sided, both ending 36 px wide.
        switch (itemView.getLocation()) {
            case ViewPagerItemView.LOCATION_CENTER:// 居中
                return (itemWidth - itemHeight) / 2;
            case ViewPagerItemView.LOCATION_RIGHT:// 居右
            case ViewPagerItemView.LOCATION_LEFT:// 居左
                return itemWidth - itemHeight;
        }
        // Other location values do not grow.
        return 0;
    }

    /**
     * 创建缩小动画
     */
    private ValueAnimator createShrinkAnimator(ViewPagerItemView itemView) {
        // Reverse of the expand animation, back to a circle.
        return ObjectAnimator.ofFloat(itemView, "rectWidth", getTargetWidth(itemView), 0F);
    }

}
