// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): a BaseQuickAdapter whose rows are bound by a BaseAdapterListener.
package com.xy.xylibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;

import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final BaseAdapterListener listener;

    public BaseAdapter(int layoutResId, List<T> data, BaseAdapterListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (listener != null) {
            listener.convertView(helper, item);
        }
    }
}
