/*
 * Binds city entries into a list that uses item_city_list for every row. Each row shows the city
 * name, marks whether the city is already saved and forwards taps to the single registered
 * listener. The selected state is looked up in CityManager each time a row is bound, so a change
 * shows only after that row is bound again.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ItemCityListBinding;
import com.gartelin.weather.entity.original.CitysEntity;

import app.util.ViewUtils;

public class CityListAdapter extends BasicRecyclerAdapter<CitysEntity, CityListAdapter.CityHolder> {

    /**
     * False until isPopularCity is called; it chooses which selection rule bindViewHolder applies.
     */
    private boolean isPopular;

    Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CitysEntity city);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CityListAdapter(Context context) {
        super(context);

        this.mContext = context;
    }

    public void isPopularCity(boolean isPopular) {
        this.isPopular = isPopular;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_city_list;
    }

    public class CityHolder extends BasicRecyclerHolder<CitysEntity> {

        public CityHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CitysEntity city, int realPosition) {
            ItemCityListBinding listBinding = DataBindingUtil.bind(itemView);

            ViewUtils.setTextSafely(listBinding.tvCity, city.realmGet$city_name());

            // In popular mode, a row is selected whenever CityManager holds its id. Otherwise it
            // must also have no sub-cities, so a saved entry with children is still drawn as not
            // selected.
            if (isPopular)
                listBinding.tvCity.setSelected(!(CityManager.getInstance().findCity(city.realmGet$city_id()) == null));
            else
                listBinding.tvCity.setSelected(!(CityManager.getInstance().findCity(city.realmGet$city_id()) == null
                        || (city.realmGet$primarycity_data() != null && city.realmGet$primarycity_data().size() != 0)));

            ViewUtils.setDebouncedClickListener(listBinding.tvCity,v -> onItemClick(city, v));
        }

        private void onItemClick(CitysEntity city, View v) {
            // With no listener set, taps are ignored.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(city);
        }
    }
}
