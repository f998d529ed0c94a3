/*
 * Lists popular dream-interpretation entries by name; tapping an entry opens its url in a browser
 * through the context passed to the constructor.
 */
package com.gartelin.weather.ui.weather.calendar;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemDreamSearchBinding;
import com.gartelin.weather.entity.original.DreamPopularResults;

import app.util.IntentUtils;
import app.util.ViewUtils;

public class DreamSearchAdapter extends BasicRecyclerAdapter<DreamPopularResults, DreamSearchAdapter.DreamSearchHolder> {

    Context mContext;

    public DreamSearchAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_dream_search;
    }

    public class DreamSearchHolder extends BasicRecyclerHolder<DreamPopularResults> {

        public DreamSearchHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(DreamPopularResults item, View v) {
            IntentUtils.openBrowser(mContext, item.url);
        }

        @Override
        public void bindViewHolder(DreamPopularResults item, int position) {
            // Binds the data-binding object from the existing item view on every bind, then sets
            // the name text and a debounced click listener that captures this item.
            ItemDreamSearchBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextSafely(binding.tvContent, item.name);
            ViewUtils.setDebouncedClickListener(binding.tvContent, v -> onItemClick(item, v));
        }
    }
}
