/*
 * A RelativeLayout that keeps a width-to-height ratio by forwarding ratio changes to a
 * FixedRatioHelper, loading the ratio attribute in every constructor, and measuring with the specs
 * the helper rewrites from the incoming ones.
 */
package com.gartelin.lib_basic.uikit.ratio;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FixedRatioRelativeLayout extends RelativeLayout implements FixedRatioView{
  /**
   * Field initializers run once super returns, so the helper exists before init is called in each
   * constructor.
   */
  private final FixedRatioHelper ratioHelper = new FixedRatioHelper(this);

  public FixedRatioRelativeLayout(Context context) {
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
    super.onMeasure(this.ratioHelper.getMeasuredWidth(), this.ratioHelper.getMeasuredHeight());
  }

  @Override
  public void setRatio(String ratio) throws IllegalArgumentException {
    // Throws IllegalArgumentException for malformed text such as "4:3:1"; null or blank text
    // clears the ratio.
    this.ratioHelper.setRatio(ratio);
  }

  public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.ratioHelper.init(context, attrs);
  }

  public FixedRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratioHelper.init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FixedRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.ratioHelper.init(context, attrs);
  }
}
