/*
 * Shows up to 24 hourly forecast cells in a horizontal strip, each one sixth of the usable screen
 * width. A cell shows the hour's time, or "now" for the first cell, plus an icon, a status, a
 * temperature and wind. The icon uses its day or night variant depending on whether the hour falls
 * in the window that DateUtil.isInTimeWindow derives from the currentDay and currentZone given at
 * construction.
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
import com.gartelin.weather.databinding.ItemHour24Binding;
import com.gartelin.weather.entity.original.weathers.WeatherExplicitBean;
import com.gartelin.weather.utils.WeatherUtils;

import app.util.ColorUtil;
import app.util.DateUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

public class WeatherHourAdapter extends RecyclerView.Adapter<WeatherHourAdapter.HourHolder> {
    Context context;
    private WeatherExplicitBean weather;
    private String currentDay;
    private String currentZone;

    public WeatherHourAdapter(Context context, String currentDay, String currentZone) {
        this.currentDay = currentDay;
        this.currentZone = currentZone;
        this.context = context;
    }

    @NonNull
    @Override
    public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Example: a 1080 px screen with 16 dp equal to 48 px gives (1080 - 48) / 6 = 172 px per
        // cell, so six cells fill the width; integer division drops any remainder.
        view.getLayoutParams().width = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(16.0F)) / 6;
        return new HourHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourHolder holder, int i) {
        holder.bind(i);
    }

    public void setWeather(WeatherExplicitBean weather) {
        this.weather = weather;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Capped at 24 hours: 30 entries show 24, and 10 show 10.
        return weather == null ? 0 : Math.min(weather.realmGet$weatherdatas().size(), 24);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_hour_24;
    }

    public class HourHolder extends RecyclerView.ViewHolder {
        public HourHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int pos) {
            ItemHour24Binding binding = DataBindingUtil.bind(itemView);
            // A null entry leaves the cell as inflated or as last bound.
            if (weather.realmGet$weatherdatas().get(pos) == null) {
                return;
            }
            String time = weather.realmGet$weatherdatas().get(pos).realmGet$date();
            ViewUtils.setTextSafely(binding.tvDate, pos == 0 ? "现在" : time);
            // The first cell is drawn in the darker text color to set "now" apart.
            ViewUtils.setTextColorSafely(binding.tvDate, ColorUtil.getColor(pos == 0 ? R.color.text_color_33 : R.color.text_color_99));

            // The second and third arguments pick the icon variant: "day" inside the window, and
            // the other marker string outside it.
            if (DateUtil.isInTimeWindow(currentDay, currentZone, time)) {
                ViewUtils.setImageResourceSafely(binding.image, WeatherUtils.weatherIconByDayNightRes(weather.realmGet$weatherdatas().get(pos).realmGet$wea(), "day", ""));
            } else {
                ViewUtils.setImageResourceSafely(binding.image, WeatherUtils.weatherIconByDayNightRes(weather.realmGet$weatherdatas().get(pos).realmGet$wea(), "", "nitht"));
            }

            // Any weather text that contains "雾霾" (haze) is shortened to exactly that word, so
            // long variants fit the cell.
            String status = weather.realmGet$weatherdatas().get(pos).realmGet$wea().contains("雾霾")
                    ? "雾霾"
                    : weather.realmGet$weatherdatas().get(pos).realmGet$wea();
            ViewUtils.setTextSafely(binding.tvStatus, status);
            ViewUtils.setTextSafely(binding.tvTemperature, weather.realmGet$weatherdatas().get(pos).realmGet$tem() + "°");
            ViewUtils.setTextSafely(binding.tvWindDirection, weather.realmGet$weatherdatas().get(pos).realmGet$win());
            ViewUtils.setTextSafely(binding.tvWindSpeed, weather.realmGet$weatherdatas().get(pos).realmGet$win_speed());
        }
    }
}
