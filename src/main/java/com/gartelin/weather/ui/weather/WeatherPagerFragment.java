/*
 * Shows a swipeable pager of weather pages, one per saved city, and keeps the pager, its adapter
 * and the static city list and selected city id in step. lazyInit loads the cities from
 * CityManager, fills the adapter, selects the remembered position, schedules the background for
 * that city and requests the home-page data; showHomePage then passes that data to each child
 * WeatherFragment. Page swipes and subscribed CityEvent posts both go through selectCity, which
 * updates the title and the static cityId that getCurrentCityId returns. A status banner shows
 * loading, success and network-error states, and when the ad flags allow, a three-second timer
 * loads a header icon ad.
 */
package com.gartelin.weather.ui.weather;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.FragmentPagerWeatherBinding;
import com.gartelin.weather.entity.event.CityEvent;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.manager.audio.AudioPlayer;
import com.gartelin.weather.network.WeatherInfoDataSource;
import com.gartelin.weather.ui.city.CityManageActivity;
import com.gartelin.weather.ui.share.ShareWeatherActivity;
import com.gartelin.weather.ui.weather.apdater.MyPagerAdapter;
import app.manager2.GlideManager;
import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.controller.AggregationCustomInfoAd;
import com.zt.xuanyinad.entity.NativeView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WeatherPagerFragment extends BasicAppFragment implements View.OnClickListener,
    ViewPager.OnPageChangeListener,
    WeatherContract.HomePageView {
  public FragmentPagerWeatherBinding binding;
  private Handler handler = new Handler();
  private CountDownTimer countDownTimer;

  /**
   * cityId and cities are static, so they outlive any one fragment instance and are shared with
   * getCurrentCityId callers; selectCity, lazyInit and CityEvent keep them current.
   */
  private static String cityId;
  private String cityName;
  private static List<City> cities = new ArrayList<>();

  private WeatherHomePage homePage;
  private MyPagerAdapter pagerAdapter;
  /**
   * Adapter index of the current city; it starts at 0 and is sent to the city-management screen as
   * "selPosition".
   */
  private int selectedPosition;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_pager_weather;
  }

  public static String getCurrentCityId() {
    // A cached id is returned as is; an empty id leads to a reload, so with no cities "" is
    // computed again on every call.
    if (!TextUtils.isEmpty(cityId)) return cityId;
    cities = CityManager.getInstance().getCities();
    cityId =
        (cities == null || cities.size() == 0) ? "" : cities.get(0).realmGet$city_id();
    return cityId;
  }

  private void hideUpdateBanner() {
    ViewUtils.setVisibleSafely(binding.statusLayout, false);
  }

  private void showUpdateSuccess() {
    ViewUtils.setTextColorSafely(binding.statusText, ColorUtil.getColor(R.color.text_color_de_ff));
    ViewUtils.setImageResourceSafely(binding.statusImage, R.drawable.icon_chenggong);
    ViewUtils.setTextSafely(binding.statusText, "更新成功，刚刚发布");
    ViewUtils.setVisibleSafely(binding.statusLayout, true);

    // The success banner hides itself 800 ms after it appears; onDestroy drops this post if it is
    // still pending.
    handler.postDelayed(() -> hideUpdateBanner(), 800);
  }

  /** @param position position in pagerAdapter */
  public void selectCity(int position) {
    // position must be a valid index into cities; the "location" city shows its located address
    // after two spaces, for example "CityName  Address", and other cities show only their name.
    City city = cities.get(position);
    selectedPosition = position;
    cityId = city.realmGet$city_id();
    ViewUtils.setTextSafely(
        binding.cityText,
        city.realmGet$city_name()
            + (city.realmGet$city_id().equals("location")
                ? "  " + city.realmGet$locateAddress()
                : ""));
    // A 0 resource in the start slot clears the location icon, so a reused title never keeps the
    // icon from a previous city.
    binding.cityText.setCompoundDrawablesWithIntrinsicBounds(
        city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
  }

  @Subscribe
  public void CityEvent(CityEvent event) {
    // Reloading the static list before setData keeps cities and the adapter in the same order, and
    // an offscreen limit equal to the city count keeps every city page alive.
    cities = CityManager.getInstance().getCities();
    pagerAdapter.setData(cities);
    binding.viewPager.setOffscreenPageLimit(cities.size());
    // Types 1 to 4 carry the target index in currentItem, type 5 keeps the pager's own position,
    // and any other type resets to the first city.
    switch (event.type) {
      case 1:
      case 2:
      case 3:
      case 4:
        selectCity(event.currentItem);
        binding.viewPager.setCurrentItem(event.currentItem);
        break;
      // setData has already moved the pager to the selected city's new index or, when the
      // selected city was deleted, to the city now at that index (the last one if it was last).
      case 5:
        selectCity(binding.viewPager.getCurrentItem());
        break;
      default:
        selectCity(0);
        binding.viewPager.setCurrentItem(0);
        break;
    }
    // The indicator is rebound after the selection so its highlighted dot matches selectedPosition
    // and the new city count.
    binding.indicator.bindViewPager(binding.viewPager, selectedPosition);
  }

  @Override
  public void showHomePage(WeatherHomePage homePage) {
    // A null result is ignored, so the fragments keep whatever home page they were last given.
    if (homePage != null) {
      this.homePage = homePage;
      for (WeatherFragment fragment : pagerAdapter.getFragments()) {
        fragment.setHomePage(this.homePage);
      }
    }
  }

  @Override
  public void requestHomePage() {
    WeatherInfoDataSource.getInstance().loadHomePage(this);
  }

  @Override
  public void onViewCreated(View contentView, Bundle savedInstanceState) {
    super.onViewCreated(contentView, savedInstanceState);
    binding = (FragmentPagerWeatherBinding) getBindView();

    // Pads the header by the top inset that ScreenUtil reports for the activity, since the header
    // starts at the window top.
    int top = ScreenUtil.getVisibleTop(getBasicActivity());
    binding.header.setPadding(0, top, 0, 0);

    pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.addOnPageChangeListener(this);
    // The pager starts empty at item 0; lazyInit supplies the cities and the real selection.
    binding.viewPager.setCurrentItem(0);

    ViewUtils.setDebouncedClickListener(binding.addImage, this);
    ViewUtils.setDebouncedClickListener(binding.shareImage, this);

    // adImage follows the general ad flag alone, while the header ad request needs the header-icon
    // switch as well.
    ViewUtils.setVisibleSafely(binding.adImage, RomUtils.isOpenAd);
    if (RomUtils.isOpenAd && RomUtils.HomeHeaderIconAdSwitch) {
      // The ticks do nothing; the ad is requested once in onFinish, three seconds after the view
      // is created, and onDestroyView cancels the timer if the view goes first.
      countDownTimer =
          new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {}

            @Override
            public void onFinish() {
              AggregationCustomInfoAd aggregationCustomInfoAd = new AggregationCustomInfoAd();
              aggregationCustomInfoAd.InformationAd(
                  getActivity(),
                  RomUtils.APPID,
                  RomUtils.home_header_icon,
                  RomUtils.APPKEY,
                  binding.adContainer,
                  0f,
                  0f,
                  new NativeBannerlistener() {
                    @Override
                    public void onError(int Errorcode, String Errormessage) {}

                    @Override
                    public void onAdLoad(NativeView nativeView, boolean canShowCloseButton) {
                      binding.adContainer.setVisibility(View.VISIBLE);
                      // Only URLs ending in "GIF" or "gif" load as animated images; any other
                      // ending, including "Gif", loads as a still image.
                      if (nativeView.Imageurl.endsWith("GIF") || nativeView.Imageurl.endsWith("gif")){
                        GlideManager.getInstance().loadGif(nativeView.Imageurl,binding.adImage);
                      }
                      else{
                        GlideManager.getInstance().loadImage(nativeView.Imageurl,binding.adImage);
                      }
                      // The container is clickable only when the ad carries native responses;
                      // clicks go to the ad object's click handler with the container.
                      if (nativeView.nativeResponses != null) {
                        binding.adContainer.setOnClickListener(view -> handleAdClick(aggregationCustomInfoAd,view));
                      }
                    }

                    private void handleAdClick(AggregationCustomInfoAd aggregationCustomInfoAd, View view) {
                      aggregationCustomInfoAd.BDhandleClick(binding.adContainer);
                    }
                  },
                  null);
            }
          };
      countDownTimer.start();
    }
  }

  @Override
  public void lazyInit() {
    cities = CityManager.getInstance().getCities();
    pagerAdapter.setData(cities);
    binding.viewPager.setOffscreenPageLimit(cities.size());
    // selectedPosition keeps its earlier value (0 on first load), and it is used both to select
    // the city and to schedule its background.
    selectCity(selectedPosition);
    binding.weatherBg.scheduleUpdate(cities.get(selectedPosition).realmGet$city_id());
    binding.indicator.bindViewPager(binding.viewPager, selectedPosition);

    // The home-page request is made once here, after the adapter has fragments that showHomePage
    // can reach.
    requestHomePage();
  }

  @Override
  public void onPageSelected(int position) {
    selectCity(position);
    // The title has already changed; a null city or one with an empty id stops here, leaving the
    // background and audio untouched.
    if (cities.get(position) == null || TextUtils.isEmpty(cities.get(position).realmGet$city_id())) {
      return;
    }
    binding.weatherBg.scheduleUpdate(cities.get(position).realmGet$city_id());
    // Switching city stops any audio that is playing.
    AudioPlayer.getInstance().stopPlayback();
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View view) {
    // One bundle serves both branches; only the branch that runs fills it.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.weather_add:
        MobclickAgent.onEvent(getBasicActivity(), "home_csgl");
        bundle.putInt("selPosition", selectedPosition);
        IntentUtils.startActivityWithBundle(getBasicActivity(), CityManageActivity.class, bundle);
        break;
      case R.id.img_share:
        MobclickAgent.onEvent(getBasicActivity(), "home_fx");
        // Sharing reads the city by the static cityId; when the city, its results or the realtime
        // block is missing, a message is shown instead of opening the share screen.
        City city = CityManager.getInstance().findCity(cityId);
        WeatherResults weatherResults = city == null ? null : city.realmGet$weatherResults();
        if (city == null
            || weatherResults == null
            || weatherResults.realmGet$weather().realmGet$weatherrealtime() == null) {
          SystemManager.getInstance().showMessage(getActivity(), "未获取到分享数据");
        } else {
          // Concatenating with "" turns the temperatures into strings, for example 25 becomes
          // "25".
          bundle.putString(
              "max_temperature",
              "" + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem());
          bundle.putString(
              "min_temperature",
              "" + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem());
          bundle.putString("city", city.realmGet$city_name());
          bundle.putString("air_level", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
          bundle.putString("air", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
          bundle.putString("wea", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
          IntentUtils.startActivityWithBundle(
                  getBasicActivity(), ShareWeatherActivity.class, bundle);
        }
        break;
    }
  }

  @Override
  public void onDestroyView() {
    if (countDownTimer != null) {
      // Cancelling here keeps onFinish from writing to the binding after the view is gone.
      countDownTimer.cancel();
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      // A null token removes every pending callback on this handler, including delayed banner
      // shows and hides.
      handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * The error banner has no timer, so it stays until a loading or success state replaces it.
   */
  public void showNetworkError() {
    ViewUtils.setTextSafely(binding.statusText, "网络异常，请稍后再试");
    ViewUtils.setTextColorSafely(binding.statusText, Color.parseColor("#F5B762"));
    ViewUtils.setImageResourceSafely(binding.statusImage, R.drawable.icon_wangluo);
    ViewUtils.setVisibleSafely(binding.statusLayout, true);
  }

  public void showUpdateSuccessDelayed() {
    // A success banner already on screen is left alone, so repeated calls do not stack more shows.
    if (binding.statusLayout.getVisibility() == View.VISIBLE && !ViewUtils.isTextEmpty(binding.statusText) && "更新成功，刚刚发布".equals(binding.statusText.getText().toString())) {
      return;
    }
    // The banner shows 800 ms after this call and hides 800 ms after that, about 1600 ms in all.
    handler.postDelayed(()->showUpdateSuccess(),800);
  }

  public WeatherHomePage getWeatherHomePage(){
    return homePage;
  }

  public void showLoading() {
    // The same guard keeps an already showing loading banner from restarting its animation.
    if (binding.statusLayout.getVisibility() == View.VISIBLE && !ViewUtils.isTextEmpty(binding.statusText) && "正在更新中...".equals(binding.statusText.getText().toString())) {
      return;
    }
    ViewUtils.setTextColorSafely(binding.statusText, ColorUtil.getColor(R.color.text_color_de_ff));
    ViewUtils.setTextSafely(binding.statusText, "正在更新中...");
    // The loading image goes through Glide so the drawable can animate; this banner has no timeout
    // of its own.
    Glide.with(this).load(R.drawable.ic_home_loading).into(binding.statusImage);
    ViewUtils.setVisibleSafely(binding.statusLayout, true);
  }
}
