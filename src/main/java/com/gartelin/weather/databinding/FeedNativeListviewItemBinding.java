/*
 * Holds typed references to the two views of feed_native_listview_item: a FrameLayout named
 * container, and the root LinearLayout, exposed here as the public rootLayout. Each inflate
 * overload ends in inflateInternal with R.layout.feed_native_listview_item, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). FeedNativeListviewItemBindingImpl subclasses this type
 * and supplies both views.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the feed_native_listview_item layout. Each final field is a view from that layout,
 * set once in the constructor and never null.
 */
public abstract class FeedNativeListviewItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This field holds the layout root itself (slot 0 in FeedNativeListviewItemBindingImpl), so it
   * is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The two arguments have unrelated types, so swapping them fails to compile rather than binding
   * the wrong views.
   */
  protected FeedNativeListviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedNativeListviewItemBinding>inflateInternal(inflater, R.layout.feed_native_listview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedNativeListviewItemBinding>inflateInternal(inflater, R.layout.feed_native_listview_item, null, false, component);
  }

  /**
   * The view must be the root of the feed_native_listview_item layout.
   */
  public static FeedNativeListviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedNativeListviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout id to this type.
    return (FeedNativeListviewItemBinding)bind(component, view, R.layout.feed_native_listview_item);
  }
}
