/*
 * Abstract binding for the dialog_life_index layout, holding four TextView references: a confirm
 * view and three text fields. Instances come from the static inflate and bind methods, which hand
 * R.layout.dialog_life_index to ViewDataBinding. The subclass supplies the views it looks up to
 * the protected constructor.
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

public abstract class DialogLifeIndexBinding extends ViewDataBinding {
  /**
   * Bound to the view with id btn_confirm, which is declared as a TextView.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * The field names differ from the ids: lifeDescText is tv_life_desc, nameDescText is
   * tv_name_desc and weatherInfoText is tv_weather_info.
   */
  @NonNull
  public final TextView lifeDescText;

  @NonNull
  public final TextView nameDescText;

  @NonNull
  public final TextView weatherInfoText;

  /**
   * The subclass passes the four views in this order and 0 observed fields.
   */
  protected DialogLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView lifeDescText, TextView nameDescText,
      TextView weatherInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.lifeDescText = lifeDescText;
    this.nameDescText = nameDescText;
    this.weatherInfoText = weatherInfoText;
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogLifeIndexBinding>inflateInternal(inflater, R.layout.dialog_life_index, null, false, component);
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLifeIndexBinding>inflateInternal(inflater, R.layout.dialog_life_index, root, attachToRoot, component);
  }

  public static DialogLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on dialog_life_index producing a binding of this type.
    return (DialogLifeIndexBinding)bind(component, view, R.layout.dialog_life_index);
  }
}
