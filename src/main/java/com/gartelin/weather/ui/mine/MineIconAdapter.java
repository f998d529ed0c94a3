/*
 * Backs the Mine tab's icon grid. Each row shows an icon's cover image and name, and a tap opens
 * its link in the in-app browser, titled with the icon name. The item count is capped at four.
 */
package com.gartelin.weather.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemMineIconBinding;
import com.gartelin.weather.entity.original.Icons;

import app.manager2.GlideManager;
import app.util.IntentUtils;
import app.util.ViewUtils;

public class MineIconAdapter extends BasicRecyclerAdapter<Icons, MineIconAdapter.MineIconHolder> {
    Context mContext;

    public MineIconAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero items; otherwise at most four, so a list of six shows the first
        // four.
        return getData() == null ? 0 : Math.min(getData().size(), 4);
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_mine_icon;
    }

    public class MineIconHolder extends BasicRecyclerHolder<Icons> {

        public MineIconHolder(View v) {
            super(v);
        }

        @Override
        public void bindViewHolder(Icons item, int position) {
            // Binds the item view on each call; DataBindingUtil returns the existing binding when
            // the view was bound before.
            ItemMineIconBinding binding = DataBindingUtil.bind(itemView);

            GlideManager.getInstance().loadImage(item.getCover(), binding.image);
            // Concatenating with an empty string turns a null name into the text null.
            ViewUtils.setTextSafely(binding.tvTitle,"" + item.getIcon_name());

            // Set on every bind, so a recycled row opens the item it now shows.
            ViewUtils.setDebouncedClickListener(binding.itemLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(item, v);
                }
            });

        }

        private void openLink(Icons info, View v) {
            IntentUtils.openBrowserWithTitle(mContext, info.getLink(), info.getIcon_name());
        }
    }
}
