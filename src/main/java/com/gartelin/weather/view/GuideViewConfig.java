/*
 * Supplies a guide-view Component with a fixed layout, offsets and gravity, all taken from the
 * constructor and returned unchanged by the getters.
 */
package com.gartelin.weather.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Fixed guide settings: getXOffset() and getYOffset() return the offsets given at construction,
 * getAnchor() the gravity, and getFitPosition() is always 0.
 */
public class GuideViewConfig implements com.binioter.guideview.Component {
    /**
     * Layout resource that is inflated again on each getView call.
     */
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
    public int getXOffset() {

        return xOffset;
    }

    @Override
    public View getView(LayoutInflater inflator) {
        // Inflating with a null parent returns a detached view whose root layout_* attributes are
        // ignored, leaving size and placement to whoever adds it.
        return inflator.inflate(layoutRes, null);
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

    @Override
    public int getFitPosition() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return gravity;
    }
}
