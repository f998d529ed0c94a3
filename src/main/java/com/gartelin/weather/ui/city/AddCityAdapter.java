/*
 * Binds region entries into the add-city grid. Every row uses item_add_city_list, shows the city
 * name, marks whether the city is already added and forwards taps to the one registered listener.
 * The selected state is read from CityManager when a row is bound, so it changes on screen only
 * when that row is bound again.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ItemAddCityListBinding;
import com.gartelin.weather.entity.original.CitysEntity;

import app.util.ViewUtils;

public class AddCityAdapter extends BasicRecyclerAdapter<CitysEntity, AddCityAdapter.CityHolder> {

    /**
     * Defaults to false. AddCityActivity never calls isPopularCity, so the stricter rule in
     * bindViewHolder applies there.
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

    public AddCityAdapter(Context context) {
        super(context);

        this.mContext = context;
    }

    public void isPopularCity(boolean isPopular) {
        this.isPopular = isPopular;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_add_city_list;
    }

    public class CityHolder extends BasicRecyclerHolder<CitysEntity> {

        public CityHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CitysEntity city, int realPosition) {
            ItemAddCityListBinding listBinding = DataBindingUtil.bind(itemView);

            ViewUtils.setTextSafely(listBinding.tvCity, city.realmGet$city_name());

            // In popular mode, an entry is selected when CityManager already holds its id.
            // Otherwise it must also be a leaf, so an added city that has two sub-cities still
            // shows as not selected.
            if (isPopular)
                listBinding.tvCity.setSelected(!(CityManager.getInstance().findCity(city.realmGet$city_id()) == null));
            else
                listBinding.tvCity.setSelected(!(CityManager.getInstance().findCity(city.realmGet$city_id()) == null
                        || (city.realmGet$primarycity_data() != null && city.realmGet$primarycity_data().size() != 0)));

            ViewUtils.setDebouncedClickListener(listBinding.tvCity,v-> onItemClick(city, v));
        }

        private void onItemClick(CitysEntity city, View v) {
            // With no listener set, taps are ignored.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(city);
        }
    }
}
