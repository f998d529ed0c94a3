/*
 * Shows a city's multi-day forecast as a row of day tabs over a swipeable pager, with one
 * WeatherDetailFragment per day. onCreate looks up the city from the "city_id" extra and fills the
 * header. It then hands that city's day list to setupTabs, which builds the tabs and attaches the
 * pager adapter. The tab list and the pager are kept in step by two listeners, one in each
 * direction. Each fragment reads the shared WeatherResults back through getWeatherResults, so that
 * field has to be set before any page is created.
 */
package com.gartelin.weather.ui.weather;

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
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ActivityWeatherDetailBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;

import app.util.DateUtil;
import app.util.FragmentFactory;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

public class WeatherDetailActivity extends BasicAppActivity implements View.OnClickListener {

    /**
     * Taken from the base class's bound view in onCreate; every view access below goes through it.
     */
    ActivityWeatherDetailBinding binding;

    /**
     * Index of the day to open on. It selects both the highlighted tab and the first pager page in
     * setupTabs.
     */
    private int position;
    /**
     * Set from the looked-up city in onCreate and read back by each page's fragment through
     * getWeatherResults.
     */
    private WeatherResults weatherResults;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_detail;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityWeatherDetailBinding)getBindView();

        StatusBarTransparentForWindow();

        // Pads the header by the visible top so its content sits below the transparent status bar.
        int top = ScreenUtil.getVisibleTop(this);
        binding.header.setPadding(0, top, 0, ScreenUtil.dpToPx(10.0F));

        ViewUtils.setDebouncedClickListener(binding.back, this);

        // The extra key is spelled "positon" here, and callers must use that exact key. When it is
        // absent, the screen opens on the first day.
        position = getIntent().getIntExtra("positon", 0);

        // Without a city id, nothing is looked up, so the title, tabs and pager stay empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))) {
            String cityId = getIntent().getStringExtra("city_id");
            City city = CityManager.getInstance().findCity(cityId);
            // For the city whose id is "location", the located address is appended after two
            // spaces, and the next line adds the location icon. Any other city gets its plain name
            // and no icon.
            ViewUtils.setTextSafely(binding.cityText, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
            binding.cityText.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
            weatherResults = city.realmGet$weatherResults();
            // Tabs are built only when the whole chain down to the day list is present and
            // non-empty.
            if (weatherResults != null && weatherResults.realmGet$weather() != null
            && weatherResults.realmGet$weather().realmGet$weatherday() != null
                    && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null
                            && weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                setupTabs(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        }
    }

    public WeatherResults getWeatherResults() {
        return weatherResults;
    }

    /**
     * Builds one tab per day, up to 15. For example, a list of 20 days gives 15 tabs. Because the
     * adapter's count follows the tab count, the pager also has exactly 15 pages.
     */
    protected void setupTabs(List<WeatherDataBean> data) {
        if (data.size() > 15) {   // show 15 days only
            data = data.subList(0, 15);
        }
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setCustomView(R.layout.layout_weather_detail_tab);
            // 设置背景透明
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

            // The first three tabs get fixed relative labels (today, tomorrow, the day after).
            // Later tabs use the entry's own weekday, normalised.
            String week;
            if (i == 0) {
                week = "今天";
            } else if (i == 1) {
                week = "明天";
            } else if (i == 2) {
                week = "后天";
            } else {
                week = DateUtil.normalizeWeekday(data.get(i).realmGet$week());
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week)).setText(week);

            String date = data.get(i).realmGet$date();
            // Turns the stored yyyy/MM/dd date into MM/dd for the tab, dropping the year.
            String newDate = DateUtil.convertDate(date, "yyyy/MM/dd", "MM/dd");
            ((TextView) tab.getCustomView().findViewById(R.id.tv_date)).setText(newDate);

            binding.tabs.addTab(tab);
        }

        // The adapter is attached only after all tabs exist, because getCount reads the tab count.
        binding.fragments.setAdapter(new WeatherPagerAdapter(getSupportFragmentManager()));
        // Swiping the pager selects the matching tab. The tab listener added below does the
        // reverse.
        binding.fragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        // The starting tab is highlighted by hand because the selection listener is not yet
        // registered and will not fire for it. The pager then moves to the same page.
        binding.tabs.getTabAt(position).getCustomView().findViewById(R.id.layout).setBackgroundResource(R.drawable.shape_day_tab_bg);
        binding.fragments.setCurrentItem(position);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Moves the pager to the chosen day and swaps the highlighted background onto the new
            // tab. The previously selected tab is reset in onTabUnselected.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.fragments.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView().findViewById(R.id.layout);
                view.setBackgroundResource(R.drawable.shape_day_tab_bg);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView().findViewById(R.id.layout);
                view.setBackgroundResource(R.drawable.shape_day_tab_trans);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Creates one WeatherDetailFragment per tab. Each fragment receives its index and that day's
     * date as arguments.
     */
    private class WeatherPagerAdapter extends FragmentPagerAdapter {

        public WeatherPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return binding.tabs.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // Reads from the same list the tabs were built from, in the same order, so page index
            // i matches tab i.
            bundle.putString("date", ((WeatherDataBean) weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position)).realmGet$date());
            return FragmentFactory.create(WeatherDetailFragment.class, bundle);
        }

        /**
         * Left empty so pages that scroll out of range are not detached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

}
