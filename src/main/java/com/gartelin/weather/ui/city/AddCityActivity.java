/*
 * Lets the user drill down a region tree to pick a city, one level per activity instance. Each
 * instance loads the children of the incoming cityId from AllCityManager and shows them in a
 * three-column grid, after first flattening a lone entry by one level. Picking an entry that has
 * sub-cities starts another instance for it; picking a leaf adds it through CityManager and asks
 * SystemManager to finish the registered finishable activities, and every instance registers
 * itself in onCreate. The jump-to-main flag and the province name pass unchanged down the chain.
 */
package com.gartelin.weather.ui.city;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.AllCityManager;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityAddCityBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.ui.MainActivity;

import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AddCityActivity extends BasicAppActivity {
    ActivityAddCityBinding binding;
    private AddCityAdapter adapter;
    private String provinceName;
    private String cityName;
    private String cityId;
    /**
     * Read from the intent; when true, a completed add opens MainActivity.
     */
    private boolean jumpToMain;
    private List<CitysEntity> cityList = new ArrayList<>();

    /**
     * An entry with a null or empty sub-city list is a leaf and is added directly; any other entry
     * opens the next level.
     */
    private void onCityClicked(CitysEntity json) {
        if (json.realmGet$primarycity_data() == null
                || json.realmGet$primarycity_data().size() == 0) {
            CityManager.getInstance().addCity(json, this::onCityPicked);

            // Runs as soon as addCity returns, without waiting for the onCityPicked callback.
            SystemManager.getInstance().finishFinishableActivities();
        } else {
            // Only the city name and id change for the next level; the province name and the flag
            // are passed on as received.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJumpMain", jumpToMain);
            bundle.putString("provinceName", provinceName);
            bundle.putString("cityName", json.realmGet$city_name());
            bundle.putString("cityId", json.realmGet$city_id());

            IntentUtils.startActivityWithBundle(this, AddCityActivity.class, bundle);
        }
    }

    private void onCityPicked(City city) {
        if (jumpToMain)
            IntentUtils.startActivity(this, MainActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemManager.getInstance().addFinishableActivity(this);

        binding = (ActivityAddCityBinding) getBindView();

        if (getIntent() != null) {
            jumpToMain = getIntent().getBooleanExtra("isJumpMain", false);
            cityId = getIntent().getStringExtra("cityId");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");

            // cityId is null when the intent has no such extra, and that null is passed to
            // getCitys as it is.
            cityList.addAll(AllCityManager.getInstance().getCitys(cityId));

            // 只有一个城市时，展开它的下级城市，并把它自身放在首位
            if (cityList.size() == 1 && cityList.get(0).realmGet$primarycity_data() != null) {
                if (cityList.get(0).realmGet$primarycity_data().size() == 1) {
                    // The copy is given no sub-cities, so onCityClicked treats it as a leaf and
                    // adds the parent city itself.
                    CitysEntity tag = new CitysEntity();
                    tag.realmSet$primarycity_data(null);
                    tag.realmSet$city_id(cityList.get(0).realmGet$city_id());
                    tag.realmSet$city_name(cityList.get(0).realmGet$city_name());
                    tag.realmSet$lat(cityList.get(0).realmGet$lat());
                    tag.realmSet$lng(cityList.get(0).realmGet$lng());
                    tag.realmSet$primarycity_id(cityList.get(0).realmGet$primarycity_id());

                    cityList = cityList.get(0).realmGet$primarycity_data();

                    cityList.add(0, tag);
                } else if (cityList.get(0).realmGet$primarycity_data().size() > 1) {

                    if (cityList.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data() != null
                            && cityList.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data().size() > 0) {
                        cityList = cityList.get(0).realmGet$primarycity_data();
                    } else {
                        CitysEntity tag = new CitysEntity();
                        tag.realmSet$primarycity_data(null);
                        tag.realmSet$city_id(cityList.get(0).realmGet$city_id());
                        tag.realmSet$city_name(cityList.get(0).realmGet$city_name());
                        tag.realmSet$lat(cityList.get(0).realmGet$lat());
                        tag.realmSet$lng(cityList.get(0).realmGet$lng());
                        tag.realmSet$primarycity_id(cityList.get(0).realmGet$primarycity_id());

                        cityList = cityList.get(0).realmGet$primarycity_data();
                        cityList.add(0, tag);
                    }


                }
            }
        }

        setToolBarTitle("添加城市");

        ViewUtils.setTextSafely(binding.parentProvinceTv, provinceName);
        // The province text is black at the top level, where no city name arrived, and grey once a
        // city name is shown beside it.
        ViewUtils.setTextSafely(binding.parentCityTv, TextUtils.isEmpty(cityName) ? "" : cityName);
        ViewUtils.setTextColorSafely(binding.parentProvinceTv, ColorUtil.getColor(TextUtils.isEmpty(cityName) ? R.color.black : R.color.text_color_99));
        // The grid lays out three items per row, and its own vertical scrolling is turned off.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new AddCityAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(cityList);
        adapter.setOnItemClickListener(this::onCityClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_city;
    }
}
