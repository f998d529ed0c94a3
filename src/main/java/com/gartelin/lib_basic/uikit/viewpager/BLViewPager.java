package com.gartelin.lib_basic.uikit.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BLViewPager extends ViewPager {

    public BLViewPager(Context context) {
        super(context);
    }

    public BLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
