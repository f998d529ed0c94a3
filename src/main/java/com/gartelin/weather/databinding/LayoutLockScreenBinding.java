/*
 * Exposes the background ImageView, the RecyclerView and the top LinearLayout of
 * layout_lock_screen. The inflate overloads all end in inflateInternal with
 * R.layout.layout_lock_screen, using DataBindingUtil's default component unless one is passed.
 * bind wraps a view that is already inflated. LayoutLockScreenBindingImpl supplies the three views
 * in constructor order.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the layout_lock_screen layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class LayoutLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Each view is stored as given. The views differ in type, so one passed in the wrong place would
   * fail its cast in the subclass.
   */
  protected LayoutLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for layout params, but the view is left
    // unattached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLockScreenBinding>inflateInternal(inflater, R.layout.layout_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLockScreenBinding>inflateInternal(inflater, R.layout.layout_lock_screen, null, false, component);
  }

  /**
   * The view must be the root of the layout_lock_screen layout.
   */
  public static LayoutLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id and casts the result to LayoutLockScreenBinding.
    return (LayoutLockScreenBinding)bind(component, view, R.layout.layout_lock_screen);
  }
}
