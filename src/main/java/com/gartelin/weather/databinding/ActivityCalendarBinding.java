/*
 * Typed handle on the activity_calendar layout, holding its views as final fields. These include
 * the calendar widget, two recycler lists, a search box, navigation and header text, several
 * layout containers, and the binding of an included ad container. Static methods inflate the
 * layout or bind an existing view, and overloads without a component supply DataBindingUtil's
 * default and forward to the ones that take one.
 */
package com.gartelin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * The calendar widget comes from the haibin calendarview library rather than the platform.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Both recycler lists use BLRecyclerView from lib_basic, not the platform RecyclerView.
   */
  @NonNull
  public final BLRecyclerView scheduleRecycler;

  /**
   * searchEdit is the only editable view among these fields.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BLRecyclerView cityRecycler;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Its declared type is LayoutAdContainerBinding, so the ad container's views are reached through
   * this object's own fields rather than directly.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView prevIv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView lunarTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView hintTv;

  /**
   * Twenty-four references, 23 views and the ad container binding, arrive in one fixed order and
   * are stored as given. Callers must keep exactly this order, since many share a type and a swap
   * would still compile.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, CalendarView calendarView, BLRecyclerView scheduleRecycler,
      EditText searchEdit, BLRecyclerView cityRecycler, ImageView closeIv, TextView titleTv,
      LayoutAdContainerBinding adContainer, RelativeLayout topLayout, RelativeLayout searchLayout,
      LinearLayout contentLayout, RelativeLayout bottomLayout, TextView monthTv, ImageView prevIv,
      TextView dayTv, TextView weekTv, TextView lunarTv, TextView todayTv,
      RelativeLayout headerLayout, TextView yearTv, TextView selectedTv, TextView confirmTv,
      ImageView nextIv, TextView hintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.calendarView = calendarView;
    this.scheduleRecycler = scheduleRecycler;
    this.searchEdit = searchEdit;
    this.cityRecycler = cityRecycler;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.adContainer = adContainer;
    this.topLayout = topLayout;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.monthTv = monthTv;
    this.prevIv = prevIv;
    this.dayTv = dayTv;
    this.weekTv = weekTv;
    this.lunarTv = lunarTv;
    this.todayTv = todayTv;
    this.headerLayout = headerLayout;
    this.yearTv = yearTv;
    this.selectedTv = selectedTv;
    this.confirmTv = confirmTv;
    this.nextIv = nextIv;
    this.hintTv = hintTv;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, ending in inflateInternal with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both inflate
    // R.layout.activity_calendar.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    // Uses the default component, then binds through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout and casts the result to this type.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
