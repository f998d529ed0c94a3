/*
 * Binds the user's saved cities into list rows for the city management screen, each row showing
 * the name, a reminder marker and the current weather icon with a temperature range. The adapter
 * keeps one selected index that every bind compares with the row position to pick the background.
 * Debounced row clicks go to an optional listener set by the owner. A city whose id is "location"
 * is the device-located entry, drawn with its located address as the main text, its city name as a
 * secondary label and a location icon.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemCityManageBinding;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.ViewUtils;

public class CityManageAdapter extends BasicRecyclerAdapter<City, CityManageAdapter.ManageHolder> {

    private Context mContext;
    /**
     * Index of the highlighted row, compared directly with the bind position.
     */
    private int selPosition;
    private OnItemClickListener onItemClickListener;

    public CityManageAdapter(Context context, int selPosition) {
        super(context);
        this.mContext = context;
        this.selPosition = selPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index and asks for no refresh, so rows already on screen keep their old
     * background until they are bound again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_city_manage;
    }

    public interface OnItemClickListener {
        void onItemClick(City city, int position);
    }

    public class ManageHolder extends BasicRecyclerHolder<City> {

        public ManageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(City model, int position) {
            ItemCityManageBinding cityManageBinding = DataBindingUtil.bind(itemView);
            // Every bind sets the background explicitly, because a reused holder would otherwise
            // keep the highlight of the row it showed before.
            ViewUtils.setBackgroundColorSafely(cityManageBinding.rootLayout, position == selPosition ? ColorUtil.getColor(R.color.app_color_fa) : ColorUtil.getColor(R.color.white));
            // city_id must be non-null here, since equals is called on it directly.
            if (model.realmGet$city_id().equals("location")) {
                ViewUtils.setTextSafely(cityManageBinding.tvCity, model.realmGet$locateAddress());
                ViewUtils.setTextSafely(cityManageBinding.tvParentCity, model.realmGet$city_name());
                cityManageBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_city_location_blue, 0);
            } else {
                ViewUtils.setTextSafely(cityManageBinding.tvCity, model.realmGet$city_name());
                // Clears the drawable so a reused holder that last showed the located entry loses
                // its location icon.
                cityManageBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ViewUtils.setVisibleSafely(cityManageBinding.tvRemind, model.realmGet$isRemind());
            ViewUtils.setVisibleSafely(cityManageBinding.tvParentCity, model.realmGet$city_id().equals("location"));
            // Any level of the weather chain may be null. In that case this bind clears the icon
            // and the temperature views.
            if (model.realmGet$weatherResults() != null
                    && model.realmGet$weatherResults().realmGet$weather() != null
                    && model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                    && model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                ViewUtils.setImageResourceSafely(cityManageBinding.imgWeather, WeatherUtils.weatherIconByDayNightRes(model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
                // Shown as max then min, e.g. maxtem 30 and mintem 22 give "30~22°C".
                ViewUtils.setTextSafely(cityManageBinding.tvTemperature, model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "~" + model.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "°C");
            } else {
                cityManageBinding.imgWeather.setImageDrawable(null);
                ViewUtils.setTextSafely(cityManageBinding.tvTemperature, "");
            }
            // The lambda captures the position at bind time, so the listener gets the index this
            // row had when it was last bound.
            ViewUtils.setDebouncedClickListener(cityManageBinding.rootLayout, v -> onItemClick(model, position, v));
        }

        private void onItemClick(City model, int position, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model, position);
            }
        }
    }

}
