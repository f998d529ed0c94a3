/*
 * Gives typed access to the icon, button text and message of the page_error layout, and two ways
 * to get a binding: inflate the layout, or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on. Inflation ends in
 * inflateInternal with the layout id, and binding ends in the inherited bind with the same id,
 * whose result is cast to this type.
 */
package com.zt.lib_basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.R;

/**
 * Binding for the page_error layout. Each final field is a view from that layout, set once in the
 * constructor and never null. app.util.ViewUtils also inflates page_error and reads these views by
 * id.
 */
public abstract class PageErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views come from the subclass, which finds them by id in the mapped layout.
   * PageErrorBindingImpl passes zero local fields because the layout observes nothing.
   */
  protected PageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvBtn,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageErrorBinding>inflateInternal(inflater, R.layout.page_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a view tree itself.
    return ViewDataBinding.<PageErrorBinding>inflateInternal(inflater, R.layout.page_error, null, false, component);
  }

  /**
   * The view must be the root of the page_error layout.
   */
  public static PageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageErrorBinding)bind(component, view, R.layout.page_error);
  }
}
