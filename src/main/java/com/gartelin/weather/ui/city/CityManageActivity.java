/*
 * Manages the saved cities through two lists over the same CityManager data: a plain list and an
 * edit list, swapped by the toolbar menu. Tapping a city in the plain list posts a CityEvent with
 * its position on the event bus and closes the screen. In the edit list, onItemClick deletes the
 * city and onDeleteCity marks it as the remind city. Each of these refreshes both adapters from
 * CityManager and may update the weather widget. A bottom native ad is loaded at the end of
 * onCreate.
 */
package com.gartelin.weather.ui.city;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityCityManageBinding;
import com.gartelin.weather.entity.event.CityEvent;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.ui.mine.FeedBackActivity;
import com.gartelin.weather.ui.mine.SettingActivity;
import com.gartelin.weather.ui.service.WeatherWidgetService;
import com.gartelin.weather.utils.InfoAdLoader;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;

import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

public class CityManageActivity extends BasicAppActivity implements View.OnClickListener {
    ActivityCityManageBinding binding;
    private CityManageAdapter cityAdapter;
    private EditCityAdapter editAdapter;
    /**
     * Index of the selected city, taken from the selPosition extra and 0 when absent. Both
     * adapters receive it, and refreshAfterDelete keeps it aligned after a removal.
     */
    private int selPosition;
    private List<City> cities;

    private void onCityRemoved(City city, int position) {
        // The event carries code 4 and the tapped position; receivers on the bus decide what that
        // code means.
        CityEvent event = new CityEvent(4, position);
        OttoManager.getInstance().post(event);

        finish();
    }

    /**
     * The mode is read from the item's current title, so the titles set here must match the
     * literal compared against. Other menu items return false and are left unhandled here.
     */
    private boolean onEditMenuClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            if ("编辑".equals(item.getTitle())) {
                MobclickAgent.onEvent(this, "home_csgl_bj");
                item.setTitle("完成");
                ViewUtils.setVisibleSafely(binding.cityRecycler, false);
                ViewUtils.setVisibleSafely(binding.editRecycler, true);
            } else {
                item.setTitle("编辑");
                ViewUtils.setVisibleSafely(binding.cityRecycler, true);
                ViewUtils.setVisibleSafely(binding.editRecycler, false);
            }

            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addCity) {
            MobclickAgent.onEvent(this, "home_csgl_bj_tj");

            IntentUtils.startActivity(this, CitySearchActivity.class);
        } else if (id == R.id.btn_opinion) {
            IntentUtils.startActivity(this, FeedBackActivity.class);
        } else if (id == R.id.btn_setting) {
            IntentUtils.startActivity(this, SettingActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in the same finishable set that AddCityActivity asks SystemManager to finish
        // after a leaf pick.
        SystemManager.getInstance().addFinishableActivity(this);

        setToolBarTitle("城市管理");

        binding = (ActivityCityManageBinding) getBindView();

        if (getIntent() != null)
            selPosition = getIntent().getIntExtra("selPosition", 0);

        ViewUtils.setDebouncedClickListener(binding.addCity, this);
        ViewUtils.setDebouncedClickListener(binding.btnSetting, this);
        ViewUtils.setDebouncedClickListener(binding.btnOpinion, this);

        binding.cityRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.cityRecycler.setDivider(ColorUtil.getColor(R.color.app_color_f1),
                ScreenUtil.dpToPx(0.5f));
        binding.editRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.editRecycler.setDivider(ColorUtil.getColor(R.color.app_color_f1),
                ScreenUtil.dpToPx(0.5f));

        // The adapters are built with selPosition before any data is set; the data arrives in
        // initAdapters.
        cityAdapter = new CityManageAdapter(this, selPosition);
        binding.cityRecycler.setAdapter(cityAdapter);

        editAdapter = new EditCityAdapter(this, selPosition);
        binding.editRecycler.setAdapter(editAdapter);

        setToolBarMenu(R.menu.menu_city_manage, this::onEditMenuClick);

        initAdapters();

        showBottomAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initAdapters() {
        // Both adapters receive the same list reference.
        cities = CityManager.getInstance().getCities();

        cityAdapter.setData(cities);
        editAdapter.setData(cities);

        cityAdapter.setOnItemClickListener(this::onCityRemoved);

        editAdapter.setOnItemClickListener(new EditCityAdapter.OnEditCityListener() {
            @Override
            public void onItemClick(City city, int position) {
                CityManager.getInstance().deleteCity(city.realmGet$city_id(), () -> refreshAfterDelete(position, city));
            }

            @Override
            public void onDeleteCity(City city) {
                CityManager.getInstance().setRemind(city.realmGet$city_id(), () -> refreshAfterRemind());
            }
        });
    }

    private void refreshAfterDelete(int position, City city) {
        // The new selection is derived from the removed position. With three cities and selection
        // 2, deleting 2 (the last row) gives selection 1. With selection 2, deleting 0 shifts it
        // to 1. Deleting the selected row when it is not last keeps the index, which now points at
        // the next city. Deleting a row after the selection changes nothing. Removing the only
        // city gives -1.
        cities = CityManager.getInstance().getCities();

        // getItemCount is read before the adapters get the new list, so it is the count before the
        // removal.
        if (selPosition == position && position == editAdapter.getItemCount() - 1) {
            selPosition = cities.size() - 1;
            editAdapter.setSelPosition(selPosition);
            cityAdapter.setSelPosition(selPosition);
        } else if (position < selPosition) {
            selPosition--;
            editAdapter.setSelPosition(selPosition);
            cityAdapter.setSelPosition(selPosition);
        }

        editAdapter.setData(cities);
        cityAdapter.setData(cities);

        // The widget is updated only when the removed city was the remind city, as recorded on the
        // object passed in.
        if (city.realmGet$isRemind())
            WeatherWidgetService.updateWeather(this, false);
    }

    private void refreshAfterRemind() {
        cities = CityManager.getInstance().getCities();

        editAdapter.setData(cities);
        cityAdapter.setData(cities);

        // The remind city has changed, so the widget is always updated here.
        WeatherWidgetService.updateWeather(this, false);
    }

    public void showBottomAd() {
        // The shared ad container gets a white background and zero padding to fit this screen.
        binding.adContainer.containerLayout.setBackgroundResource(R.drawable.shape_solid_white);
        binding.adContainer.containerLayout.setPadding(0, 0, 0, 0);

        // Auto-loading follows the remote city-manager switch, and loadAd is still called either
        // way.
        InfoAdLoader.InfoAdLoaderBuilder loaderBuilder = new InfoAdLoader.InfoAdLoaderBuilder(this)
                .setAutoLoad(RomUtils.CityManagerBottomAdSwitch)
                .setSlotId(RomUtils.city_manager_bottom_ad)
                .setContainerLayout(binding.adContainer.containerLayout)
                .setInfoLayout(binding.adContainer.infoLayout)
                .setAdContainer(binding.adContainer.adContainer)
                .setDownloadLayout(binding.adContainer.downloadLayout)
                .setAdImage(binding.adContainer.adImage)
                .setTitleText(binding.adContainer.titleText)
                .setDescText(binding.adContainer.descText)
                .setReadCountText(binding.adContainer.readCountText);

        InfoAdLoader adLoader = loaderBuilder.build();
        adLoader.loadAd();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_manage;
    }
}
