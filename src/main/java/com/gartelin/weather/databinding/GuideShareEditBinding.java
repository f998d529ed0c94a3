/*
 * Declares the binding type for guide_share_edit, which has no view fields, and the static
 * factories that create it by inflating the layout or wrapping an existing root. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). All inflate paths end in
 * ViewDataBinding.inflateInternal.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the guide_share_edit layout. No view in that layout has an id, so the binding
 * exposes only its root.
 */
public abstract class GuideShareEditBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to set.
   */
  protected GuideShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only defaults the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideShareEditBinding>inflateInternal(inflater, R.layout.guide_share_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuideShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<GuideShareEditBinding>inflateInternal(inflater, R.layout.guide_share_edit, null, false, component);
  }

  /**
   * The view must be the root of the guide_share_edit layout.
   */
  public static GuideShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast requires it to
    // be a GuideShareEditBinding.
    return (GuideShareEditBinding)bind(component, view, R.layout.guide_share_edit);
  }
}
