/*
 * Exposes the single remind button of dialog_notification_remind as a typed TextView, together
 * with static inflate and bind entry points for that layout. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_notification_remind, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DialogNotificationRemindBindingImpl subclasses this type
 * and passes the mapped button to the protected constructor.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

/**
 * Binding for the dialog_notification_remind layout. Each final field is a view from that layout,
 * set once in the constructor and never null.
 */
public abstract class DialogNotificationRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemind;

  /**
   * _localFieldCount counts the observable fields the subclass tracks;
   * DialogNotificationRemindBindingImpl passes 0.
   */
  protected DialogNotificationRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationRemindBinding>inflateInternal(inflater, R.layout.dialog_notification_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationRemindBinding>inflateInternal(inflater, R.layout.dialog_notification_remind, null, false, component);
  }

  /**
   * The view must be the root of the dialog_notification_remind layout.
   */
  public static DialogNotificationRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout id to this type.
    return (DialogNotificationRemindBinding)bind(component, view, R.layout.dialog_notification_remind);
  }
}
