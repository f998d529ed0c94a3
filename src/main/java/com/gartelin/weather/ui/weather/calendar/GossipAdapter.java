/*
 * Shows icon links as an image plus name, with at most four shown; tapping one opens its link in a
 * browser titled with the icon's name.
 */
package com.gartelin.weather.ui.weather.calendar;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemGossipBinding;
import com.gartelin.weather.entity.original.Icons;

import app.manager2.GlideManager;
import app.util.IntentUtils;
import app.util.ViewUtils;

import java.util.List;

public class GossipAdapter extends BasicRecyclerAdapter<Icons, GossipAdapter.GossipHolder> {

    Context mContext;

    public GossipAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_gossip;
    }

    @Override
    public int getItemCount() {
        List<Icons> data = getData();
        // Caps the count at four: null data gives 0, six icons give 4, and three give 3. Items
        // past the fourth are never bound.
        return data == null ? 0 : getData().size() > 4 ? 4 : getData().size();
    }

    public class GossipHolder extends BasicRecyclerHolder<Icons> {

        public GossipHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(Icons item, View v) {
            IntentUtils.openBrowserWithTitle(mContext, item.getLink(), item.getIcon_name());
        }

        @Override
        public void bindViewHolder(Icons item, int position) {
            // Loads the cover image through GlideManager, sets the name, and makes the whole item
            // root clickable with a debounced listener bound to this item.
            ItemGossipBinding binding = DataBindingUtil.bind(itemView);
            GlideManager.getInstance().loadImage(item.getCover(), binding.image);
            ViewUtils.setTextSafely(binding.tvName, item.getIcon_name());
            ViewUtils.setDebouncedClickListener(binding.rootLayout, v -> onItemClick(item, v));
        }
    }
}
