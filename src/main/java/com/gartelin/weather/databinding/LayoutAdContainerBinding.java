/*
 * Gives typed access to the views of the layout_ad_container layout: a NativeAdContainer from the
 * imported ads library, an ad image, title, description and read-count texts, a download area and
 * two RelativeLayouts. Other bindings can embed it as an include, as ItemWeatherIndexAdvertBinding
 * does through adContainerBinding. It can also be inflated or bound on its own through the static
 * methods, which hand the layout id to ViewDataBinding to obtain the concrete binding.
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

public abstract class LayoutAdContainerBinding extends ViewDataBinding {
  /**
   * Typed as the ads library's NativeAdContainer, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is adContainer, downloadLayout, containerLayout, adImage, infoLayout, then
   * the title, description and action texts. The three TextViews share a type, so a swap compiles
   * but shows text in the wrong view.
   */
  protected LayoutAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer adContainer, LinearLayout downloadLayout, RelativeLayout containerLayout,
      ImageView adImage, RelativeLayout infoLayout, TextView descText, TextView readCountText,
      TextView titleText) {
    // The text parameters arrive as descText, readCountText, then titleText, and each is stored
    // under its own name.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.downloadLayout = downloadLayout;
    this.containerLayout = containerLayout;
    this.adImage = adImage;
    this.infoLayout = infoLayout;
    this.descText = descText;
    this.readCountText = readCountText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent; a standalone ad view created this way still has to be
    // added to a container.
    return ViewDataBinding.<LayoutAdContainerBinding>inflateInternal(inflater, R.layout.layout_ad_container, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true the
    // new tree is also added to it.
    return ViewDataBinding.<LayoutAdContainerBinding>inflateInternal(inflater, R.layout.layout_ad_container, root, attachToRoot, bindingComponent);
  }

  public static LayoutAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated ad-container view; the layout id selects which concrete binding
    // ViewDataBinding builds.
    return (LayoutAdContainerBinding)bind(bindingComponent, view, R.layout.layout_ad_container);
  }
}
