/*
 * Exposes the views of the item_life_index layout as typed public fields and provides static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one. Those do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_life_index. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_life_index layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ItemLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      LinearLayout root,
      TextView tvDesc,
      TextView tvName) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // The Impl class fills this field from slot 0 of its view array, which is the layout's own
    // root view.
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLifeIndexBinding>inflateInternal(inflater, R.layout.item_life_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemLifeIndexBinding>inflateInternal(inflater, R.layout.item_life_index, null, false, component);
  }

  /**
   * The view must be the root of the item_life_index layout.
   */
  public static ItemLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemLifeIndexBinding)bind(component, view, R.layout.item_life_index);
  }
}
