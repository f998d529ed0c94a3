package com.gartelin.weather.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Fixed guide settings: a() and c() return the offsets given at construction, e() the gravity, and
 * d() is always 0.
 */
public class GuideViewConfig implements com.binioter.guideview.d_2 {
    @LayoutRes
    private int layoutRes;

    private int xOffset;
    private int yOffset;
    private int gravity;

    public GuideViewConfig(@LayoutRes int layoutRes, int xOffset, int yOffset, int gravity) {
        this.layoutRes = layoutRes;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.gravity = gravity;
    }

    @Override
    public int a() {

        return xOffset;
    }

    @Override
    public View b(LayoutInflater inflator) {
        // With no parent, the layout root's own layout attributes are not applied.
        return inflator.inflate(layoutRes, null);
    }

    @Override
    public int c() {
        return yOffset;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int e() {
        return gravity;
    }
}
