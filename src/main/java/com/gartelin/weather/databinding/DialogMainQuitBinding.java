/*
 * Gives typed handles to the nine views of dialog_main_quit: two text buttons, a title, two
 * images, a NativeAdContainer, a LinearLayout and two RelativeLayouts. All inflate overloads end
 * in inflateInternal with R.layout.dialog_main_quit, and all bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DialogMainQuitBindingImpl subclasses this type and feeds
 * the mapped views into the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Binding for the dialog_main_quit layout. Each final field is a view from that layout, set once
 * in the constructor and never null.
 */
public abstract class DialogMainQuitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnQuit;

  /**
   * NativeAdContainer comes from the imported ad library's widget package, not from the platform
   * widgets, so the layout needs that library to inflate.
   */
  @NonNull
  public final NativeAdContainer gdtAdContainer;

  @NonNull
  public final LinearLayout gdtAdLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout quitContainerAd;

  @NonNull
  public final RelativeLayout quitStencilAdContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional. Swapping two of the same type, such as image and imageEmpty or the
   * two RelativeLayouts, still compiles but binds the wrong views.
   */
  protected DialogMainQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnQuit,
      NativeAdContainer gdtAdContainer,
      LinearLayout gdtAdLayout,
      ImageView image,
      ImageView imageEmpty,
      RelativeLayout quitContainerAd,
      RelativeLayout quitStencilAdContainer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.gdtAdContainer = gdtAdContainer;
    this.gdtAdLayout = gdtAdLayout;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.quitContainerAd = quitContainerAd;
    this.quitStencilAdContainer = quitStencilAdContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMainQuitBinding>inflateInternal(inflater, R.layout.dialog_main_quit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMainQuitBinding>inflateInternal(inflater, R.layout.dialog_main_quit, null, false, component);
  }

  /**
   * The view must be the root of the dialog_main_quit layout.
   */
  public static DialogMainQuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainQuitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns for this layout id.
    return (DialogMainQuitBinding)bind(component, view, R.layout.dialog_main_quit);
  }
}
