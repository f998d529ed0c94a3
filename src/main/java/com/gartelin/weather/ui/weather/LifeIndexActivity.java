/*
 * Shows the clothing-index page with fixed sample text. onCreate takes the binding, sets the
 * toolbar title and refresh menu, then fillLifeIndexViews writes the clothing, weather and
 * suggestion texts. Only the word 多云 in the weather line is colored, with #DE000000.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityLifeIndexBinding;

import app.util.SpanUtils;

public class LifeIndexActivity extends BasicAppActivity {

    ActivityLifeIndexBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast relies on getContentLayout returning activity_life_index, whose generated
        // binding is this type.
        binding = (ActivityLifeIndexBinding) getBindView();
        setToolBarTitle("穿衣指数");
        setToolBarMenu(R.menu.menu_life_index, LifeIndexActivity::isRefreshItem);
        fillLifeIndexViews();
    }

    /**
     * Menu callback that returns true only for the refresh item and false for any other.
     */
    private static boolean isRefreshItem(MenuItem menuItem) {
        return menuItem.getItemId() == R.id.menu_refresh;
    }

    public void fillLifeIndexViews() {
        ViewUtil.setText(binding.tvClothing, "短袖");
        ViewUtil.setText(binding.tvWeather, SpanUtils.create("天气：多云").setTarget("多云").setColorHex("#DE000000", "多云").getSpannable());
        ViewUtil.setText(binding.tvSuggestion, "多云，阳光比较充足，降水概率低，因此您在出门的时候可以穿短袖。");
        // center a single line, otherwise left-align and center vertically
        binding.tvSuggestion.post(() -> {
            // Runs after layout, because getLineCount reports 0 before the text is laid out.
            if (binding.tvSuggestion.getLineCount() <= 1) {
                binding.tvSuggestion.setGravity(Gravity.CENTER);
            } else {
                binding.tvSuggestion.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        });
        // tvDetail gets the same sentence as tvSuggestion, but without the gravity adjustment.
        ViewUtil.setText(binding.tvDetail, "多云，阳光比较充足，降水概率低，因此您在出门的时候可以穿短袖。");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_life_index;
    }
}
