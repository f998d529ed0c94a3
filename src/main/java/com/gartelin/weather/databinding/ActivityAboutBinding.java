/*
 * Typed handle on the activity_about layout: it keeps the layout's three text views as final
 * fields and offers static ways to inflate the layout or bind an existing view to it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take one.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyAgreementBtn;

  @NonNull
  public final TextView userAgreementBtn;

  @NonNull
  public final TextView versionsTv;

  /**
   * Only stores the views it is handed; ActivityAboutBindingImpl looks them up and passes them in.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyAgreementBtn, TextView userAgreementBtn, TextView versionsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.userAgreementBtn = userAgreementBtn;
    this.versionsTv = versionsTv;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload below, so the result comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated layout has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout, casting the library's result to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
