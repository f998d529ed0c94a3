/*
 * Shows city search results as one text row each, built from a nested result in which every entry
 * may hold child entries in primarycity_data. Each bind walks down at most two levels and takes
 * only the first child at each level. The row is labelled deepest name first, with the names
 * joined by hyphens. The text color marks whether CityManager already holds the deepest city
 * found, and a tap hands that deepest entity to the listener set with setOnClickListener.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.databinding.ItemCitySearchBinding;
import com.gartelin.weather.entity.original.CitysEntity;

import app.util.ColorUtil;
import app.util.ViewUtils;

public class CitySearchAdapter extends BasicRecyclerAdapter<CitysEntity, CitySearchAdapter.SearchHolder> {
    Context mContext;
    private OnCityClickListener mListener;

    public CitySearchAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnClickListener(OnCityClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_city_search;
    }

    public interface OnCityClickListener {
        void onCityClick(CitysEntity citysEntity);
    }

    public class SearchHolder extends BasicRecyclerHolder<CitysEntity> {

        public SearchHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CitysEntity model, int position) {
            ItemCitySearchBinding searchBinding = DataBindingUtil.bind(itemView);
            // Example: a top entry "A" whose first child is "B", whose first child is "C", gives
            // the label "C-B-A", and a tap delivers C. If "B" has no children, the label is "B-A"
            // and a tap delivers B.
            if (model.realmGet$primarycity_data() != null && model.realmGet$primarycity_data().size() != 0) {
                CitysEntity level2Citys = model.realmGet$primarycity_data().get(0);
                if (level2Citys.realmGet$primarycity_data() != null && level2Citys.realmGet$primarycity_data().size() != 0) {
                    CitysEntity level3Citys = level2Citys.realmGet$primarycity_data().get(0);
                    ViewUtils.setTextSafely(searchBinding.tvCity, level3Citys.realmGet$city_name() + "-" + level2Citys.realmGet$city_name() + "-" + model.realmGet$city_name());
                    // When findCity returns non-null the city is already saved, and it is then
                    // drawn in the emphasize color.
                    ViewUtils.setTextColorSafely(searchBinding.tvCity, ColorUtil.getColor(CityManager.getInstance().findCity(level3Citys.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    ViewUtils.setDebouncedClickListener(searchBinding.tvCity, v -> onCityClick(level3Citys, v));
                } else {
                    ViewUtils.setTextSafely(searchBinding.tvCity, level2Citys.realmGet$city_name() + "-" + model.realmGet$city_name());
                    ViewUtils.setTextColorSafely(searchBinding.tvCity, ColorUtil.getColor(CityManager.getInstance().findCity(level2Citys.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    ViewUtils.setDebouncedClickListener(searchBinding.tvCity, v -> onSubCityClick(level2Citys, v));
                }
            } else {
                ViewUtils.setTextSafely(searchBinding.tvCity, model.realmGet$city_name());
                ViewUtils.setTextColorSafely(searchBinding.tvCity, ColorUtil.getColor(CityManager.getInstance().findCity(model.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                ViewUtils.setDebouncedClickListener(searchBinding.tvCity, v -> onSubSubCityClick(model, v));
            }
        }

        /**
         * The three click handlers forward the same way and differ only in which level's entity
         * the bind passed in.
         */
        private void onCityClick(CitysEntity item, View v) {
            if (mListener != null) {
                mListener.onCityClick(item);
            }
        }

        private void onSubCityClick(CitysEntity item, View v) {
            if (mListener != null) {
                mListener.onCityClick(item);
            }
        }

        private void onSubSubCityClick(CitysEntity item, View v) {
            if (mListener != null) {
                mListener.onCityClick(item);
            }
        }

    }
}
