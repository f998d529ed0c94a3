/*
 * Gives typed access to the root LinearLayout, the ImageView and the TextView of the
 * item_share_record layout. It creates that binding either by inflating the layout or by attaching
 * to a view that is already inflated. The three short factories take the default component from
 * DataBindingUtil and hand it to the matching component-taking factory. That factory inflates or
 * binds through the ViewDataBinding base class and casts the result to this type. Callers then
 * read the public final view fields directly.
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

public abstract class ItemShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView recordDefine;

  @NonNull
  public final TextView recordDesc;

  /**
   * Forwards the component, root view and observed-field count to the base class, then stores the
   * three views; the fields are final, so one binding object stays tied to one inflated tree.
   */
  protected ItemShareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView recordDefine, TextView recordDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recordDefine = recordDefine;
    this.recordDesc = recordDesc;
  }

  @NonNull
  public static ItemShareRecordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareRecordBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareRecordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareRecordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemShareRecordBinding)inflateInternal(inflater, R.layout.item_share_record, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShareRecordBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemShareRecordBinding)inflateInternal(inflater, R.layout.item_share_record, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemShareRecordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view inflated from item_share_record instead of inflating a new
    // tree.
    return (ItemShareRecordBinding)bind(bindingComponent, view, R.layout.item_share_record);
  }
}
