/*
 * Abstract binding exposing typed, final references to the views of the dialog_check_replace
 * layout: an image, a content text, a row with cancel and confirm views, and a progress row with a
 * label and a ProgressBar. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, and the subclass fills the protected constructor with the views it looks up.
 * The overloads without a component supply DataBindingUtil's default one.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public abstract class DialogCheckReplaceBinding extends ViewDataBinding {
  /**
   * Bound to the view with id btn_cancel; confirmButton below comes from btn_confirm.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView image;

  /**
   * Bound to ll_button; progressLayout below comes from ll_progress.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to tv_content; progressText below comes from tv_progress.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView progressText;

  /**
   * The parameters arrive in this order, already cast by the subclass, which passes 0 observed
   * fields.
   */
  protected DialogCheckReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, ImageView image, LinearLayout buttonLayout,
      LinearLayout progressLayout, ProgressBar progressBar, TextView contentText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.image = image;
    this.buttonLayout = buttonLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.contentText = contentText;
    this.progressText = progressText;
  }

  @NonNull
  public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to one.
    return ViewDataBinding.<DialogCheckReplaceBinding>inflateInternal(inflater, R.layout.dialog_check_replace, null, false, component);
  }

  @NonNull
  public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckReplaceBinding>inflateInternal(inflater, R.layout.dialog_check_replace, root, attachToRoot, component);
  }

  public static DialogCheckReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for dialog_check_replace being of this type.
    return (DialogCheckReplaceBinding)bind(component, view, R.layout.dialog_check_replace);
  }
}
