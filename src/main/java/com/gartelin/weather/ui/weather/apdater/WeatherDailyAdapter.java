/*
 * Lists daily forecasts, 7 rows in week mode and 15 in any other mode. Each row shows a day label,
 * the date as MM/dd, an air-quality level on a matching background, a weather icon and text, and a
 * temperature range. Weekend labels are highlighted. Tapping a row passes its position to the
 * WeatherTtsListener.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemDailyWeekWeatherBinding;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.ui.weather.pager.WeatherTtsListener;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ViewUtils;

import io.realm.RealmList;

public class WeatherDailyAdapter extends RecyclerView.Adapter<WeatherDailyAdapter.DailyHolder> {

    public static final String MODE_WEEK = "WEEK";
    public static final String MODE_HALF_MOON = "HALF_MOON";

    private Context context;
    private RealmList<WeatherDataBean> weatherData;
    private WeatherTtsListener listener;
    /**
     * Any value other than MODE_WEEK counts as the 15-day mode.
     */
    private String mode = MODE_WEEK;

    public WeatherDailyAdapter(Context context, WeatherTtsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Every row uses ListHolder; viewType is the layout resource to inflate.
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyHolder holder, int i) {
        if (holder instanceof ListHolder) {
            ((ListHolder) holder).bind(i);
        }
    }

    public void setWeatherData(RealmList<WeatherDataBean> weatherData) {
        this.weatherData = weatherData;
        notifyDataSetChanged();
    }

    public void setMode(String mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count depends only on the mode, not on how many days weatherData holds.
        return mode.equals(MODE_WEEK) ? 7 : 15;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_daily_week_weather;
    }

    public class DailyHolder extends RecyclerView.ViewHolder {
        public DailyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ListHolder extends DailyHolder {
        public ListHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int pos) {
            ItemDailyWeekWeatherBinding binding = DataBindingUtil.bind(itemView);
            // With no data the row is left as inflated or as last bound.
            if (weatherData == null || weatherData.size() <= 0) {
                return;
            }
            // Rows 0, 1 and 2 read "today", "tomorrow" and "the day after tomorrow"; from row 3
            // the view named tvTempLow shows the normalized weekday from the data.
            ViewUtils.setTextSafely(binding.tvTempLow,
                    pos == 0
                            ? "今天"
                            : pos == 1
                                ? "明天"
                                : pos == 2
                                    ? "后天"
                                    : ("" + DateUtil.normalizeWeekday(weatherData.get(pos).realmGet$week())));
            // The check reads back the label just set, so only weekday labels "周六" and "周日"
            // (Saturday, Sunday) are emphasized; rows 0 to 2 never are, even on a weekend.
            ViewUtils.setTextColorSafely(binding.tvTempLow,
                    "周六".equals(binding.tvTempLow.getText().toString())
                    || "周日".equals(binding.tvTempLow.getText().toString())
                            ? ColorUtil.getColor(R.color.text_color_emphasize)
                            : ColorUtil.getColor(R.color.text_color_33));

            // The date string is expected in yyyy/MM/dd form and is shown as MM/dd.
            ViewUtils.setTextSafely(binding.tvWeekDay,
                    "" + DateUtil.convertDate(
                            weatherData.get(pos).realmGet$date(),
                            "yyyy/MM/dd",
                                    "MM/dd"));
            // The date's color follows the same weekend label rule, but its normal color is the
            // secondary text color.
            ViewUtils.setTextColorSafely(binding.tvWeekDay,
                    "周六".equals(binding.tvTempLow.getText().toString())
                    || "周日".equals(binding.tvTempLow.getText().toString())
                            ? ColorUtil.getColor(R.color.text_color_emphasize)
                            : ColorUtil.getColor(R.color.text_color_secondary));
            ViewUtils.setTextSafely(binding.tvDate, weatherData.get(pos).realmGet$air_level());
            // The air level sets both the text and the background resource, so both stay in step.
            ViewUtils.setBackgroundResourceSafely(binding.tvDate, WeatherUtils.aqiLevelRectangleRes(weatherData.get(pos).realmGet$air_level()));
            ViewUtils.setImageResourceSafely(binding.iconImage, WeatherUtils.weatherIconRes(weatherData.get(pos).realmGet$wea()));
            ViewUtils.setTextSafely(binding.tvWeather,weatherData.get(pos).realmGet$wea());
            // Shown as max~min°; e.g. 30 and 22 become "30~22°".
            ViewUtils.setTextSafely(binding.tvTempHigh, weatherData.get(pos).realmGet$maxtem() + "~" + weatherData.get(pos).realmGet$mintem() + "°");
            ViewUtils.setDebouncedClickListener(binding.weekLayout, v -> onDayClick(pos, v));
        }

        private void onDayClick(int pos, View clickedView) {
            if (listener != null) {
                // A null listener makes taps do nothing.
                listener.onTtsProgress(pos);
            }
        }
    }
}
