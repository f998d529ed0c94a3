/*
 * Declares the typed view holder for the fragment_news_child layout, exposing its refresh layout,
 * header, recycler and image, along with the static ways to obtain one. Each inflate overload
 * narrows toward inflateInternal with the layout id, filling in the default component where none
 * is given. Each bind overload casts the result of the library's bind for a view that already
 * exists. The concrete subclass supplies the views through the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_news_child layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class FragmentNewsChildBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView refreshImage;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the number of observed fields
   * and is passed unchanged to ViewDataBinding.
   */
  protected FragmentNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader header,
      BLRecyclerView recycler,
      SmartRefreshLayout refresh,
      ImageView refreshImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshImage = refreshImage;
  }

  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, inflating with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, R.layout.fragment_news_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, R.layout.fragment_news_child, null, false, component);
  }

  /**
   * The view must be the root of the fragment_news_child layout.
   */
  public static FragmentNewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_news_child, because the library's
    // bind chooses the binding class by that layout id.
    return (FragmentNewsChildBinding)bind(component, view, R.layout.fragment_news_child);
  }
}
