/*
 * Declares the opinion-list screen's binding, exposing one recycler view field and static inflate
 * and bind entry points for the activity_mine_opinion layout. Default-component overloads forward
 * to the deprecated ones, which inflate or bind and cast the result to this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;

public abstract class ActivityMineOpinionBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView recyclerView;

  /**
   * Subclasses pass the recycler already cast from the slot array, together with their observed
   * field count.
   */
  protected ActivityMineOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot only matters when root is non-null.
    return (ActivityMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_mine_opinion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, com.gartelin.weather.R.layout.activity_mine_opinion, null, false, component);
  }

  public static ActivityMineOpinionBinding bind(@NonNull View view) {
    // Uses the default component and binds an existing view instead of inflating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id with the view so the result is bound as activity_mine_opinion.
    return (ActivityMineOpinionBinding)bind(component, view, com.gartelin.weather.R.layout.activity_mine_opinion);
  }
}
