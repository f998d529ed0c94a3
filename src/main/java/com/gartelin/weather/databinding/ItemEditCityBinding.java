/*
 * Abstract binding for the item_edit_city layout, giving callers four text views and the
 * RelativeLayout root as fields. The inflate overloads create the views and the binding together
 * through inflateInternal with that layout id, while bind wraps a view that was inflated
 * elsewhere. Overloads that take no component fill in DataBindingUtil's default component.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the item_edit_city layout. Each final field is a view from that layout, set once in
 * the constructor and never null.
 */
public abstract class ItemEditCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRemind;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvParentCity;

  protected ItemEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete,
      TextView btnRemind,
      RelativeLayout rootLayout,
      TextView tvCity,
      TextView tvParentCity) {
    // The parent keeps the root view and uses _localFieldCount as the number of observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRemind = btnRemind;
    this.rootLayout = rootLayout;
    this.tvCity = tvCity;
    this.tvParentCity = tvParentCity;
  }

  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent view, so the returned root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only to build layout params.
    return ViewDataBinding.<ItemEditCityBinding>inflateInternal(inflater, R.layout.item_edit_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditCityBinding>inflateInternal(inflater, R.layout.item_edit_city, null, false, component);
  }

  /**
   * The view must be the root of the item_edit_city layout.
   */
  public static ItemEditCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditCityBinding)bind(component, view, R.layout.item_edit_city);
  }
}
