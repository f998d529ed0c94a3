/*
 * Binds the saved cities for the edit screen, each row showing the city name, a delete button that
 * may be hidden and a reminder button. As in the management list, an id of "location" marks the
 * device-located entry, labelled with its located address and a location icon. The stored selected
 * index picks the highlighted background. Button taps are forwarded through the two-method
 * OnEditCityListener when one is set.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemEditCityBinding;
import com.gartelin.weather.entity.original.City;

import app.util.ColorUtil;
import app.util.ViewUtils;

public class EditCityAdapter extends BasicRecyclerAdapter<City, EditCityAdapter.EditCityHolder> {

    private Context mContext;
    private int selPosition;
    private OnEditCityListener onItemClickListener;

    public EditCityAdapter(Context context, int selPosition) {
        super(context);
        this.mContext = context;
        this.selPosition = selPosition;
    }

    public void setOnItemClickListener(OnEditCityListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the index only, so rows take the new highlight when they are next bound.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_edit_city;
    }

    public class EditCityHolder extends BasicRecyclerHolder<City> {

        public EditCityHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(City model, int position) {
            ItemEditCityBinding itemEditCityBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setBackgroundColorSafely(itemEditCityBinding.rootLayout, position == selPosition ? ColorUtil.getColor(R.color.app_color_fa) : ColorUtil.getColor(R.color.white));
            // city_id must be non-null, since equals is called on it directly.
            if (model.realmGet$city_id().equals("location")) {
                ViewUtils.setTextSafely(itemEditCityBinding.tvCity, model.realmGet$locateAddress());
                ViewUtils.setTextSafely(itemEditCityBinding.tvParentCity, model.realmGet$city_name());
                itemEditCityBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_city_location_blue, 0);
            } else {
                ViewUtils.setTextSafely(itemEditCityBinding.tvCity, model.realmGet$city_name());
                // Clears the icon a reused holder may still carry from the located entry.
                itemEditCityBinding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // With a single city left, the delete button is hidden on every row, and the located
            // entry never shows one. INVISIBLE keeps the button's space in the layout.
            if (getData().size() == 1) {
                itemEditCityBinding.btnDelete.setVisibility(View.INVISIBLE);
            } else {
                itemEditCityBinding.btnDelete.setVisibility(model.realmGet$city_id().equals("location") ? View.INVISIBLE : View.VISIBLE);
            }
            ViewUtils.setVisibleSafely(itemEditCityBinding.tvParentCity, model.realmGet$city_id().equals("location"));
            // Both the selected state and the label follow isRemind, so the button reflects
            // whether this is the reminder city.
            itemEditCityBinding.btnRemind.setSelected(model.realmGet$isRemind());
            ViewUtils.setTextSafely(itemEditCityBinding.btnRemind, model.realmGet$isRemind() ? "已为提醒城市" : "设为提醒城市");
            ViewUtils.setDebouncedClickListener(itemEditCityBinding.btnDelete, v -> onItemClick(model, position, v));
            ViewUtils.setDebouncedClickListener(itemEditCityBinding.btnRemind, v -> onDeleteClick(model, v));
        }

        private void onItemClick(City model, int position, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model, position);
            }
        }

        private void onDeleteClick(City model, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onDeleteCity(model);
            }
        }
    }

    public interface OnEditCityListener {
        void onDeleteCity(City city);

        void onItemClick(City city, int position);
    }

}
