/*
 * Static explanation page for the AQI scale, opened by tapping the air-quality gauge. onCreate
 * titles the toolbar and renders the introduction and the six level headings in fake bold through
 * the binding of the layout named in getContentLayout.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityAqiIndexBinding;

public class AqiIndexActivity extends BasicAppActivity {
    ActivityAqiIndexBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolBarTitle("AQI指数");
        binding = (ActivityAqiIndexBinding)getBindView();
        // Fake bold thickens strokes through the Paint, so it works with any typeface.
        binding.tvIntroduce.getPaint().setFakeBoldText(true);
        binding.tvAqiGreen.getPaint().setFakeBoldText(true);
        binding.tvAqiYellow.getPaint().setFakeBoldText(true);
        binding.tvAqiOrange.getPaint().setFakeBoldText(true);
        binding.tvAqiDeepOrange.getPaint().setFakeBoldText(true);
        binding.tvAqiDeepPurple.getPaint().setFakeBoldText(true);
        binding.tvAqiPurple.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_aqi_index;
    }
}
