/*
 * Gives typed access to two BLRecyclerView lists and two text views of the activity_share_edit
 * layout. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated forms. Those forms pass R.layout.activity_share_edit to
 * ViewDataBinding.inflateInternal, and bind forwards to ViewDataBinding.bind with the same id. A
 * subclass supplies the views through the protected constructor.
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

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

/**
 * Binding for the activity_share_edit layout. Each final field is a view from that layout, set
 * once in the constructor and never null.
 */
public abstract class ActivityShareEditBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView bottomRecycler;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDefine;

  @NonNull
  public final BLRecyclerView topRecycler;

  /**
   * The parameters follow name order: bottomRecycler, btnCancel, btnDefine, topRecycler. The two
   * recyclers share a type, as do the two text views, so a subclass that passes either pair in
   * swapped order fails silently.
   */
  protected ActivityShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView bottomRecycler,
      TextView btnCancel,
      TextView btnDefine,
      BLRecyclerView topRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecycler = bottomRecycler;
    this.btnCancel = btnCancel;
    this.btnDefine = btnDefine;
    this.topRecycler = topRecycler;
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller receives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated root is added to it as a
    // child.
    return ViewDataBinding.<ActivityShareEditBinding>inflateInternal(inflater, R.layout.activity_share_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without layout parameters from any
    // container.
    return ViewDataBinding.<ActivityShareEditBinding>inflateInternal(inflater, R.layout.activity_share_edit, null, false, component);
  }

  /**
   * The view must be the root of the activity_share_edit layout.
   */
  public static ActivityShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareEditBinding)bind(component, view, R.layout.activity_share_edit);
  }
}
