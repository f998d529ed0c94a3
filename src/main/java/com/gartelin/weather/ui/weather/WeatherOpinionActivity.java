/*
 * Lets the user report the weather they actually see at a city. The intent supplies the city name,
 * address, lat and lng, and onCreate asks WeatherInfoDataSource for the feedback categories. When
 * they arrive, the eight cards become clickable. Each card selects the category at its index 0 to
 * 7, may reveal a grid of sub-options, and sets selectedType. The complete button then submits a
 * WeatherOpinionBody, and showFeedbackResult shows a message and closes the screen.
 */
package com.gartelin.weather.ui.weather;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.databinding.ActivityWeatherOpinionBinding;
import com.gartelin.weather.databinding.ItemWeatherOpinionBinding;
import com.gartelin.weather.entity.body.WeatherOpinionBody;
import com.gartelin.weather.entity.original.WeatherFeedBackResults;
import com.gartelin.weather.network.WeatherInfoDataSource;
import com.gartelin.weather.utils.WeatherUtils;

import app.manager2.SystemManager;
import app.util.ColorUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

public class WeatherOpinionActivity extends BasicAppActivity implements WeatherContract.WeatherFeedbackView, View.OnClickListener {

    ActivityWeatherOpinionBinding binding;
    private WeatherOpinionChildAdapter adapter;
    private List<WeatherFeedBackResults> feedbackList;
    private String cityName, locateAddress, latitude, longitude;
    /**
     * Holds the category's own type when it has no sub-items; otherwise it holds the sub-item
     * picked through setChecked.
     */
    private int selectedType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_opinion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherOpinionBinding) getBindView();
        if (getIntent() != null) {
            cityName = getIntent().getStringExtra("cityName");
            locateAddress = getIntent().getStringExtra("locateAddress");
            latitude = getIntent().getStringExtra("lat");
            longitude = getIntent().getStringExtra("lng");
            setToolBarTitle(cityName + " " + locateAddress);
            if (getToolBarTitle() != null) {
                getToolBarTitle().setCompoundDrawablePadding(ScreenUtil.dpToPx(4.0F));
                getToolBarTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_location_opinion, 0);
            }
        }
        // Both three-column grids share one adapter. updateCardSelection shows at most one of them
        // at a time: the top grid for the rain card, the bottom grid for the snow, haze and dust
        // cards.
        binding.topRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.bottomRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.topRecycler.addItemDivider(ColorUtil.getColor(R.color.white), ScreenUtil.dpToPx(10.0F));
        binding.bottomRecycler.addItemDivider(ColorUtil.getColor(R.color.white), ScreenUtil.dpToPx(10.0F));
        adapter = new WeatherOpinionChildAdapter(this);
        binding.topRecycler.setAdapter(adapter);
        binding.bottomRecycler.setAdapter(adapter);
        // Only starts loading the category list; the cards get no click listeners until
        // showFeedbackList runs.
        showFeedbackEmpty();
    }

    @Override
    public void showFeedbackEmpty() {
        WeatherInfoDataSource.getInstance().loadWeatherFeedbackList(this);
    }

    @Override
    public void showFeedbackList(List<WeatherFeedBackResults> feedbackList) {
        // Listeners are attached only after the list arrives, so a card tap can always look up its
        // category by index.
        binding.cardQing.setOnClickListener(this);
        binding.cardDuoyun.setOnClickListener(this);
        binding.cardYin.setOnClickListener(this);
        binding.cardYu.setOnClickListener(this);
        binding.cardXue.setOnClickListener(this);
        binding.cardBingbao.setOnClickListener(this);
        binding.cardWumai.setOnClickListener(this);
        binding.cardShachen.setOnClickListener(this);
        ViewUtils.setDebouncedClickListener(binding.completeButton, this);

        // Card indices 0 to 7 are used as positions into this list.
        this.feedbackList = feedbackList;
    }

    @Override
    public void requestFeedback(WeatherOpinionBody body) {
        WeatherInfoDataSource.getInstance().submitFeedback(this, body);
    }

    @Override
    public void showFeedbackResult(String result) {
        SystemManager.getInstance().showMessage(this, "反馈成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                // The button's selected flag is set by the first card tap, so submitting before
                // any choice does nothing. Blank lat or lng is skipped and left at the body's
                // default.
                if (binding.completeButton.isSelected()) {
                    WeatherOpinionBody body = new WeatherOpinionBody(this);
                    if (!TextUtils.isEmpty(latitude))
                        body.lat = Double.parseDouble(latitude);
                    if (!TextUtils.isEmpty(longitude))
                        body.lng = Double.parseDouble(longitude);
                    body.type = selectedType;
                    requestFeedback(body);
                }
                break;
            case R.id.card_qing:
                // The arguments are: show top grid, show bottom grid, the check mark to reveal,
                // and the category index.
                updateCardSelection(false, false, binding.imageQing, 0);
                break;
            case R.id.card_duoyun:
                updateCardSelection(false, false, binding.imageDuoyun, 1);
                break;
            case R.id.card_yin:
                updateCardSelection(false, false, binding.imageYin, 2);
                break;
            case R.id.card_yu:
                updateCardSelection(true, false, binding.imageYu, 3);
                break;
            case R.id.card_xue:
                updateCardSelection(false, true, binding.imageXue, 4);
                break;
            case R.id.card_bingbao:
                updateCardSelection(false, false, binding.imageBingbao, 5);
                break;
            case R.id.card_wumai:
                updateCardSelection(false, true, binding.imageWumai, 6);
                break;
            case R.id.card_shachen:
                updateCardSelection(false, true, binding.imageShachen, 7);
                break;
        }
    }

    private void updateCardSelection(boolean topVisible, boolean bottomVisible, ImageView viewToMakeVisible, int pos) {
        binding.completeButton.setSelected(true);
        ViewUtils.setVisibleSafely(binding.topRecycler, topVisible);
        ViewUtils.setVisibleSafely(binding.bottomRecycler, bottomVisible);
        // Uses INVISIBLE rather than GONE so the card layout does not shift when its mark is
        // hidden.
        binding.imageQing.setVisibility(viewToMakeVisible == binding.imageQing ? View.VISIBLE : View.INVISIBLE);
        binding.imageDuoyun.setVisibility(viewToMakeVisible == binding.imageDuoyun ? View.VISIBLE : View.INVISIBLE);
        binding.imageYin.setVisibility(viewToMakeVisible == binding.imageYin ? View.VISIBLE : View.INVISIBLE);
        binding.imageYu.setVisibility(viewToMakeVisible == binding.imageYu ? View.VISIBLE : View.INVISIBLE);
        binding.imageXue.setVisibility(viewToMakeVisible == binding.imageXue ? View.VISIBLE : View.INVISIBLE);
        binding.imageBingbao.setVisibility(viewToMakeVisible == binding.imageBingbao ? View.VISIBLE : View.INVISIBLE);
        binding.imageWumai.setVisibility(viewToMakeVisible == binding.imageWumai ? View.VISIBLE : View.INVISIBLE);
        binding.imageShachen.setVisibility(viewToMakeVisible == binding.imageShachen ? View.VISIBLE : View.INVISIBLE);
        // For example, at index 3 with two sub-items, the grid shows both and setChecked(0) takes
        // the first one's type. With no sub-items, the category's own type is used. An index past
        // the end of the list leaves selectedType unchanged.
        if (feedbackList != null && feedbackList.size() > 0) {
            if (feedbackList.size() > pos) {
                adapter.setData(feedbackList.get(pos).data);
                if (feedbackList.get(pos).data == null || feedbackList.get(pos).data.size() == 0) {
                    selectedType = feedbackList.get(pos).type;
                } else {
                    adapter.setChecked(0);
                }
            }
        }
    }

    /**
     * An inner class rather than a static one, so setChecked can write the activity's selectedType
     * directly.
     */
    public class WeatherOpinionChildAdapter extends BasicRecyclerAdapter<WeatherFeedBackResults, WeatherOpinionChildAdapter.OpinionHolder> {

        /**
         * Position of the checked sub-item; it defaults to 0 and is compared with each row's
         * position when binding.
         */
        private int pos;
        private Context mContext;

        public WeatherOpinionChildAdapter(Context mContext) {
            super(mContext);
            this.mContext = mContext;
        }

        /**
         * Throws if pos is outside the current data. The full refresh redraws every row so only
         * one checkbox stays checked.
         */
        public void setChecked(int pos) {
            this.pos = pos;
            selectedType = getData().get(pos).type;
            notifyDataSetChanged();
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_weather_opinion;
        }

        public class OpinionHolder extends BasicRecyclerHolder<WeatherFeedBackResults> {
            public OpinionHolder(View itemView) {
                super(itemView);
            }

            private void onItemClick(int pos, View v) {
                WeatherOpinionChildAdapter.this.setChecked(pos);
            }

            @Override
            public void bindViewHolder(WeatherFeedBackResults model, int position) {
                // Binds the row's views from its existing layout on every bind.
                ItemWeatherOpinionBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setImageResourceSafely(binding.skyconImage, WeatherUtils.weatherIconRes(model.name));
                ViewUtils.setTextSafely(binding.skyconText, model.name);
                binding.checkBox.setChecked(pos == position);
                // The click keeps the position captured at bind time and passes it to setChecked.
                ViewUtils.setDebouncedClickListener(binding.rootLayout, v -> onItemClick(position, v));
            }
        }
    }

}
