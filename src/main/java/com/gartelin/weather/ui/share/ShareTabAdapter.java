/*
 * Thumbnail strip under the share pager. Position 0 always shows the own-photo icon whatever its
 * URL, and the other positions load their URL. The selected position shows a frame. Taps report
 * their position to the listener, and the activity then calls setSelected to move the frame.
 */
package com.gartelin.weather.ui.share;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemShareTabBinding;

import app.manager2.GlideManager;
import app.util.ViewUtils;

/**
 * 分享图片列表选择
 */
public class ShareTabAdapter extends BasicRecyclerAdapter<String, ShareTabAdapter.ImageHolder> {
    Context mContext;
    /**
     * Defaults to 0, so the photo slot is framed until setSelected is called.
     */
    private int mPosition;
    private OnItemClickListener onItemClickListener;

    public ShareTabAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    public void setSelected(int position) {
        mPosition = position;
        // Rebinds every thumbnail, so the previous frame is hidden and the new one shown.
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_share_tab;
    }

    public class ImageHolder extends BasicRecyclerHolder<String> {
        public ImageHolder(View itemView) {
            super(itemView);
        }

        private void onTabClick(int position, View view) {
            // Reached only through a handler attached when the listener is non-null.
            onItemClickListener.onClick(position);
        }

        @Override
        public void bindViewHolder(String url, int position) {
            ItemShareTabBinding binding = DataBindingUtil.bind(itemView);
            // The URL at index 0 is never loaded; that slot always shows the fixed photo icon.
            if (position == 0) {
                ViewUtils.setImageResourceSafely(binding.bottomImg, R.drawable.ic_share_photo);
            } else {
                GlideManager.getInstance().loadImage(url, binding.bottomImg);
            }
            ViewUtils.setVisibleSafely(binding.bottomFrame, mPosition == position);
            // The position is captured at bind time; each rebind after setSelected attaches a
            // fresh handler.
            if (onItemClickListener != null) ViewUtils.setDebouncedClickListener(binding.rootLayout, view -> onTabClick(position, view));
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
