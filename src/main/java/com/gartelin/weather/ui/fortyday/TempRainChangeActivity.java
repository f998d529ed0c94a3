/*
 * Lists the forecast days of the current city that match one summary badge: rainy days when the
 * "type" extra is "rain", and otherwise the sharp temperature rises or drops. onCreate sets up the
 * list, reads the extras, resolves the city and passes the filtered days to TempRainChangeAdapter.
 */
package com.gartelin.weather.ui.fortyday;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityTempRainChangeBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;

import java.util.List;

public class TempRainChangeActivity extends BasicAppActivity {
    ActivityTempRainChangeBinding binding;
    //当前选中的城市对象
    private City city;
    private String cityId;
    TempRainChangeAdapter adapter;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTempRainChangeBinding) getBindView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setDivider(ColorUtil.getDividerColor(), 1);
        adapter = new TempRainChangeAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        if(getIntent()!=null) {
            cityId = getIntent().getStringExtra("cityId");
            type = getIntent().getStringExtra("type");
            // An empty cityId extra ends setup with an empty list and no title.
            if (TextUtils.isEmpty(cityId)) {
                return;
            }
            // The extra only decides whether this lookup runs; the city itself is resolved from
            // the pager's current id, not from the cityId extra.
            city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
            if (city == null) {
                return;
            }
            setToolBarTitle(city.realmGet$city_name());
        }
        if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null) {
                // Any type other than "rain", including null, selects the temperature lists.
                if("rain".equals(type)){
                    adapter.setData(WeatherUtils.filterRainyWeather(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()));
                }else{
                    List<WeatherDataBean> sharpTempRise=WeatherUtils.filterSharpTempRise(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
                    List<WeatherDataBean> sharpTempDrop=WeatherUtils.filterSharpTempDrop(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
                    // Ties go to rises, matching the badge text chosen in
                    // FortDayWeatherFragment.updateTempSummary.
                    if(sharpTempRise.size()>=sharpTempDrop.size()){
                        adapter.setData(sharpTempRise);
                    }else{
                        adapter.setData(sharpTempDrop);
                    }
                }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_temp_rain_change;
    }
}
