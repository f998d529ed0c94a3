/*
 * Screen for picking a city: it shows hot cities and all cities in two four-column grids, filters
 * by typed text through a remote search, and can locate the device once location permission is
 * granted. The city lists are filled from the AllCityManager cache first and are requested again
 * through WeatherDataSource each time, which calls back into showCitys. Search results come back
 * through showCitySearchResults. Locating runs through LocationHelper, whose callbacks drive a
 * square status dialog that closes one second after success or failure. Picking a hot or searched
 * city adds it through CityManager and finishes the registered finishable activities, while
 * picking from the all-cities grid opens AddCityActivity instead.
 */
package com.gartelin.weather.ui.city;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.data.AllCityManager;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.data.LocationHelper;
import com.gartelin.weather.databinding.ActivityCitySearchBinding;
import com.gartelin.weather.databinding.DialogLocationBinding;
import com.gartelin.weather.entity.body.UserSyncCityBody;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.CitysResults;
import com.gartelin.weather.network.WeatherDataSource;
import com.gartelin.weather.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;

import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.PermissionUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

public class CitySearchActivity extends BasicAppActivity implements AppContract.CitysListView, AppContract.CitySearchView, LocationHelper.LocationCallback, AppContract.UserSyncView {

    /**
     * Request code matched in onRequestPermissionsResult to pick out the location permission
     * result.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 123;

    ActivityCitySearchBinding binding;
    CityListAdapter hotCityAdapter;
    CityListAdapter allCityAdapter;
    CitySearchAdapter searchAdapter;
    BasicDialog locationDialog;
    DialogLocationBinding locationDialogBinding;
    /**
     * Read from the launching intent. When true, a pick or a successful locate also starts
     * MainActivity, and the flag is passed on to AddCityActivity.
     */
    private boolean isJumpMain;

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_search;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that finishFinishableActivities closes this screen together with the
        // others once a city is chosen.
        SystemManager.getInstance().addFinishableActivity(this);
        binding = (ActivityCitySearchBinding) getBindView();
        Intent intent = getIntent();
        if (intent != null) {
            isJumpMain = intent.getBooleanExtra("isJumpMain", false);
        }
        initViews();
        ViewUtils.setDebouncedClickListener(binding.llLocation, v -> onLocationClick(v));
        // Hot-city grid taps log an analytics event before selecting. Search result taps select
        // without one, and all-cities taps open a further page.
        hotCityAdapter.setOnItemClickListener(cityItem -> onPopularCityClick(cityItem));
        searchAdapter.setOnClickListener(cityItem -> onHotCityClick(cityItem));
        allCityAdapter.setOnItemClickListener(cityItem -> openAddCityPage(cityItem));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the default grids and the location row. Any text shows only the
                // search list.
                updateSearchVisibility(s.length());
                if (s.length() > 0) {
                    requestCitySearch(s.toString());
                } else {
                    // With no query no search is sent, so the empty-result view is hidden here
                    // rather than by a result callback.
                    ViewUtils.setVisibleSafely(binding.llEmpty, false);
                }
            }
        });

        // Cached lists fill the grids at once. showCitysLoading still asks WeatherDataSource for
        // the lists, passing whether a loading state should show, which is true only when nothing
        // is cached.
        if (AllCityManager.getInstance().getCitysResults() != null) {
            hotCityAdapter.setData(AllCityManager.getInstance().getCitysResults().realmGet$hot_citys());
            allCityAdapter.setData(AllCityManager.getInstance().getCitysResults().realmGet$all_citys());
            showCitysLoading(false);
        } else {
            showCitysLoading(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The call is wrapped so that an exception from LocationHelper is printed instead of
        // escaping teardown.
        try {
            LocationHelper.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // A null result from getRationalePermissions is treated as granted, and only then does
            // the location dialog open. The null array passed on goes unused.
            permissions = PermissionUtil.getRationalePermissions(this, permissions);
            if (permissions == null) {
                onLocationPermissionGranted(this, permissions);
            }
        }
    }

    private void onLocationPermissionGranted(Activity context, String[] permissions) {
        showLocationDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Stops any running location request when the screen is no longer visible. onDestroy
            // later releases the helper.
            LocationHelper.getInstance().stopLocating();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCitySearchResults(List<CitysEntity> models) {
        // On a null or empty result the adapter keeps its previous rows, and only the empty view
        // is made visible.
        if (models != null && models.size() > 0) {
            searchAdapter.setData(models);
        }
        ViewUtils.setVisibleSafely(binding.llEmpty, models == null || models.size() == 0);
    }

    @Override
    public void onFailed() {
        // Relies on locationDialogBinding having been set by an earlier showLocationDialog, since
        // showLocationResult writes to the dialog's views.
        showLocationResult(false);
        // The failure state stays visible for one second before the dialog closes.
        new Handler().postDelayed(() -> dismissLocationDialogDelayed(), 1000);
    }

    private void updateSearchVisibility(int length) {
        ViewUtils.setVisibleSafely(binding.defaultScroll, length == 0);
        ViewUtils.setVisibleSafely(binding.searchRecycler, length > 0);
        ViewUtils.setVisibleSafely(binding.llLocation, length == 0);
    }

    private void dismissLocationDialogDelayed() {
        if (locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
    }

    @Override
    public void onLocated(String provinceName, String cityName, City model) {
        showLocationResult(true);
        // The sync body carries the located province and city names together with the matched
        // city's name and coordinates.
        requestSyncUserCity(new UserSyncCityBody(this, provinceName, cityName, model.realmGet$city_name(), model.realmGet$lat(), model.realmGet$lng()));
        ViewUtils.setTextSafely(binding.tvLocation, model.realmGet$city_name() + "  " + model.realmGet$locateAddress());
        // Waits one second so the success state is seen before the dialog closes and the screens
        // finish.
        new Handler().postDelayed(() -> finishLocating(), 1000);
    }

    private void finishLocating() {
        dismissLocationDialog();
        // Runs before finishFinishableActivities, so MainActivity is started before this screen
        // closes.
        jumpToMainIfNeeded(null);
        SystemManager.getInstance().finishFinishableActivities();
    }

    public void showLocationResult(boolean success) {
        locationDialogBinding.successImage.setVisibility(View.VISIBLE);
        ViewUtils.setBackgroundResourceSafely(locationDialogBinding.successImage, success ? R.drawable.ic_location_success : R.drawable.ic_location_fail);
        ViewUtils.setTextSafely(locationDialogBinding.statusText, success ? "定位成功" : "定位失败，GPS未开启!");
        ViewUtils.setTextColorSafely(locationDialogBinding.statusText, ColorUtil.getColor(success ? R.color.text_color_emphasize : R.color.text_color_secondary));
    }

    public void showLocationDialog() {
        // The dialog is square: both sides are 60% of the same screen dimension
        int width = (int) Math.round(ScreenUtil.getScreenWidth() * 0.6);
        int height = (int) Math.round(ScreenUtil.getScreenWidth() * 0.6);
        locationDialog = ViewUtils.showSizedDialog(this, R.layout.dialog_location, width, height, (dialog, view) -> bindLocationDialog(dialog, view));
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Locating only starts with GPS on. With it off, bindLocationDialog shows the failure
        // state and closes the dialog instead.
        boolean isEnabledGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isEnabledGps) {
            LocationHelper.getInstance().setListener(this);
            LocationHelper.getInstance().startLocating(this);
        }
    }

    private void dismissLocationDialog() {
        if (locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
    }

    private void bindLocationDialog(BasicDialog dialog, View v) {
        // Runs when the dialog view is created. This is where locationDialogBinding gets set,
        // which showLocationResult relies on.
        locationDialogBinding = DataBindingUtil.bind(v);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isEnabledGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isEnabledGps) {
            showLocationResult(false);
            new Handler().postDelayed(() -> dismissLocationDialog(), 1000);
        }
    }

    @Override
    public void showCitysLoading(boolean isLoading) {
        WeatherDataSource.getInstance().loadCitys(this, isLoading);
    }

    @Override
    public void showCitys(CitysResults citysResults) {
        // Fresh lists replace the shared cache before the grids are refilled, so a later launch
        // can fill them from the cache at once.
        AllCityManager.getInstance().saveCitys(citysResults);
        hotCityAdapter.setData(citysResults.realmGet$hot_citys());
        allCityAdapter.setData(citysResults.realmGet$all_citys());
    }

    @Override
    public void requestCitySearch(String queryText) {
        WeatherDataSource.getInstance().searchCitys(this, queryText);
    }

    @Override
    public void requestSyncUserCity(UserSyncCityBody body) {
        WeatherDataSource.getInstance().syncUserCity(this, body);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLocationClick(View v) {
        MobclickAgent.onEvent(this, "home_csgl_bj_tj_dw");
        PermissionUtil.requestPermissions(this, LOCATION_PERMISSION_REQUEST, (activity, permissions) -> onLocationPermissionGranted(activity, permissions), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void onPopularCityClick(CitysEntity cityItem) {
        MobclickAgent.onEvent(this, "home_csgl_bj_tj_rmcs");
        selectCity(cityItem);
    }

    private void onHotCityClick(CitysEntity cityItem) {
        selectCity(cityItem);
    }

    private void openAddCityPage(CitysEntity cityItem) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJumpMain", isJumpMain);
        bundle.putString("cityId", cityItem.realmGet$city_id());
        // The city's name is passed under the "provinceName" key, alongside its id.
        bundle.putString("provinceName", cityItem.realmGet$city_name());
        IntentUtils.startActivityWithBundle(this, AddCityActivity.class, bundle);
    }

    private void selectCity(CitysEntity cityItem) {
        // finishFinishableActivities runs right after addCity returns, without waiting for the
        // callback that may start MainActivity.
        CityManager.getInstance().addCity(cityItem, model -> jumpToMainIfNeeded(model));
        SystemManager.getInstance().finishFinishableActivities();
    }

    private void jumpToMainIfNeeded(City city) {
        if (isJumpMain) {
            IntentUtils.startActivity(this, MainActivity.class);
        }
    }

    private void initViews() {
        ViewUtils.setDebouncedClickListener(binding.btnCancel, v -> onBackClick(v));
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Four columns with vertical scrolling turned off, so the grid does not scroll by itself.
        binding.popularRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.provinceRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        hotCityAdapter = new CityListAdapter(this);
        // Marks this adapter as the hot-city grid. The all-cities adapter below keeps the default.
        hotCityAdapter.isPopularCity(true);
        binding.popularRecycler.setAdapter(hotCityAdapter);

        allCityAdapter = new CityListAdapter(this);
        binding.provinceRecycler.setAdapter(allCityAdapter);

        // Shows the last located city and its address, or a retry prompt when none is stored.
        City city = CityManager.getInstance().getLocationCity();
        if (city != null) {
            ViewUtils.setTextSafely(binding.tvLocation, city.realmGet$city_name() + "  " + city.realmGet$locateAddress());
        } else {
            ViewUtils.setTextSafely(binding.tvLocation, "定位失败，点击重试！");
        }

        searchAdapter = new CitySearchAdapter(this);
        binding.searchRecycler.setAdapter(searchAdapter);
    }
}
