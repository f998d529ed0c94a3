/*
 * Exposes the nine inner views of the item_share_page layout as typed public fields and provides
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_share_page. The layout's root is not among the fields.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_share_page layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemSharePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageAqi;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvAqiName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSkycon;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Parameters are in alphabetical order of the field names: three ImageViews (imageAqi,
   * imageEdit, photo) and six TextViews. Two views of the same type can be swapped without a
   * compile error, so the order here is what keeps each view in its field.
   */
  protected ItemSharePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc,
      ImageView imageAqi,
      ImageView imageEdit,
      ImageView photo,
      TextView tvAqiName,
      TextView tvCity,
      TextView tvDate,
      TextView tvSkycon,
      TextView tvTemperature) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageAqi = imageAqi;
    this.imageEdit = imageEdit;
    this.photo = photo;
    this.tvAqiName = tvAqiName;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvSkycon = tvSkycon;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePageBinding>inflateInternal(inflater, R.layout.item_share_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so it takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSharePageBinding>inflateInternal(inflater, R.layout.item_share_page, null, false, component);
  }

  /**
   * The view must be the root of the item_share_page layout.
   */
  public static ItemSharePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that bind creates for this layout id down to this type.
    return (ItemSharePageBinding)bind(component, view, R.layout.item_share_page);
  }
}
