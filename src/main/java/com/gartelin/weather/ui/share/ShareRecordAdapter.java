/*
 * Lists the preset share texts in the bottom sheet and marks the row at the selected position. Row
 * taps are reported by position, and the owner decides whether to move the mark through
 * setSelected. Data storage and holder creation come from BasicRecyclerAdapter.
 */
package com.gartelin.weather.ui.share;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemShareRecordBinding;

import app.util.ViewUtils;

/**
 * 分享图片直接文字列表选择
 */
public class ShareRecordAdapter extends BasicRecyclerAdapter<String, ShareRecordAdapter.RecordHolder> {
    Context mContext;
    /**
     * The marked row. It defaults to 0, and -1 means no row is marked.
     */
    private int mPosition;
    private OnItemClickListener onItemClickListener;

    public ShareRecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    public void setSelected(int position) {
        mPosition = position;
        // Rebinds all rows, so both the old and the new mark update.
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_share_record;
    }

    public class RecordHolder extends BasicRecyclerHolder<String> {
        public RecordHolder(View itemView) {
            super(itemView);
        }

        private void onRecordClick(int position, View view) {
            // Reached only through a handler attached when the listener is non-null.
            onItemClickListener.onClick(position);
        }

        @Override
        public void bindViewHolder(String data, int position) {
            ItemShareRecordBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextSafely(binding.recordDesc, data);
            // INVISIBLE rather than GONE keeps the mark's space, so row text does not shift when
            // the selection moves.
            binding.recordDefine.setVisibility(mPosition != -1 && mPosition == position ? View.VISIBLE : View.INVISIBLE);
            if (onItemClickListener != null) ViewUtils.setDebouncedClickListener(binding.rootLayout, view -> onRecordClick(position, view));
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
