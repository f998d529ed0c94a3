/*
 * Holds nineteen views of the activity_weather_opinion layout as typed final fields: eight
 * RelativeLayout cards, eight ImageViews whose names match the cards, two BLRecyclerViews and a
 * TextView. ActivityWeatherOpinionBindingImpl finds the views by id and hands them to the
 * constructor, which only stores them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_weather_opinion.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

/**
 * Binding for the activity_weather_opinion layout. Each final field is a view from that layout,
 * set once in the constructor and never null.
 */
public abstract class ActivityWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView bottomRecycler;

  /**
   * Each card field has an image field with the same suffix, cardBingbao with imageBingbao and so
   * on; the Impl gives each image the slot right after its card.
   */
  @NonNull
  public final RelativeLayout cardBingbao;

  @NonNull
  public final RelativeLayout cardDuoyun;

  @NonNull
  public final RelativeLayout cardQing;

  @NonNull
  public final RelativeLayout cardShachen;

  @NonNull
  public final RelativeLayout cardWumai;

  @NonNull
  public final RelativeLayout cardXue;

  @NonNull
  public final RelativeLayout cardYin;

  @NonNull
  public final RelativeLayout cardYu;

  /**
   * Filled from the view with id btn_complete, slot 19 in the Impl; the field name does not follow
   * that id.
   */
  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ImageView imageBingbao;

  @NonNull
  public final ImageView imageDuoyun;

  @NonNull
  public final ImageView imageQing;

  @NonNull
  public final ImageView imageShachen;

  @NonNull
  public final ImageView imageWumai;

  @NonNull
  public final ImageView imageXue;

  @NonNull
  public final ImageView imageYin;

  @NonNull
  public final ImageView imageYu;

  /**
   * Found at slot 9, between the fourth and fifth card pairs; bottomRecycler comes from slot 18,
   * after the last pair.
   */
  @NonNull
  public final BLRecyclerView topRecycler;

  /**
   * Parameters are in alphabetical field order, so they do not match slot order: bottomRecycler,
   * first here, is slot 18, and topRecycler, last, is slot 9. Adding a view means adding it here
   * and at the same position in the Impl's super call.
   */
  protected ActivityWeatherOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView bottomRecycler,
      RelativeLayout cardBingbao,
      RelativeLayout cardDuoyun,
      RelativeLayout cardQing,
      RelativeLayout cardShachen,
      RelativeLayout cardWumai,
      RelativeLayout cardXue,
      RelativeLayout cardYin,
      RelativeLayout cardYu,
      TextView completeButton,
      ImageView imageBingbao,
      ImageView imageDuoyun,
      ImageView imageQing,
      ImageView imageShachen,
      ImageView imageWumai,
      ImageView imageXue,
      ImageView imageYin,
      ImageView imageYu,
      BLRecyclerView topRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecycler = bottomRecycler;
    this.cardBingbao = cardBingbao;
    this.cardDuoyun = cardDuoyun;
    this.cardQing = cardQing;
    this.cardShachen = cardShachen;
    this.cardWumai = cardWumai;
    this.cardXue = cardXue;
    this.cardYin = cardYin;
    this.cardYu = cardYu;
    this.completeButton = completeButton;
    this.imageBingbao = imageBingbao;
    this.imageDuoyun = imageDuoyun;
    this.imageQing = imageQing;
    this.imageShachen = imageShachen;
    this.imageWumai = imageWumai;
    this.imageXue = imageXue;
    this.imageYin = imageYin;
    this.imageYu = imageYu;
    this.topRecycler = topRecycler;
  }

  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, the same as passing null and false to the three-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherOpinionBinding>inflateInternal(inflater, R.layout.activity_weather_opinion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherOpinionBinding>inflateInternal(inflater, R.layout.activity_weather_opinion, null, false, component);
  }

  /**
   * The view must be the root of the activity_weather_opinion layout.
   */
  public static ActivityWeatherOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding made for R.layout.activity_weather_opinion.
    return (ActivityWeatherOpinionBinding)bind(component, view, R.layout.activity_weather_opinion);
  }
}
