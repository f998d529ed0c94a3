/*
 * Shows one city's weather page inside a parent WeatherPagerFragment. The city id comes from the
 * "city_id" argument and is looked up in CityManager, and any cached results are drawn at once.
 * lazyInit posts loadCityWeather to a Handler, which sends a WeatherInfoBody built from the city's
 * lat/lng. showWeatherInfo stores the reply back in CityManager, feeds the adapter, redraws the
 * header and refreshes the widget when this is the remind city. Pull-to-refresh on the "location"
 * city first asks for location permission and re-locates, while other cities reload directly, and
 * most callbacks cast getParentFragment() to WeatherPagerFragment without checking it.
 */
package com.gartelin.weather.ui.weather;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.data.LocationHelper;
import com.gartelin.weather.data.NativeAdLoader;
import com.gartelin.weather.databinding.FragmentWeatherBinding;
import com.gartelin.weather.entity.body.UserSyncCityBody;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.HomeWeatherResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.AliTtsBean;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;
import com.gartelin.weather.manager.audio.AudioPlayer;
import com.gartelin.weather.network.WeatherDataSource;
import com.gartelin.weather.network.WeatherInfoDataSource;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.gartelin.weather.ui.weather.apdater.WeatherAdapter;
import com.gartelin.weather.ui.weather.pager.WeatherTtsListener;
import com.gartelin.weather.utils.WeatherUtils;
import com.gartelin.weather.view.ItemVisibilityTracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.IntentUtils;
import app.util.PermissionUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.Objects;

import org.salient.artplayer.MediaPlayerManager;

