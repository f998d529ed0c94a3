/*
 * A FrameLayout that keeps a width-to-height ratio by delegating to a FixedRatioHelper. The
 * constructors load any ratio attribute from XML, and setRatio and applyRatio change the ratio at
 * run time. In onMeasure the helper rewrites the measure specs before FrameLayout measures with
 * them.
 */
package com.gartelin.lib_basic.uikit.ratio;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixedRatioFrameLayout extends FrameLayout implements FixedRatioView{
  /**
   * Field initializers run as soon as the super constructor returns, so the helper exists before
   * init is called in each constructor.
   */
  private final FixedRatioHelper ratioHelper = new FixedRatioHelper(this);

  public FixedRatioFrameLayout(Context context) {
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
    // The getters return rewritten measure specs, not pixel sizes, and only hold meaningful values
    // after measure has run.
    super.onMeasure(this.ratioHelper.getMeasuredWidth(), this.ratioHelper.getMeasuredHeight());
  }

  @Override
  public void setRatio(String ratio) throws IllegalArgumentException {
    this.ratioHelper.setRatio(ratio);
  }

  public FixedRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.ratioHelper.init(context, attrs);
  }

  public FixedRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratioHelper.init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FixedRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.ratioHelper.init(context, attrs);
  }
}
