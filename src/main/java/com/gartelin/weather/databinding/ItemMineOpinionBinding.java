/*
 * Exposes the views of the item_mine_opinion layout as typed public fields and provides static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_mine_opinion. The layout's root is not one of the fields; only the five inner
 * views are.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_mine_opinion layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class ItemMineOpinionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYunyinOpinion;

  @NonNull
  public final TextView tvOpinionContent;

  @NonNull
  public final TextView tvOpinionTime;

  /**
   * Differs from tvYunyinOpinion only by letter case and the Time suffix, so the two are easy to
   * mix up.
   */
  @NonNull
  public final TextView tvYunYinOpinionTime;

  @NonNull
  public final TextView tvYunyinOpinion;

  /**
   * The four TextView parameters sit next to each other, and tvYunYinOpinionTime comes before
   * tvYunyinOpinion. Swapping two of them still compiles but shows text in the wrong view, so
   * callers have to keep this exact order.
   */
  protected ItemMineOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llYunyinOpinion,
      TextView tvOpinionContent,
      TextView tvOpinionTime,
      TextView tvYunYinOpinionTime,
      TextView tvYunyinOpinion) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llYunyinOpinion = llYunyinOpinion;
    this.tvOpinionContent = tvOpinionContent;
    this.tvOpinionTime = tvOpinionTime;
    this.tvYunYinOpinionTime = tvYunYinOpinionTime;
    this.tvYunyinOpinion = tvYunyinOpinion;
  }

  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineOpinionBinding>inflateInternal(inflater, R.layout.item_mine_opinion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemMineOpinionBinding>inflateInternal(inflater, R.layout.item_mine_opinion, null, false, component);
  }

  /**
   * The view must be the root of the item_mine_opinion layout.
   */
  public static ItemMineOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemMineOpinionBinding)bind(component, view, R.layout.item_mine_opinion);
  }
}
