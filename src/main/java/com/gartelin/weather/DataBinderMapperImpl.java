/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding, and
 * turns a root tag string back into a layout id. In getDataBinder the static layoutIds table maps
 * the resource id to a case number from 1 to 77. That number picks createGroupOneBinding or
 * createGroupTwoBinding, and the chosen case checks the view's tag against its expected
 * "layout/<name>_0" string before building the binding. getLayoutId uses the InnerLayoutIdLookup
 * table for the reverse path, and convertBrIdToString reads the one-entry InnerBrLookup table. All
 * tables are static and filled once in static initializers, and instances carry no fields of their
 * own.
 */
package com.gartelin.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.databinding.ActivityAboutBindingImpl;
import com.gartelin.weather.databinding.ActivityAddCityBindingImpl;
import com.gartelin.weather.databinding.ActivityAqiIndexBindingImpl;
import com.gartelin.weather.databinding.ActivityCalendarBindingImpl;
import com.gartelin.weather.databinding.ActivityCityManageBindingImpl;
import com.gartelin.weather.databinding.ActivityCitySearchBindingImpl;
import com.gartelin.weather.databinding.ActivityFeedBackBindingImpl;
import com.gartelin.weather.databinding.ActivityMineOpinionBindingImpl;
import com.gartelin.weather.databinding.ActivitySettingBindingImpl;
import com.gartelin.weather.databinding.ActivityShareEditBindingImpl;
import com.gartelin.weather.databinding.ActivityShareWeatherBindingImpl;
import com.gartelin.weather.databinding.ActivitySplashBindingImpl;
import com.gartelin.weather.databinding.ActivityTempRainChangeBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherAlertBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherDetailBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherOpinionBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherRealTimeBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherVideoBindingImpl;
import com.gartelin.weather.databinding.ActivityWidgetConfigureBindingImpl;
import com.gartelin.weather.databinding.ActivityWidgetSettingBindingImpl;
import com.gartelin.weather.databinding.DialogCheckReplaceBindingImpl;
import com.gartelin.weather.databinding.DialogLifeIndexBindingImpl;
import com.gartelin.weather.databinding.DialogLocationBindingImpl;
import com.gartelin.weather.databinding.DialogMainQuitBindingImpl;
import com.gartelin.weather.databinding.DialogNotificationRemindBindingImpl;
import com.gartelin.weather.databinding.FeedNativeListviewItemBindingImpl;
import com.gartelin.weather.databinding.FragmentAirQualityBindingImpl;
import com.gartelin.weather.databinding.FragmentFortDayBindingImpl;
import com.gartelin.weather.databinding.FragmentMineBindingImpl;
import com.gartelin.weather.databinding.FragmentNewsBindingImpl;
import com.gartelin.weather.databinding.FragmentNewsChildBindingImpl;
import com.gartelin.weather.databinding.FragmentPagerWeatherBindingImpl;
import com.gartelin.weather.databinding.FragmentTabNewsBindingImpl;
import com.gartelin.weather.databinding.FragmentWeatherAlertBindingImpl;
import com.gartelin.weather.databinding.FragmentWeatherBindingImpl;
import com.gartelin.weather.databinding.FragmentWeatherDetailBindingImpl;
import com.gartelin.weather.databinding.GuideShareEditBindingImpl;
import com.gartelin.weather.databinding.HeaderLifeIndexBindingImpl;
import com.gartelin.weather.databinding.ItemAddCityListBindingImpl;
import com.gartelin.weather.databinding.ItemAirQualityBindingImpl;
import com.gartelin.weather.databinding.ItemCityListBindingImpl;
import com.gartelin.weather.databinding.ItemCityManageBindingImpl;
import com.gartelin.weather.databinding.ItemCitySearchBindingImpl;
import com.gartelin.weather.databinding.ItemDailyWeekWeatherBindingImpl;
import com.gartelin.weather.databinding.ItemDreamSearchBindingImpl;
import com.gartelin.weather.databinding.ItemEditCityBindingImpl;
import com.gartelin.weather.databinding.ItemFortDayWeatherBindingImpl;
import com.gartelin.weather.databinding.ItemGossipBindingImpl;
import com.gartelin.weather.databinding.ItemHomeWeatherHourBindingImpl;
import com.gartelin.weather.databinding.ItemHour24BindingImpl;
import com.gartelin.weather.databinding.ItemLifeIndexBindingImpl;
import com.gartelin.weather.databinding.ItemMineIconBindingImpl;
import com.gartelin.weather.databinding.ItemMineOpinionBindingImpl;
import com.gartelin.weather.databinding.ItemSharePageBindingImpl;
import com.gartelin.weather.databinding.ItemShareRecordBindingImpl;
import com.gartelin.weather.databinding.ItemShareTabBindingImpl;
import com.gartelin.weather.databinding.ItemTempRainChangeBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherAdvertBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherAlertBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherDayBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherFirstBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherForecastBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherFortDayBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherHourBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherIndexAdvertBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherLifeIndexBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherOpinionBindingImpl;
import com.gartelin.weather.databinding.ItemWeatherPageErrorBindingImpl;
import com.gartelin.weather.databinding.LayoutAdContainerBindingImpl;
import com.gartelin.weather.databinding.LayoutFortDayWeekBarBindingImpl;
import com.gartelin.weather.databinding.PopShareBottomSheetBindingImpl;
import com.gartelin.weather.databinding.ActivityLifeIndexBindingImpl;
import com.gartelin.weather.databinding.ActivityLockScreenBindingImpl;
import com.gartelin.weather.databinding.ActivityWeatherRemindBindingImpl;
import com.gartelin.weather.databinding.FragmentTaskBindingImpl;
import com.gartelin.weather.databinding.HeaderLockScreenBindingImpl;
import com.gartelin.weather.databinding.LayoutLockScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout takes four edits kept in step: a case constant, a put in the static
 * block below, a case in the switch of the right group, and a put in InnerLayoutIdLookup. Missing
 * the switch case makes getDataBinder return null for that layout. Missing the reverse put makes
 * getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbers 27 to 50 fall in group one and are handled by createGroupOneBinding, as are 1 to 26
   * further down. Where a field is declared has no effect on which group its number reaches.
   */
  private static final int LAYOUT_CASE_27 = 27;

  private static final int LAYOUT_CASE_28 = 28;

  private static final int LAYOUT_CASE_29 = 29;

  private static final int LAYOUT_CASE_30 = 30;

  private static final int LAYOUT_CASE_31 = 31;

  private static final int LAYOUT_CASE_32 = 32;

  private static final int LAYOUT_CASE_33 = 33;

  private static final int LAYOUT_CASE_34 = 34;

  private static final int LAYOUT_CASE_35 = 35;

  private static final int LAYOUT_CASE_36 = 36;

  private static final int LAYOUT_CASE_37 = 37;

  private static final int LAYOUT_CASE_38 = 38;

  private static final int LAYOUT_CASE_39 = 39;

  private static final int LAYOUT_CASE_40 = 40;

  private static final int LAYOUT_CASE_41 = 41;

  private static final int LAYOUT_CASE_42 = 42;

  private static final int LAYOUT_CASE_43 = 43;

  private static final int LAYOUT_CASE_44 = 44;

  private static final int LAYOUT_CASE_45 = 45;

  private static final int LAYOUT_CASE_46 = 46;

  private static final int LAYOUT_CASE_47 = 47;

  private static final int LAYOUT_CASE_48 = 48;

  private static final int LAYOUT_CASE_49 = 49;

  /**
   * The highest number handled by createGroupOneBinding; item_hour_24 holds it in the static
   * block.
   */
  private static final int LAYOUT_CASE_50 = 50;

  /**
   * The lowest number handled by createGroupTwoBinding; item_life_index holds it in the static
   * block.
   */
  private static final int LAYOUT_CASE_51 = 51;

  private static final int LAYOUT_CASE_52 = 52;

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout this mapper does not handle. A case constant of 0 would
   * make its layout look absent, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_CASE_1 = 1;

  private static final int LAYOUT_CASE_53 = 53;

  private static final int LAYOUT_CASE_2 = 2;

  private static final int LAYOUT_CASE_54 = 54;

  private static final int LAYOUT_CASE_3 = 3;

  private static final int LAYOUT_CASE_55 = 55;

  private static final int LAYOUT_CASE_4 = 4;

  private static final int LAYOUT_CASE_56 = 56;

  private static final int LAYOUT_CASE_5 = 5;

  private static final int LAYOUT_CASE_57 = 57;

  private static final int LAYOUT_CASE_6 = 6;

  private static final int LAYOUT_CASE_58 = 58;

  private static final int LAYOUT_CASE_7 = 7;

  private static final int LAYOUT_CASE_59 = 59;

  private static final int LAYOUT_CASE_8 = 8;

  private static final int LAYOUT_CASE_60 = 60;

  private static final int LAYOUT_CASE_9 = 9;

  private static final int LAYOUT_CASE_61 = 61;

  private static final int LAYOUT_CASE_10 = 10;

  private static final int LAYOUT_CASE_62 = 62;

  private static final int LAYOUT_CASE_11 = 11;

  private static final int LAYOUT_CASE_63 = 63;

  private static final int LAYOUT_CASE_12 = 12;

  private static final int LAYOUT_CASE_64 = 64;

  private static final int LAYOUT_CASE_13 = 13;

  private static final int LAYOUT_CASE_65 = 65;

  private static final int LAYOUT_CASE_14 = 14;

  private static final int LAYOUT_CASE_66 = 66;

  private static final int LAYOUT_CASE_15 = 15;

  private static final int LAYOUT_CASE_67 = 67;

  private static final int LAYOUT_CASE_16 = 16;

  private static final int LAYOUT_CASE_68 = 68;

  private static final int LAYOUT_CASE_17 = 17;

  private static final int LAYOUT_CASE_69 = 69;

  private static final int LAYOUT_CASE_18 = 18;

  private static final int LAYOUT_CASE_70 = 70;

  private static final int LAYOUT_CASE_19 = 19;

  private static final int LAYOUT_CASE_71 = 71;

  private static final int LAYOUT_CASE_72 = 72;

  private static final int LAYOUT_CASE_73 = 73;

  private static final int LAYOUT_CASE_74 = 74;

  private static final int LAYOUT_CASE_75 = 75;

  private static final int LAYOUT_CASE_76 = 76;

  /**
   * The highest number in use; it equals the count of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_CASE_77 = 77;

  /**
   * Declared after LAYOUT_CASE_77 and, together with 21 to 26, after the layoutIds field. Static
   * final ints set from literals are compile-time constants inlined at each use, so this order
   * cannot leave the static block reading an unset value.
   */
  private static final int LAYOUT_CASE_20 = 20;

  /**
   * Keys are R.layout resource ids and values are case numbers 1 to 77. The initial capacity of 77
   * matches the number of entries put in the static block. The case-number constants around it are
   * declared in no particular order, which is harmless because only their values matter. Those
   * values must stay unique and contiguous, because the group arithmetic assumes 1 to 50 in group
   * one and 51 to 77 in group two.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(77);

  private static final int LAYOUT_CASE_21 = 21;

  private static final int LAYOUT_CASE_22 = 22;

  private static final int LAYOUT_CASE_23 = 23;

  private static final int LAYOUT_CASE_24 = 24;

  private static final int LAYOUT_CASE_25 = 25;

  private static final int LAYOUT_CASE_26 = 26;

  static {
    // Each put pairs one R.layout id with the case number whose switch branch builds that layout's
    // binding and checks its tag. Putting the same R.layout id twice would keep only the later
    // number. Giving two layouts one number would send both to one branch, where the second
    // layout's tag would fail the equals check and throw IllegalArgumentException.
    layoutIds.put(R.layout.activity_about, LAYOUT_CASE_1);
    layoutIds.put(R.layout.activity_add_city, LAYOUT_CASE_2);
    layoutIds.put(R.layout.activity_aqi_index, LAYOUT_CASE_3);
    layoutIds.put(R.layout.activity_calendar, LAYOUT_CASE_4);
    layoutIds.put(R.layout.activity_city_manage, LAYOUT_CASE_5);
    layoutIds.put(R.layout.activity_city_search, LAYOUT_CASE_6);
    layoutIds.put(R.layout.activity_feed_back, LAYOUT_CASE_7);
    layoutIds.put(R.layout.activity_mine_opinion, LAYOUT_CASE_8);
    layoutIds.put(R.layout.activity_setting, LAYOUT_CASE_9);
    layoutIds.put(R.layout.activity_share_edit, LAYOUT_CASE_10);
    layoutIds.put(R.layout.activity_share_weather, LAYOUT_CASE_11);
    layoutIds.put(R.layout.activity_splash, LAYOUT_CASE_12);
    layoutIds.put(R.layout.activity_temp_rain_change, LAYOUT_CASE_13);
    layoutIds.put(R.layout.activity_weather_alert, LAYOUT_CASE_14);
    layoutIds.put(R.layout.activity_weather_detail, LAYOUT_CASE_15);
    layoutIds.put(R.layout.activity_weather_opinion, LAYOUT_CASE_16);
    layoutIds.put(R.layout.activity_weather_real_time, LAYOUT_CASE_17);
    layoutIds.put(R.layout.activity_weather_video, LAYOUT_CASE_18);
    layoutIds.put(R.layout.activity_widget_configure, LAYOUT_CASE_19);
    layoutIds.put(R.layout.activity_widget_setting, LAYOUT_CASE_20);
    layoutIds.put(R.layout.dialog_check_replace, LAYOUT_CASE_21);
    layoutIds.put(R.layout.dialog_life_index, LAYOUT_CASE_22);
    layoutIds.put(R.layout.dialog_location, LAYOUT_CASE_23);
    layoutIds.put(R.layout.dialog_main_quit, LAYOUT_CASE_24);
    layoutIds.put(R.layout.dialog_notification_remind, LAYOUT_CASE_25);
    layoutIds.put(R.layout.feed_native_listview_item, LAYOUT_CASE_26);
    layoutIds.put(R.layout.fragment_air_quality, LAYOUT_CASE_27);
    layoutIds.put(R.layout.fragment_fort_day, LAYOUT_CASE_28);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_CASE_29);
    layoutIds.put(R.layout.fragment_news, LAYOUT_CASE_30);
    layoutIds.put(R.layout.fragment_news_child, LAYOUT_CASE_31);
    layoutIds.put(R.layout.fragment_pager_weather, LAYOUT_CASE_32);
    layoutIds.put(R.layout.fragment_tab_news, LAYOUT_CASE_33);
    layoutIds.put(R.layout.fragment_weather, LAYOUT_CASE_34);
    layoutIds.put(R.layout.fragment_weather_alert, LAYOUT_CASE_35);
    layoutIds.put(R.layout.fragment_weather_detail, LAYOUT_CASE_36);
    layoutIds.put(R.layout.guide_share_edit, LAYOUT_CASE_37);
    layoutIds.put(R.layout.header_life_index, LAYOUT_CASE_38);
    layoutIds.put(R.layout.item_add_city_list, LAYOUT_CASE_39);
    layoutIds.put(R.layout.item_air_quality, LAYOUT_CASE_40);
    layoutIds.put(R.layout.item_city_list, LAYOUT_CASE_41);
    layoutIds.put(R.layout.item_city_manage, LAYOUT_CASE_42);
    layoutIds.put(R.layout.item_city_search, LAYOUT_CASE_43);
    layoutIds.put(R.layout.item_daily_week_weather, LAYOUT_CASE_44);
    layoutIds.put(R.layout.item_dream_search, LAYOUT_CASE_45);
    layoutIds.put(R.layout.item_edit_city, LAYOUT_CASE_46);
    layoutIds.put(R.layout.item_fort_day_weather, LAYOUT_CASE_47);
    layoutIds.put(R.layout.item_gossip, LAYOUT_CASE_48);
    layoutIds.put(R.layout.item_home_weather_hour, LAYOUT_CASE_49);
    // item_home_weather_hour at 49 and item_hour_24 at 50 are the last two entries built by
    // createGroupOneBinding.
    layoutIds.put(R.layout.item_hour_24, LAYOUT_CASE_50);
    // From this entry on, every layout is built in createGroupTwoBinding rather than
    // createGroupOneBinding.
    layoutIds.put(R.layout.item_life_index, LAYOUT_CASE_51);
    layoutIds.put(R.layout.item_mine_icon, LAYOUT_CASE_52);
    layoutIds.put(R.layout.item_mine_opinion, LAYOUT_CASE_53);
    layoutIds.put(R.layout.item_share_page, LAYOUT_CASE_54);
    layoutIds.put(R.layout.item_share_record, LAYOUT_CASE_55);
    layoutIds.put(R.layout.item_share_tab, LAYOUT_CASE_56);
    layoutIds.put(R.layout.item_temp_rain_change, LAYOUT_CASE_57);
    layoutIds.put(R.layout.item_weather_advert, LAYOUT_CASE_58);
    layoutIds.put(R.layout.item_weather_alert, LAYOUT_CASE_59);
    layoutIds.put(R.layout.item_weather_day, LAYOUT_CASE_60);
    layoutIds.put(R.layout.item_weather_first, LAYOUT_CASE_61);
    layoutIds.put(R.layout.item_weather_forecast, LAYOUT_CASE_62);
    layoutIds.put(R.layout.item_weather_fort_day, LAYOUT_CASE_63);
    layoutIds.put(R.layout.item_weather_hour, LAYOUT_CASE_64);
    layoutIds.put(R.layout.item_weather_index_advert, LAYOUT_CASE_65);
    layoutIds.put(R.layout.item_weather_life_index, LAYOUT_CASE_66);
    layoutIds.put(R.layout.item_weather_opinion, LAYOUT_CASE_67);
    layoutIds.put(R.layout.item_weather_page_error, LAYOUT_CASE_68);
    layoutIds.put(R.layout.layout_ad_container, LAYOUT_CASE_69);
    layoutIds.put(R.layout.layout_fort_day_week_bar, LAYOUT_CASE_70);
    layoutIds.put(R.layout.pop_share_bottom_sheet, LAYOUT_CASE_71);
    // The last six entries are numbered after pop_share_bottom_sheet instead of in name order with
    // the others. As a result, activity_life_index and activity_lock_screen land in group two,
    // while the other activity layouts sit in group one.
    layoutIds.put(R.layout.activity_life_index, LAYOUT_CASE_72);
    layoutIds.put(R.layout.activity_lock_screen, LAYOUT_CASE_73);
    layoutIds.put(R.layout.activity_weather_remind, LAYOUT_CASE_74);
    layoutIds.put(R.layout.fragment_task, LAYOUT_CASE_75);
    layoutIds.put(R.layout.header_lock_screen, LAYOUT_CASE_76);
    // The last put; after it, layoutIds is only read, by both getDataBinder overloads.
    layoutIds.put(R.layout.layout_lock_screen, LAYOUT_CASE_77);
  }

  /**
   * Builds a new list holding a new instance of each of three further DataBinderMapper classes:
   * the data binding library's base adapters mapper and one mapper from each of two library
   * modules. Nothing is cached, so each call allocates four objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.constellation.xylibrary.DataBinderMapperImpl());
    result.add(new com.zt.lib_basic.DataBinderMapperImpl());
    // The list is new on each call, so a caller may change it without affecting later calls.
    return result;
  }

  /**
   * Walks the path from resource id to case number, group method, tag check and binding. For
   * R.layout.item_gossip, layoutIds gives 48, and (48 - 1) / 50 = 0 sends it to
   * createGroupOneBinding. Case 48 compares the tag with "layout/item_gossip_0", and a match
   * returns a new ItemGossipBindingImpl built from component and view. An id not in layoutIds
   * returns null. A known id throws RuntimeException for a null tag and IllegalArgumentException
   * for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block reads as 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Rejects the 0 from a missing key; valid case numbers start at 1, so no real layout is lost
    // by this test.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, so the branch compares exactly the
      // object checked here for null.
      final Object tag = view.getTag();
      // This check runs before the group is chosen, so both group methods can assume a non-null
      // tag. A null tag on a view of a known layout is an error here rather than a reason to
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: local ids 1 to 50 give (id - 1) / 50 = 0 and go to group one. An id of 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 77 gives 76 / 50 = 1, so the two groups
      // together cover exactly 1 to 77. An id of 101 or more would give 2 and end in null, so a
      // third group method is needed before the case numbers pass 100.
      if(methodIndex == 0) {
        // Case numbers 1 to 50.
        return createGroupOneBinding(component, view, localizedLayoutId, tag);
      }
      // Case numbers 51 to 77 in the current table.
      if(methodIndex == 1) {
        return createGroupTwoBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids absent from layoutIds. With the current numbers, every known id either
    // returns from one of the two calls above or throws.
    return null;
  }

  /**
   * Reverse of the tag checks: takes a "layout/<name>_0" string and returns the R.layout id, or 0
   * for null or an unknown tag. For "layout/item_gossip_0" it returns R.layout.item_gossip; for
   * "layout/item_gossip_1" it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag leaves InnerLayoutIdLookup unloaded, so its static block runs
    // only when a non-null tag is looked up.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup by exact string: the match is case-sensitive, and a tag that differs in one
    // character gets null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit to its int id and turns a miss into 0, the same not-found value that
    // SparseIntArray gives in layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload that takes an array of views instead of one root view. It returns null for a null or
   * empty array and for an id not in layoutIds. It throws RuntimeException when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would throw NullPointerException on a null array and
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the id is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view overload, so an untagged root
        // gives one error on either path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each of the 77
    // layouts as well as for unknown ids.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString, and is loaded only when that
   * method first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to "_all"; every other id is absent.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Builds the binding for case numbers 1 to 50. Each case compares the tag with one string
   * literal using literal.equals(tag), which gives false rather than throwing for a tag that is
   * not a String, such as an Integer. A mismatch throws IllegalArgumentException naming the layout
   * and the received tag, and a match returns a new binding built from component and view. A
   * number with no case here falls through to null.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The LAYOUT_CASE fields are allowed as case labels because each is a static final int set
    // from a literal, which makes it a compile-time constant. The switch would not compile with
    // values read at run time.
    switch(localizedLayoutId) {
      case  LAYOUT_CASE_1: {
        // This literal must match the key for activity_about in InnerLayoutIdLookup, or
        // getLayoutId and this check disagree about the same tag.
        if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag is any other value, for example "layout/activity_add_city_0"
          // arriving with activity_about's resource id. The message carries the received tag so
          // the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_2: {
        if ("layout/activity_add_city_0".equals(tag)) {
            return new ActivityAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_3: {
        if ("layout/activity_aqi_index_0".equals(tag)) {
            return new ActivityAqiIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aqi_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_4: {
        if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_5: {
        if ("layout/activity_city_manage_0".equals(tag)) {
            return new ActivityCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_6: {
        if ("layout/activity_city_search_0".equals(tag)) {
            return new ActivityCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_7: {
        if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_8: {
        if ("layout/activity_mine_opinion_0".equals(tag)) {
            return new ActivityMineOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_9: {
        if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_10: {
        if ("layout/activity_share_edit_0".equals(tag)) {
            return new ActivityShareEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_11: {
        if ("layout/activity_share_weather_0".equals(tag)) {
            return new ActivityShareWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_12: {
        if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_13: {
        if ("layout/activity_temp_rain_change_0".equals(tag)) {
            return new ActivityTempRainChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_rain_change is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_14: {
        if ("layout/activity_weather_alert_0".equals(tag)) {
            return new ActivityWeatherAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_15: {
        if ("layout/activity_weather_detail_0".equals(tag)) {
            return new ActivityWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_16: {
        if ("layout/activity_weather_opinion_0".equals(tag)) {
            return new ActivityWeatherOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_17: {
        if ("layout/activity_weather_real_time_0".equals(tag)) {
            return new ActivityWeatherRealTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_18: {
        if ("layout/activity_weather_video_0".equals(tag)) {
            return new ActivityWeatherVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_19: {
        if ("layout/activity_widget_configure_0".equals(tag)) {
            return new ActivityWidgetConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_20: {
        if ("layout/activity_widget_setting_0".equals(tag)) {
            return new ActivityWidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_21: {
        if ("layout/dialog_check_replace_0".equals(tag)) {
            return new DialogCheckReplaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_replace is invalid. Received: " + tag);
      }
      // dialog_life_index at 22 is one of five layouts whose names contain life_index, with the
      // others at 38, 51, 66 and 72. Each case accepts only its own tag.
      case  LAYOUT_CASE_22: {
        if ("layout/dialog_life_index_0".equals(tag)) {
            return new DialogLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_life_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_23: {
        if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_24: {
        if ("layout/dialog_main_quit_0".equals(tag)) {
            return new DialogMainQuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_quit is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_25: {
        if ("layout/dialog_notification_remind_0".equals(tag)) {
            return new DialogNotificationRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_remind is invalid. Received: " + tag);
      }
      // The tag, the message text and the layoutIds put all spell feed_native_listview_item, so a
      // rename must touch all three plus the reverse table.
      case  LAYOUT_CASE_26: {
        if ("layout/feed_native_listview_item_0".equals(tag)) {
            return new FeedNativeListviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_native_listview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_27: {
        if ("layout/fragment_air_quality_0".equals(tag)) {
            return new FragmentAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_28: {
        if ("layout/fragment_fort_day_0".equals(tag)) {
            return new FragmentFortDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fort_day is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_29: {
        if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_30: {
        if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_31: {
        if ("layout/fragment_news_child_0".equals(tag)) {
            return new FragmentNewsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_child is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_32: {
        if ("layout/fragment_pager_weather_0".equals(tag)) {
            return new FragmentPagerWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_33: {
        if ("layout/fragment_tab_news_0".equals(tag)) {
            return new FragmentTabNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_news is invalid. Received: " + tag);
      }
      // fragment_weather at 34 sits next to fragment_weather_alert at 35 and
      // fragment_weather_detail at 36. The equals check is exact, so a tag for one of those never
      // passes here despite the shared prefix.
      case  LAYOUT_CASE_34: {
        if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_35: {
        if ("layout/fragment_weather_alert_0".equals(tag)) {
            return new FragmentWeatherAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_36: {
        if ("layout/fragment_weather_detail_0".equals(tag)) {
            return new FragmentWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_37: {
        if ("layout/guide_share_edit_0".equals(tag)) {
            return new GuideShareEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_share_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_38: {
        if ("layout/header_life_index_0".equals(tag)) {
            return new HeaderLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_life_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_39: {
        if ("layout/item_add_city_list_0".equals(tag)) {
            return new ItemAddCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_40: {
        if ("layout/item_air_quality_0".equals(tag)) {
            return new ItemAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_41: {
        if ("layout/item_city_list_0".equals(tag)) {
            return new ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_42: {
        if ("layout/item_city_manage_0".equals(tag)) {
            return new ItemCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_43: {
        if ("layout/item_city_search_0".equals(tag)) {
            return new ItemCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_44: {
        if ("layout/item_daily_week_weather_0".equals(tag)) {
            return new ItemDailyWeekWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_week_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_45: {
        if ("layout/item_dream_search_0".equals(tag)) {
            return new ItemDreamSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dream_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_46: {
        if ("layout/item_edit_city_0".equals(tag)) {
            return new ItemEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_city is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_47: {
        if ("layout/item_fort_day_weather_0".equals(tag)) {
            return new ItemFortDayWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fort_day_weather is invalid. Received: " + tag);
      }
      // item_gossip, case 48, is the one traced in getDataBinder's comment: tag
      // "layout/item_gossip_0" in, ItemGossipBindingImpl out.
      case  LAYOUT_CASE_48: {
        if ("layout/item_gossip_0".equals(tag)) {
            return new ItemGossipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gossip is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_49: {
        if ("layout/item_home_weather_hour_0".equals(tag)) {
            return new ItemHomeWeatherHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_weather_hour is invalid. Received: " + tag);
      }
      // The last case of this group; numbers 51 and higher never reach this switch from
      // getDataBinder.
      case  LAYOUT_CASE_50: {
        if ("layout/item_hour_24_0".equals(tag)) {
            return new ItemHour24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour_24 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder passes 1 to 50 here, all of
    // which have a case, so with the current table no call from getDataBinder gets here.
    return null;
  }

  /**
   * Handles case numbers 51 to 77, the remainder after the first group of 50. New layouts numbered
   * 78 to 100 belong here; see the arithmetic in getDataBinder.
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers 51 to 77 have cases here; a group-one number passed in directly would skip
    // every case and end in null.
    switch(localizedLayoutId) {
      case  LAYOUT_CASE_51: {
        // item_life_index is at 51, the first number past the group boundary.
        if ("layout/item_life_index_0".equals(tag)) {
            return new ItemLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_life_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_52: {
        if ("layout/item_mine_icon_0".equals(tag)) {
            return new ItemMineIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_53: {
        if ("layout/item_mine_opinion_0".equals(tag)) {
            return new ItemMineOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_54: {
        if ("layout/item_share_page_0".equals(tag)) {
            return new ItemSharePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_55: {
        if ("layout/item_share_record_0".equals(tag)) {
            return new ItemShareRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_56: {
        if ("layout/item_share_tab_0".equals(tag)) {
            return new ItemShareTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_57: {
        if ("layout/item_temp_rain_change_0".equals(tag)) {
            return new ItemTempRainChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_rain_change is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_58: {
        if ("layout/item_weather_advert_0".equals(tag)) {
            return new ItemWeatherAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_59: {
        // item_weather_alert has a tag distinct from activity_weather_alert at 14 and
        // fragment_weather_alert at 35. A root from one of those layouts passed with this id
        // therefore throws instead of binding.
        if ("layout/item_weather_alert_0".equals(tag)) {
            return new ItemWeatherAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_60: {
        if ("layout/item_weather_day_0".equals(tag)) {
            return new ItemWeatherDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_day is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_61: {
        if ("layout/item_weather_first_0".equals(tag)) {
            return new ItemWeatherFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_first is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_62: {
        if ("layout/item_weather_forecast_0".equals(tag)) {
            return new ItemWeatherForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_63: {
        if ("layout/item_weather_fort_day_0".equals(tag)) {
            return new ItemWeatherFortDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_fort_day is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_64: {
        // item_weather_hour at 64 is distinct from item_home_weather_hour at 49 and item_hour_24
        // at 50, which sit in group one. The three tags differ, so each view binds only under its
        // own id.
        if ("layout/item_weather_hour_0".equals(tag)) {
            return new ItemWeatherHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_65: {
        if ("layout/item_weather_index_advert_0".equals(tag)) {
            return new ItemWeatherIndexAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_index_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_66: {
        if ("layout/item_weather_life_index_0".equals(tag)) {
            return new ItemWeatherLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_life_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_67: {
        if ("layout/item_weather_opinion_0".equals(tag)) {
            return new ItemWeatherOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_68: {
        if ("layout/item_weather_page_error_0".equals(tag)) {
            return new ItemWeatherPageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_page_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_69: {
        if ("layout/layout_ad_container_0".equals(tag)) {
            return new LayoutAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_70: {
        if ("layout/layout_fort_day_week_bar_0".equals(tag)) {
            return new LayoutFortDayWeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fort_day_week_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_71: {
        if ("layout/pop_share_bottom_sheet_0".equals(tag)) {
            return new PopShareBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_bottom_sheet is invalid. Received: " + tag);
      }
      // activity_life_index at 72 is handled here, not with the other activity layouts in group
      // one, because its number comes from its place at the end of the static block.
      case  LAYOUT_CASE_72: {
        if ("layout/activity_life_index_0".equals(tag)) {
            return new ActivityLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_index is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_73: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
            return new ActivityLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_74: {
        if ("layout/activity_weather_remind_0".equals(tag)) {
            return new ActivityWeatherRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_75: {
        if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_76: {
        if ("layout/header_lock_screen_0".equals(tag)) {
            return new HeaderLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CASE_77: {
        if ("layout/layout_lock_screen_0".equals(tag)) {
            return new LayoutLockScreenBindingImpl(component, view);
          }
          // As in every other case, the throw keeps a wrong tag from producing a binding of this
          // class for the view.
          throw new IllegalArgumentException("The tag for layout_lock_screen is invalid. Received: " + tag);
      }
    }
    // As in group one, this is reached only when the case number is outside 51 to 77.
    return null;
  }

  /**
   * Returns "_all" for id 0 and null for every other id, since SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call loads InnerBrLookup and runs its one put.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    // Callers get null for any id other than 0 and must handle it.
    return tmpVal;
  }

  /**
   * Reverse table for getLayoutId, mapping tag string to R.layout id. It holds one entry per case
   * in the two switches and is read nowhere else in this class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that the switch cases compare against, and
     * values are the matching R.layout ids. A tag renamed in one place but not the other makes
     * getLayoutId return 0 for it. The capacity of 77 matches the number of layouts. As a static
     * nested class, the table is built only on first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Entries are in the same order as the layoutIds puts, so entry N here and case N there
      // describe one layout. HashMap keeps no order, so this order only helps when checking the
      // two tables against each other.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_aqi_index_0", R.layout.activity_aqi_index);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_city_manage_0", R.layout.activity_city_manage);
      sKeys.put("layout/activity_city_search_0", R.layout.activity_city_search);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_mine_opinion_0", R.layout.activity_mine_opinion);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_edit_0", R.layout.activity_share_edit);
      sKeys.put("layout/activity_share_weather_0", R.layout.activity_share_weather);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_temp_rain_change_0", R.layout.activity_temp_rain_change);
      sKeys.put("layout/activity_weather_alert_0", R.layout.activity_weather_alert);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      sKeys.put("layout/activity_weather_opinion_0", R.layout.activity_weather_opinion);
      sKeys.put("layout/activity_weather_real_time_0", R.layout.activity_weather_real_time);
      sKeys.put("layout/activity_weather_video_0", R.layout.activity_weather_video);
      sKeys.put("layout/activity_widget_configure_0", R.layout.activity_widget_configure);
      sKeys.put("layout/activity_widget_setting_0", R.layout.activity_widget_setting);
      sKeys.put("layout/dialog_check_replace_0", R.layout.dialog_check_replace);
      sKeys.put("layout/dialog_life_index_0", R.layout.dialog_life_index);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_main_quit_0", R.layout.dialog_main_quit);
      sKeys.put("layout/dialog_notification_remind_0", R.layout.dialog_notification_remind);
      sKeys.put("layout/feed_native_listview_item_0", R.layout.feed_native_listview_item);
      sKeys.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_fort_day_0", R.layout.fragment_fort_day);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_child_0", R.layout.fragment_news_child);
      sKeys.put("layout/fragment_pager_weather_0", R.layout.fragment_pager_weather);
      sKeys.put("layout/fragment_tab_news_0", R.layout.fragment_tab_news);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_alert_0", R.layout.fragment_weather_alert);
      sKeys.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
      sKeys.put("layout/guide_share_edit_0", R.layout.guide_share_edit);
      sKeys.put("layout/header_life_index_0", R.layout.header_life_index);
      sKeys.put("layout/item_add_city_list_0", R.layout.item_add_city_list);
      sKeys.put("layout/item_air_quality_0", R.layout.item_air_quality);
      sKeys.put("layout/item_city_list_0", R.layout.item_city_list);
      sKeys.put("layout/item_city_manage_0", R.layout.item_city_manage);
      sKeys.put("layout/item_city_search_0", R.layout.item_city_search);
      sKeys.put("layout/item_daily_week_weather_0", R.layout.item_daily_week_weather);
      sKeys.put("layout/item_dream_search_0", R.layout.item_dream_search);
      sKeys.put("layout/item_edit_city_0", R.layout.item_edit_city);
      sKeys.put("layout/item_fort_day_weather_0", R.layout.item_fort_day_weather);
      sKeys.put("layout/item_gossip_0", R.layout.item_gossip);
      sKeys.put("layout/item_home_weather_hour_0", R.layout.item_home_weather_hour);
      // item_hour_24 is the 50th entry; the entries after it are the layouts that
      // createGroupTwoBinding builds.
      sKeys.put("layout/item_hour_24_0", R.layout.item_hour_24);
      sKeys.put("layout/item_life_index_0", R.layout.item_life_index);
      sKeys.put("layout/item_mine_icon_0", R.layout.item_mine_icon);
      sKeys.put("layout/item_mine_opinion_0", R.layout.item_mine_opinion);
      sKeys.put("layout/item_share_page_0", R.layout.item_share_page);
      sKeys.put("layout/item_share_record_0", R.layout.item_share_record);
      sKeys.put("layout/item_share_tab_0", R.layout.item_share_tab);
      sKeys.put("layout/item_temp_rain_change_0", R.layout.item_temp_rain_change);
      sKeys.put("layout/item_weather_advert_0", R.layout.item_weather_advert);
      sKeys.put("layout/item_weather_alert_0", R.layout.item_weather_alert);
      sKeys.put("layout/item_weather_day_0", R.layout.item_weather_day);
      sKeys.put("layout/item_weather_first_0", R.layout.item_weather_first);
      sKeys.put("layout/item_weather_forecast_0", R.layout.item_weather_forecast);
      sKeys.put("layout/item_weather_fort_day_0", R.layout.item_weather_fort_day);
      sKeys.put("layout/item_weather_hour_0", R.layout.item_weather_hour);
      sKeys.put("layout/item_weather_index_advert_0", R.layout.item_weather_index_advert);
      sKeys.put("layout/item_weather_life_index_0", R.layout.item_weather_life_index);
      sKeys.put("layout/item_weather_opinion_0", R.layout.item_weather_opinion);
      sKeys.put("layout/item_weather_page_error_0", R.layout.item_weather_page_error);
      sKeys.put("layout/layout_ad_container_0", R.layout.layout_ad_container);
      sKeys.put("layout/layout_fort_day_week_bar_0", R.layout.layout_fort_day_week_bar);
      sKeys.put("layout/pop_share_bottom_sheet_0", R.layout.pop_share_bottom_sheet);
      // The last six entries follow the same order as the end of the outer static block, ending
      // with layout_lock_screen.
      sKeys.put("layout/activity_life_index_0", R.layout.activity_life_index);
      sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      sKeys.put("layout/activity_weather_remind_0", R.layout.activity_weather_remind);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/header_lock_screen_0", R.layout.header_lock_screen);
      // The final put; the map then holds 77 keys and is only read afterwards, by getLayoutId.
      sKeys.put("layout/layout_lock_screen_0", R.layout.layout_lock_screen);
    }
  }
}
