/*
 * An ImageView that keeps a width-to-height ratio through a FixedRatioHelper. Each constructor
 * builds the helper after super and loads any ratio attribute. setRatio and applyRatio forward to
 * the helper, and onMeasure measures with the specs it rewrites.
 */
package com.gartelin.lib_basic.uikit.ratio;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FixedRatioImageView extends ImageView implements FixedRatioView{
  /**
   * Final with no initializer, so every constructor must assign it; a new constructor that skips
   * the assignment will not compile.
   */
  private final FixedRatioHelper ratioHelper;

  public FixedRatioImageView(Context context) {
    super(context);
    this.ratioHelper = new FixedRatioHelper(this);
    this.ratioHelper.init(context, null);
  }

  @Override
  public void applyRatio(float ratioWidth, float ratioHeight) {
    this.ratioHelper.applyRatio(ratioWidth, ratioHeight);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.ratioHelper.measure(widthMeasureSpec, heightMeasureSpec);
    // A ratio change calls requestLayout on this view, which leads back here with the new ratio
    // applied.
    super.onMeasure(this.ratioHelper.getMeasuredWidth(), this.ratioHelper.getMeasuredHeight());
  }

  @Override
  public void setRatio(String ratio) throws IllegalArgumentException {
    this.ratioHelper.setRatio(ratio);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.ratioHelper = new FixedRatioHelper(this);
    this.ratioHelper.init(context, attrs);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratioHelper = new FixedRatioHelper(this);
    this.ratioHelper.init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.ratioHelper = new FixedRatioHelper(this);
    this.ratioHelper.init(context, attrs);
  }
}
