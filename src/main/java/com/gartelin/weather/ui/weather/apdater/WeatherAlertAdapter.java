/*
 * Binds weather alert items into one row layout. Each row derives its title, icon and background
 * from pairs of characters in the alert code. Row clicks are forwarded to an optional listener,
 * which receives the row position.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemWeatherAlertBinding;
import com.gartelin.weather.entity.original.weather.AlertContentBean;
import com.gartelin.weather.utils.WeatherIcons;

public class WeatherAlertAdapter extends BasicRecyclerAdapter<AlertContentBean, WeatherAlertAdapter.AlertHolder> {

    Context mContext;
    private AlertItemClickListener onItemClick;
    /**
     * Chooses between the left-style and normal alert backgrounds; it is false unless the
     * two-argument constructor passes true.
     */
    private boolean isLeftBg;

    public WeatherAlertAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public WeatherAlertAdapter(Context context, boolean isLeftBg) {
        super(context);
        this.mContext = context;
        this.isLeftBg = isLeftBg;
    }

    public void setOnItemClickListener(AlertItemClickListener onItemClickListener) {
        this.onItemClick = onItemClickListener;
    }

    @Override
    public int getViewType(int position) {
        // Every position returns the same layout id as its view type, so there is only one kind of
        // row.
        return R.layout.item_weather_alert;
    }

    public class AlertHolder extends BasicRecyclerHolder<AlertContentBean> {

        public AlertHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(AlertContentBean item, int position) {
            ItemWeatherAlertBinding binding = DataBindingUtil.bind(itemView);
            // Empty codes or codes shorter than four characters skip name, background and icon, so
            // those views keep what they already held. For a code such as "0902", "09" selects the
            // name and icon and "02" the background.
            if (!TextUtils.isEmpty(item.realmGet$code()) && item.realmGet$code().length() >= 4) {
                String name = WeatherIcons.getAlertTypeName(item.realmGet$code().substring(0, 2));
                // Names of up to two characters get 预警 appended, so a two-character name becomes
                // four; longer names are kept as they are.
                name += name.length() > 2 ? "" : "预警";
                ViewUtil.setText(binding.tvAlertName, name);

                if (isLeftBg)
                    ViewUtil.setBackgroundRes(binding.llAlertBg, WeatherIcons.getAlertLeftBackground(item.realmGet$code().substring(2, 4)));
                else
                    ViewUtil.setBackgroundRes(binding.llAlertBg, WeatherIcons.getAlertBackground(item.realmGet$code().substring(2, 4)));
                ViewUtil.setImageRes(binding.imageAlert, WeatherIcons.getAlertTypeIcon(item.realmGet$code().substring(0, 2)));
            }

            // The listener is read at click time, so one set after binding still fires; it
            // receives the position captured when this row was bound.
            ViewUtil.setClickListener(binding.llAlertBg, v -> {
                if (null != onItemClick) onItemClick.OnItemClickListener(position);
            });
        }
    }

    public interface AlertItemClickListener {
        void OnItemClickListener(int position);
    }
}
