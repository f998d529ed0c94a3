/*
 * Abstract binding type for the video activity layout, exposing its VideoView as a public final
 * field. Static helpers inflate the layout or bind an existing view through the data-binding
 * library. They use the default binding component unless one is passed, and cast the result to
 * this type.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

import org.salient.artplayer.VideoView;

public abstract class ActivityWeatherVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount is handed to the library to size its table of observed fields; the subclass
   * passes 0.
   */
  protected ActivityWeatherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWeatherVideoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflateViewDefaultParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherVideoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherVideoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the library's mapper producing this type for
    // R.layout.activity_weather_video.
    return (ActivityWeatherVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherVideoBinding inflateViewDefaultParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeatherVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_video, null, false, component);
  }

  public static ActivityWeatherVideoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherVideoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from activity_weather_video; the binding is created from
    // the tags on that tree.
    return (ActivityWeatherVideoBinding)bind(component, view, R.layout.activity_weather_video);
  }
}
