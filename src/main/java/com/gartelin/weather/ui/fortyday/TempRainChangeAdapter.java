/*
 * Renders each forecast day as one list row with its date, weekday, weather icon and text, and
 * temperature range.
 */
package com.gartelin.weather.ui.fortyday;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemTempRainChangeBinding;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ViewUtils;

public class TempRainChangeAdapter extends BasicRecyclerAdapter<WeatherDataBean, TempRainChangeAdapter.TempRainChangeHolder> {
    public TempRainChangeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_temp_rain_change;
    }

    public class TempRainChangeHolder extends BasicRecyclerHolder<WeatherDataBean> {

        public TempRainChangeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(WeatherDataBean weatherDataBean, int position) {
            // The row's views are bound on every call rather than caching the binding in the
            // holder.
            ItemTempRainChangeBinding binding = DataBindingUtil.bind(itemView);
            // Dates are stored as yyyy/MM/dd and shown as MM/dd.
            ViewUtils.setTextSafely(binding.tvDate, DateUtil.convertDate(weatherDataBean.realmGet$date(),"yyyy/MM/dd","MM/dd"));
            ViewUtils.setTextSafely(binding.tvWeek, DateUtil.normalizeWeekday(weatherDataBean.realmGet$week()));
            // Weekend rows (周六 or 周日 after normalising) use the emphasis colour; all other days
            // use the secondary text colour.
            ViewUtils.setTextColorSafely(binding.tvWeek, "周六".equals(DateUtil.normalizeWeekday(weatherDataBean.realmGet$week())) || "周日".equals(DateUtil.normalizeWeekday(weatherDataBean.realmGet$week()))
                    ? ColorUtil.getEmphasizeTextColor() : ColorUtil.getColor(R.color.text_color_secondary));
            ViewUtils.setImageResourceSafely(binding.imageWeatherStatus, WeatherUtils.weatherIconRes(weatherDataBean.realmGet$wea()) );
            ViewUtils.setTextSafely(binding.tvSkycon, weatherDataBean.realmGet$wea());
            // Shown as max~min°C, the same format as the detail panel in FortDayWeatherFragment.
            ViewUtils.setTextSafely(binding.tvTemp, weatherDataBean.realmGet$maxtem()+"~"+weatherDataBean.realmGet$mintem()+"°C");
        }
    }
}
