/*
 * Exposes the views of the item_mine_icon layout as typed public fields and provides static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_mine_icon. A concrete subclass locates the three views and passes them to the
 * protected constructor.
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
 * Binding for the item_mine_icon layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemMineIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The Impl class fills this from slot 0 of its view array, the layout's root view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvTitle;

  protected ItemMineIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      LinearLayout itemLayout,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineIconBinding>inflateInternal(inflater, R.layout.item_mine_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemMineIconBinding>inflateInternal(inflater, R.layout.item_mine_icon, null, false, component);
  }

  /**
   * The view must be the root of the item_mine_icon layout.
   */
  public static ItemMineIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemMineIconBinding)bind(component, view, R.layout.item_mine_icon);
  }
}
