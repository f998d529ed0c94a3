/*
 * Abstract binding for the item_gossip layout, exposing an image view, a name text view and the
 * LinearLayout root. The inflate overloads create the layout and its binding together through
 * inflateInternal, and bind wraps an existing view. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for the item_gossip layout. Each final field is a view from that layout, set once in the
 * constructor and never null.
 */
public abstract class ItemGossipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  protected ItemGossipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      LinearLayout rootLayout,
      TextView tvName) {
    // The parent constructor runs first and keeps the root; the three fields are set after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGossipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned root is already a child of root.
    return ViewDataBinding.<ItemGossipBinding>inflateInternal(inflater, R.layout.item_gossip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, matching the one-argument overload.
    return ViewDataBinding.<ItemGossipBinding>inflateInternal(inflater, R.layout.item_gossip, null, false, component);
  }

  /**
   * The view must be the root of the item_gossip layout.
   */
  public static ItemGossipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGossipBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and narrows the result to this type.
    return (ItemGossipBinding)bind(component, view, R.layout.item_gossip);
  }
}
