/*
 * Exposes the two ImageViews and the root RelativeLayout of the item_share_tab layout as typed
 * public fields. It builds the binding by inflating that layout or by attaching to an existing
 * view. The short factories supply DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants call inflateInternal or bind on the base class with
 * R.layout.item_share_tab and cast the result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class ItemShareTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomFrame;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding and keeps the three
   * views in final fields for the lifetime of the binding.
   */
  protected ItemShareTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomFrame, ImageView bottomImg, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.bottomImg = bottomImg;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemShareTabBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareTabBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated from item_share_tab, rather than creating a new
   * view tree.
   */
  public static ItemShareTabBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareTabBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemShareTabBinding)inflateInternal(inflater, R.layout.item_share_tab, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShareTabBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // tree joins the parent immediately.
    return (ItemShareTabBinding)inflateInternal(inflater, R.layout.item_share_tab, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemShareTabBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemShareTabBinding)bind(bindingComponent, view, R.layout.item_share_tab);
  }
}
