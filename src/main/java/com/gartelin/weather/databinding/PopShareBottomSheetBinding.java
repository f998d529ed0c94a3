/*
 * Exposes the share bottom sheet's three views and creates its binding from the
 * pop_share_bottom_sheet layout. The inflate overloads all end in inflateInternal with that
 * resource. The bind overloads go through the parent's bind with the same resource and cast the
 * result. Overloads without a component argument fill in DataBindingUtil's default component. The
 * subclass supplies the three views to the constructor, which stores them once in final fields.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

public abstract class PopShareBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView entryDefine;

  @NonNull
  public final EditText entryDesc;

  @NonNull
  public final BLRecyclerView entryRecord;

  /**
   * The parent keeps the component, the root and the local field count, and this constructor keeps
   * the three views.
   */
  protected PopShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView entryDefine, EditText entryDesc, BLRecyclerView entryRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryDefine = entryDefine;
    this.entryDesc = entryDesc;
    this.entryRecord = entryRecord;
  }

  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareBottomSheetBinding>inflateInternal(inflater, R.layout.pop_share_bottom_sheet, null, false, component);
  }

  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root is not given the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareBottomSheetBinding>inflateInternal(inflater, R.layout.pop_share_bottom_sheet, root, attachToRoot, component);
  }

  public static PopShareBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the parent build the matching binding, and the cast narrows it to this
    // type.
    return (PopShareBottomSheetBinding)bind(component, view, R.layout.pop_share_bottom_sheet);
  }
}