public class WeatherFragment extends BasicAppFragment
        implements WeatherContract.WeatherInfoView, AppContract.UserSyncView,
        WeatherTtsListener, LocationHelper.LocationCallback,
        ItemVisibilityTracker.VisibilityCallback {

    /**
     * Passed to PermissionUtil and matched in onRequestPermissionsResult, so both places must use
     * this same value.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 0x7B;

    private String cityId;

    /**
     * weatherResults stays null until the cache or the network supplies data; showWeatherInfo and
     * onWeatherInfoError use that null to decide whether to hide or show the error view.
     */
    private HomeWeatherResults weatherData = new HomeWeatherResults();
    private City city;
    /**
     * Set when adapter item 2 leaves the screen and cleared on every successful load.
     */
    private boolean needRefresh;
    private WeatherAdapter adapter;
    private ItemVisibilityTracker weatherListHelper;
    private LinearLayoutManager layoutManager;

    private Handler handler;
    /**
     * Stays 0 until the first successful load, and onResume skips the staleness check while it is
     * 0.
     */
    private long lastUpdateTime;
    private FragmentWeatherBinding binding;

    /**
     * The "city_id" key written here is the same key read back in onViewCreated, onLocated and
     * loadCityWeather.
     */
    public static WeatherFragment newInstance(String cityId) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle args = new Bundle();
        args.putString("city_id", cityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentWeatherBinding) getBindView();

        // Pads the header by the visible top offset so its content sits below the system bar area.
        int top = ScreenUtil.getVisibleTop(getBasicActivity());

        binding.headerLayout.setPadding(0, top, 0, 0);

        binding.recycler.setItemViewCacheSize(10);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
        // A zero change duration stops item updates from cross-fading; requireNonNull throws if
        // the recycler has no item animator.
        Objects.requireNonNull(itemAnimator).setChangeDuration(0L);
        adapter = new WeatherAdapter(this, null, this);
        adapter.setAdIconHelper(new NativeAdLoader());
        binding.recycler.setAdapter(adapter);

        weatherListHelper = new ItemVisibilityTracker();
        weatherListHelper.attachToRecyclerView(binding.recycler);
        weatherListHelper.setCallback(this);

        if (getArguments() != null) {
            cityId = getArguments().getString("city_id");
            // bindWeatherViews reads deep into weatherResults, so it is only called here when
            // cached results exist.
            city = CityManager.getInstance().findCity(cityId);
            if (city.realmGet$weatherResults() != null) {
                weatherData.weatherResults = city.realmGet$weatherResults();
                bindWeatherViews();
            }
        }

        // The holder is handed to the adapter even when no cached results were found, leaving
        // weatherResults null.
        adapter.setHomeResults(weatherData);

        setupRefresh();
        setupListeners();
    }

    private void setupRefresh() {
        this.binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefresh2(refreshLayout);
        });
    }

    private void setupListeners() {
        this.binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The difference is 0 when a single item fills the viewport, and when the last
                    // visible position is 0 the count is forced to 0. For example, first 8 and
                    // last 8 while scrolling up gives 0, which shows the solid header, hides the
                    // parent's top bar and stops pager swiping. Scrolling down with first 0 and
                    // last 1 gives 1, which undoes all three.
                    int visibleItemCount = lastVisibleItem - firstVisibleItem;
                    if (lastVisibleItem == 0)
                        visibleItemCount = 0;
                    // dy > 0 向上滚动，dy < 0 向下滚动
                    if (dy > 0 && lastVisibleItem == 8 && visibleItemCount == 0) {
                        ViewUtils.setBackgroundColorSafely(binding.headerLayout, ColorUtil.getColor(R.color.colorPrimary));
                        ViewUtils.setVisibleSafely(binding.weatherHeader, true);
                        ((WeatherPagerFragment) getParentFragment()).binding.topLayout.setVisibility(View.INVISIBLE);
                        ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(false);
                    }
                    if (dy <= 0 && visibleItemCount == 1) {
                        ViewUtils.setBackgroundColorSafely(binding.headerLayout, ColorUtil.getColor(R.color.app_transparent));
                        ViewUtils.setVisibleSafely(binding.weatherHeader, false);
                        ((WeatherPagerFragment) getParentFragment()).binding.topLayout.setVisibility(View.VISIBLE);
                        ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(true);
                    }
                }
            }
        });

        // The listener is debounced so rapid taps do not repeat the analytics event and scroll.
        ViewUtils.setDebouncedClickListener(binding.backWeatherButton, this::onBackToTopClick);
    }

    /**
     * The parent shows loading and reloads its home page first. For the location city, finishing
     * the refresh is left to onLocated or onFailed. Other cities call finishRefresh right away,
     * before the weather request has answered.
     */
    private void onRefresh2(RefreshLayout refreshLayout) {
        ((WeatherPagerFragment) getParentFragment()).showLoading();
        ((WeatherPagerFragment) getParentFragment()).requestHomePage();
        if ("location".equals(city.realmGet$city_id())) {
            PermissionUtil.requestFragmentPermissions(WeatherFragment.this,
                    REQUEST_LOCATION_PERMISSION,
                    (activity, permissions) -> onLocationPermissionGranted(activity, permissions),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            lazyInit();
            binding.refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Jumps to the first item and resets the header and the parent's top bar to their unscrolled
     * look.
     */
    private void onBackToTopClick(View v) {
        MobclickAgent.onEvent(getBasicActivity(), "home_dbxw_fhtq");
        binding.recycler.scrollToPosition(0);
        ViewUtils.setBackgroundColorSafely(binding.headerLayout, ColorUtil.getColor(R.color.app_transparent));
        ViewUtils.setVisibleSafely(binding.weatherHeader, false);
        ((WeatherPagerFragment) getParentFragment()).binding.topLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when locating fails or permission is refused, and still reloads using the coordinates
     * already stored for the city.
     */
    @Override
    public void onFailed() {
        lazyInit();
        binding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void onLocated(String city, String address, City cityModel) {
        // 同步用户的定位城市
        requestSyncUserCity(new UserSyncCityBody
                (getBasicActivity(), city, address, cityModel.realmGet$city_name(), cityModel.realmGet$lat(), cityModel.realmGet$lng()));
        // Re-reads the city record by id so loadCityWeather uses the coordinates stored after
        // locating, not the copy held before.
        this.city = CityManager.getInstance().findCity(getArguments().getString("city_id"));

        lazyInit();
        binding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void onItemHidden(int item) {
        if (item == 2) {
            needRefresh = true;
        }
    }

    @Override
    public void onItemShown(int position) {
    }

    @Override
    public void onTtsPlay() {
        // Opens WeatherOpinionActivity, which reads these same four extra keys.
        Bundle bundle = new Bundle();
        bundle.putString("cityName", city.realmGet$city_name());
        bundle.putString("locateAddress", city.realmGet$locateAddress());
        bundle.putString("lat", city.realmGet$lat());
        bundle.putString("lng", city.realmGet$lng());
        IntentUtils.startActivityWithBundle(getBasicActivity(), WeatherOpinionActivity.class, bundle);
    }

    @Override
    public void onTtsPause() {
        MobclickAgent.onEvent(getBasicActivity(), "home_sstq");
        Bundle bundle = new Bundle();
        // Opens the real-time screen for this city id.
        bundle.putString("city_id", city.realmGet$city_id());
        IntentUtils.startActivityWithBundle(getBasicActivity(), WeatherRealTimeActivity.class, bundle);
    }

    @Override
    public void onTtsError(int i) {
        MobclickAgent.onEvent(getBasicActivity(), "home_yj");
        Bundle bundle = new Bundle();
        // Opens the alert screen; the index i is passed under "position".
        bundle.putInt("position", i);
        bundle.putString("cityId", city.realmGet$city_id());
        bundle.putString("cityName", city.realmGet$city_name());
        IntentUtils.startActivityWithBundle(getBasicActivity(), WeatherAlertActivity.class, bundle);
    }

    @Override
    public void onTtsFinish() {
        MobclickAgent.onEvent(getBasicActivity(), "home_40rtq");
        ((MainActivity) getBasicActivity()).setCurrentTab(1);
    }

    @Override
    public void onTtsStop() {
        MobclickAgent.onEvent(getBasicActivity(), "home_kqzl");
        ((MainActivity) getBasicActivity()).setCurrentTab(2);
    }

    @Override
    public void onTtsProgress(int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        // The detail screen receives the index under the key spelled "positon".
        bundle.putInt("positon", currentPosition);
        IntentUtils.startActivityWithBundle(getBasicActivity(), WeatherDetailActivity.class, bundle);
    }

    /**
     * 允许获取定位权限
     */
    private void onLocationPermissionGranted(Activity activity, String[] permissions) {
        // The listener is registered before locating starts so onLocated or onFailed reaches this
        // fragment.
        LocationHelper.getInstance().setListener(this);
        LocationHelper.getInstance().startLocating(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only if a load has happened and it is more than 10 minutes old. For example, a
        // load 11 minutes ago gives 11 > 10, and a refresh is triggered after 100 ms.
        if (this.lastUpdateTime != 0 && DateUtil.getMinutesBetween(this.lastUpdateTime, DateUtil.now()) > 10) {
            this.binding.refreshLayout.autoRefresh(100);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared media player whenever the page goes to the background.
        MediaPlayerManager.instance().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.instance().releasePlayerAndView(getBasicActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // A null result is treated as permission granted and starts locating; any other result
            // goes to onFailed, which reloads without a new location.
            String[] rationale = PermissionUtil.getRationalePermissions(getBasicActivity(), permissions);
            if (rationale == null) {
                LocationHelper.getInstance().setListener(this);
                LocationHelper.getInstance().startLocating(getContext());
            } else {
                onFailed();
            }
        }
    }

    @Override
    public void lazyInit() {
        if (handler == null) {
            handler = new Handler();
        }
        // Dropping pending callbacks makes back-to-back lazyInit calls from refresh, retry and
        // location collapse into one posted load.
        handler.removeCallbacksAndMessages(null);

        handler.post(this::loadCityWeather);
    }

    @Override
    public void requestSyncUserCity(UserSyncCityBody body) {
        WeatherDataSource.getInstance().syncUserCity(this, body);
    }

    @Override
    public void requestWeatherInfo(WeatherInfoBody weatherinfoBody) {
        WeatherInfoDataSource.getInstance().loadWeatherInfo(this, weatherinfoBody);
    }

    /**
     * 加载该城市天气
     */
    private void loadCityWeather() {
        // 地址
        if (city == null) {
            // Recovers the city from the argument when it was not resolved earlier.
            city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        }
        // 首页城市列表显示加载
        ((WeatherPagerFragment) getParentFragment()).showLoading();

        // When there is no city or no latitude, no request is sent. Both lat and lng are parsed
        // with Double.parseDouble, which throws on text that is not a number.
        if (city != null && city.realmGet$lat() != null) {
            WeatherInfoBody weatherinfoBody = new WeatherInfoBody(getBasicActivity());
            weatherinfoBody.lat = Double.parseDouble(city.realmGet$lat());
            weatherinfoBody.lng = Double.parseDouble(city.realmGet$lng());
            requestWeatherInfo(weatherinfoBody);
        }
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity data) {
        // Turns off the error view only on the first data; later loads leave its state as it is.
        if (weatherData.weatherResults == null)//第一次加载没数据,不然会出现上次的错误界面，数据加载中状态很奇怪且高度不够无法滑动
            adapter.setShowError(false);

        this.needRefresh = false;
        this.lastUpdateTime = DateUtil.now();

        ((WeatherPagerFragment) getParentFragment()).showUpdateSuccessDelayed();

        // Keys the result by city id before CityManager.updateWeather stores it.
        data.result.realmSet$primaryKey(city.realmGet$city_id());
        this.weatherData.weatherResults = data.result;
        // Takes the parent's current home page so the adapter data and the header stay in step.
        this.weatherData.homePage = ((WeatherPagerFragment) getParentFragment()).getWeatherHomePage();
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), data.result);
        adapter.setWeatherResults(weatherData.weatherResults);

        ((WeatherPagerFragment) getParentFragment()).binding.weatherBg.scheduleUpdate(city.realmGet$city_id());
        bindWeatherViews();

        // 当前城市为提醒城市时更新小部件
        City cityRemind = CityManager.getInstance().getRemindCity();
        // The widget is refreshed and a timestamp stored only when the remind city's id matches
        // this page's city.
        if (cityRemind != null && !TextUtils.isEmpty(cityRemind.realmGet$city_id()) && cityRemind.realmGet$city_id().equals(city.realmGet$city_id())) {
            PreferenceUtils.putLong("last_update_time_key", System.currentTimeMillis());
            WeatherWidgetService.updateWeather(getBasicActivity(), false);
        }
    }

    private void bindWeatherViews() {
        // The icon is chosen from the realtime wea code together with sunrise and sunset. This
        // needs weatherResults and its nested realtime data to be present.
        ViewUtils.setImageResourceSafely(binding.skyconImage, WeatherUtils.weatherIconByDayNightRes(weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
        ViewUtils.setTextSafely(binding.temperatureText, weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
        ViewUtils.setVisibleSafely(binding.locateImage, city.realmGet$city_id().equals("location"));
        // The location city shows its name, two spaces, then the located address; for example,
        // name "A" and address "B" gives "A  B".
        ViewUtils.setTextSafely(binding.cityText, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
    }

    /**
     * May be called before the view exists; then adapter is null and the page is only kept in
     * weatherData for later.
     */
    public void setHomePage(WeatherHomePage homePage) {
        this.weatherData.homePage = homePage;
        if (adapter != null) {
            adapter.setHomePage(homePage);
        }
    }

    @Override
    public void onWeatherInfoError() {
        //没有天气数据的时候要显示错误界面
        if (weatherData.weatherResults == null)
            adapter.setShowError(true);
        ((WeatherPagerFragment) getParentFragment()).showNetworkError();
    }

    @Override
    public void playTts(ImageView view, AliTtsBean ttsBean, String content) {
        // Empty content plays nothing. Otherwise the fixed prefix and the city name are put in
        // front of the text before playback.
        if (!TextUtils.isEmpty(content)) {
            content = "小助手为您预报，" + city.realmGet$city_name() + content;
            AudioPlayer.getInstance().play(getContext(), view, ttsBean, content);
        }
    }

    @Override
    public void onClickRetry() {
        // Retry goes through lazyInit, so it also cancels any load that is still pending.
        lazyInit();
    }

}
