/*
 * Lets a view be given a width-to-height ratio as numbers or text.
 */
package com.gartelin.lib_basic.uikit.ratio;

public interface FixedRatioView {
    void applyRatio(float ratioWidth, float ratioHeight);

    void setRatio(String ratio) throws IllegalArgumentException;
}
