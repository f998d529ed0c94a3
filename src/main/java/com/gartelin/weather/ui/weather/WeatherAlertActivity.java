/*
 * Shows weather alerts as one tab and one pager page each. onCreate takes alerts either from a
 * pushed JSON payload in the intent or, if there is none, from the stored data of the city with
 * the given id. It then builds the tabs with showAlertTabs. Each page is a WeatherAlertFragment
 * that receives only its index and reads its alarm back through getAlerts, so alerts must be
 * filled before the adapter is set. Tabs and pager are linked both ways, and the selected tab's
 * title and indicator take the alert's level colour.
 */
package com.gartelin.weather.ui.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityWeatherAlertBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.PushAlertResults;
import com.gartelin.weather.entity.original.weathers.AlarmsBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class WeatherAlertActivity extends BasicAppActivity {
    ActivityWeatherAlertBinding binding;
    private String cityId;
    private int position;
    private String cityName;
    /**
     * Starts empty, so getAlerts never returns null; it is replaced only by a non-empty list.
     */
    private List<AlarmsBean> alerts = new ArrayList<>();
    /**
     * Read from the extra spelled "alertjosn"; when present it takes precedence over cityId.
     */
    private String alertJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityWeatherAlertBinding)getBindView();
        if (getIntent() != null) {
            cityId = getIntent().getStringExtra("cityId");
            cityName = getIntent().getStringExtra("cityName");
            position = getIntent().getIntExtra("position", 0);
            alertJson = getIntent().getStringExtra("alertjosn");
        }

        // A push payload supplies its own title, which replaces the city name for the toolbar.
        // With an empty alert list, no tabs are built and only the title is set.
        if (!TextUtils.isEmpty(alertJson)) {
            PushAlertResults pushAlertResults = new Gson().fromJson(alertJson, PushAlertResults.class);
            cityName = pushAlertResults.title;
            if (pushAlertResults.alerts != null && pushAlertResults.alerts.size() > 0) {
                alerts = pushAlertResults.alerts;
                showAlertTabs(alerts);
            }
        } else {
            // Without a payload, alerts come from the city's saved weather results; cityId must
            // name a city known to CityManager.
            City city = CityManager.getInstance().findCity(cityId);
            WeatherResults weatherResults = city.realmGet$weatherResults();
            if (weatherResults != null && weatherResults.realmGet$alarms() != null && weatherResults.realmGet$alarms().size() > 0) {
                alerts = weatherResults.realmGet$alarms();
                showAlertTabs(alerts);
            }
        }

        setToolBarTitle(cityName);
    }

    public List<AlarmsBean> getAlerts() {
        return alerts;
    }

    protected void showAlertTabs(List<AlarmsBean> alarmList) {
        if (alarmList == null || alarmList.size() == 0) {
            return;
        }
        // Each alarm gets a tab with a transparent background, its type as the title and an
        // indicator coloured from its level. Color.parseColor throws IllegalArgumentException if
        // the text from WeatherUtils is not a valid colour.
        for (AlarmsBean alarmsBean : alarmList) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setCustomView(R.layout.layout_alert_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            TextView title = tab.getCustomView().findViewById(R.id.tv_title);
            title.setText(alarmsBean.realmGet$alarm_type());
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            indicator.setBackgroundColor(Color.parseColor(WeatherUtils.alertColorToHex(alarmsBean.realmGet$alarm_level())));

            binding.tabs.addTab(tab);
        }

        // The adapter is set only after all tabs exist, since its page count is the tab count.
        binding.fragments.setAdapter(new WeatherAlertPagerAdapter(getSupportFragmentManager()));
        binding.fragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // The starting tab is styled by hand because the selection listener is attached
        // afterwards. position must lie between 0 and the alert count minus one; the intent
        // default is 0.
        binding.tabs.getTabAt(position).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
        ((TextView)binding.tabs.getTabAt(position).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor(WeatherUtils.alertColorToHex(alerts.get(position).realmGet$alarm_level())));
        binding.fragments.setCurrentItem(position);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.fragments.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();

                TextView title = (TextView) view.findViewById(R.id.tv_title);
                // Colour is looked up in alerts by tab index, which matches because tabs were
                // added in list order.
                title.setTextColor(Color.parseColor(WeatherUtils.alertColorToHex(alerts.get(tab.getPosition()).realmGet$alarm_level())));
                view.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // INVISIBLE hides the indicator but keeps its space, so the tab does not change
                // size.
                View view = tab.getCustomView();
                TextView title = (TextView) view.findViewById(R.id.tv_title);
                title.setTextColor(ColorUtil.getColor(R.color.text_color_de));
                view.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_alert;
    }

    private class WeatherAlertPagerAdapter extends FragmentPagerAdapter {
        public WeatherAlertPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return binding.tabs.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Only the index is passed; the fragment fetches its alarm from this activity.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            return FragmentFactory.newInstance(WeatherAlertFragment.class, bundle);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {

        }
    }
}
