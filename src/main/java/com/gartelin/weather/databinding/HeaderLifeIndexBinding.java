/*
 * Declares the binding type for header_life_index and the static ways to get one: inflating the
 * layout, with or without a parent, or binding a root that is already inflated. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for the header_life_index layout, which has no views bound by id.
 */
public abstract class HeaderLifeIndexBinding extends ViewDataBinding {
  /**
   * Nothing to store beyond what ViewDataBinding keeps.
   */
  protected HeaderLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLifeIndexBinding>inflateInternal(inflater, R.layout.header_life_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root itself.
    return ViewDataBinding.<HeaderLifeIndexBinding>inflateInternal(inflater, R.layout.header_life_index, null, false, component);
  }

  /**
   * The view must be the root of the header_life_index layout.
   */
  public static HeaderLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding the library builds for header_life_index is this type.
    return (HeaderLifeIndexBinding)bind(component, view, R.layout.header_life_index);
  }
}
