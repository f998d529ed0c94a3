/*
 * A LinearLayout that keeps a width-to-height ratio. It hands its ratio setters to a
 * FixedRatioHelper and loads the ratio attribute in each constructor. In onMeasure it gives
 * LinearLayout the specs the helper derives, so LinearLayout measures itself and its children
 * against the ratio-derived size.
 */
package com.gartelin.lib_basic.uikit.ratio;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FixedRatioLinearLayout extends LinearLayout implements FixedRatioView{
  private final FixedRatioHelper ratioHelper = new FixedRatioHelper(this);

  public FixedRatioLinearLayout(Context context) {
    super(context);
    this.ratioHelper.init(context, null);
  }

  @Override
  public void applyRatio(float ratioWidth, float ratioHeight) {
    this.ratioHelper.applyRatio(ratioWidth, ratioHeight);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.ratioHelper.measure(widthMeasureSpec, heightMeasureSpec);
    // When both specs or neither spec is EXACTLY, the original specs pass through unchanged and
    // the ratio has no effect.
    super.onMeasure(this.ratioHelper.getMeasuredWidth(), this.ratioHelper.getMeasuredHeight());
  }

  @Override
  public void setRatio(String ratio) throws IllegalArgumentException {
    this.ratioHelper.setRatio(ratio);
  }

  public FixedRatioLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.ratioHelper.init(context, attrs);
  }

  /**
   * The three-argument LinearLayout constructor is annotated for API level 11.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public FixedRatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratioHelper.init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FixedRatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.ratioHelper.init(context, attrs);
  }
}
