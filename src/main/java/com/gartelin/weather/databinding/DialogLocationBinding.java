/*
 * Abstract binding for the dialog_location layout, exposing an ImageView and a TextView. The
 * static inflate and bind methods pass R.layout.dialog_location to ViewDataBinding; the deprecated
 * overloads take an explicit component and the others use the default one. The subclass fills the
 * protected constructor with the views it finds.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class DialogLocationBinding extends ViewDataBinding {
  /**
   * Bound to image_success; statusText below comes from tv_status.
   */
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView statusText;

  /**
   * The subclass passes the image first, then the text, with 0 observed fields.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView successImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successImage = successImage;
    this.statusText = statusText;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for dialog_location is of this type.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
