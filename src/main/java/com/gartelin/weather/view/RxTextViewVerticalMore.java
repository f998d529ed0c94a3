/*
 * Cycles through supplied views every 4000 ms using the marquee in and out animations loaded at
 * construction. setViews replaces the children and starts automatic flipping only when there is
 * more than one.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.gartelin.weather.R;

import java.util.List;

/**
 * 类介绍：垂直轮播文字
 */
public class RxTextViewVerticalMore extends ViewFlipper {
    private Context context;

    private boolean customDuration = false;

    // 间隔时间, 单位: 毫秒
    private int flipInterval = 4000;

    private int animationDuration = 800;

    public RxTextViewVerticalMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;

        setFlipInterval(flipInterval);

        Animation in = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);

        // When customDuration is true, animationDuration replaces each animation resource's
        // duration.
        if (customDuration)
            in.setDuration(animationDuration);

        setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);

        if (customDuration)
            out.setDuration(animationDuration);

        setOutAnimation(out);
    }

    /**
     * Set the views that will be displayed inside the flipper
     */
    public void setViews(List<View> views) {
        // A null or empty list leaves the current children in place.
        if (views == null || views.size() == 0)
            return;
        this.removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }

        // A single view is shown without flipping being started.
        if(views.size() > 1)
            startFlipping();
    }
}
