/*
 * Declares the typed view fields for the fragment_mine layout and the static entry points that
 * inflate or bind it. The protected constructor only stores the views a subclass hands it. The
 * three non-deprecated factories fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind R.layout.fragment_mine and cast the result
 * to this type.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Can be constructed only through a subclass, which must supply all 16 final view references.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView arrow;
  @NonNull
  public final android.widget.TextView cacheTv;
  @NonNull
  public final com.gartelin.weather.view.MineRowView clearCache;
  @NonNull
  public final android.widget.RelativeLayout header;
  @NonNull
  public final android.widget.ImageView imgAvatar;
  @NonNull
  public final android.widget.LinearLayout llCenter;
  @NonNull
  public final android.widget.LinearLayout llUserInfo;
  @NonNull
  public final com.gartelin.weather.view.MineRowView mineAbout;
  @NonNull
  public final com.gartelin.weather.view.MineRowView mineOpinion;
  @NonNull
  public final com.gartelin.weather.view.MineRowView mineWechat;
  @NonNull
  public final com.gartelin.weather.view.MineRowView mineWidget;
  @NonNull
  public final com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView serviceRecycler;
  @NonNull
  public final com.kyleduo.switchbutton.SwitchButton swNightMode;
  @NonNull
  public final android.widget.LinearLayout tablayoutServiceVpLin;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * localFieldCount goes to ViewDataBinding and fixes how many observable local fields the
   * subclass can track; the views are stored as given, with no checks.
   */
  protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView arrow
      , android.widget.TextView cacheTv
      , com.gartelin.weather.view.MineRowView clearCache
      , android.widget.RelativeLayout header
      , android.widget.ImageView imgAvatar
      , android.widget.LinearLayout llCenter
      , android.widget.LinearLayout llUserInfo
      , com.gartelin.weather.view.MineRowView mineAbout
      , com.gartelin.weather.view.MineRowView mineOpinion
      , com.gartelin.weather.view.MineRowView mineWechat
      , com.gartelin.weather.view.MineRowView mineWidget
      , com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView serviceRecycler
      , com.kyleduo.switchbutton.SwitchButton swNightMode
      , android.widget.LinearLayout tablayoutServiceVpLin
      , android.widget.TextView tvName
      , android.widget.TextView tvStatus
      ) {
    super(bindingComponent, root, localFieldCount);
    this.arrow = arrow;
    this.cacheTv = cacheTv;
    this.clearCache = clearCache;
    this.header = header;
    this.imgAvatar = imgAvatar;
    this.llCenter = llCenter;
    this.llUserInfo = llUserInfo;
    this.mineAbout = mineAbout;
    this.mineOpinion = mineOpinion;
    this.mineWechat = mineWechat;
    this.mineWidget = mineWidget;
    this.serviceRecycler = serviceRecycler;
    this.swNightMode = swNightMode;
    this.tablayoutServiceVpLin = tablayoutServiceVpLin;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the app-wide default component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.fragment_mine through inflateInternal and casts the result, so that resource
   * has to produce a binding of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, com.gartelin.weather.R.layout.fragment_mine, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, com.gartelin.weather.R.layout.fragment_mine, null, false, component);
  }
  /**
   * Looks up or creates the binding for an existing view, using fragment_mine as the layout id.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, com.gartelin.weather.R.layout.fragment_mine);
  }
}
