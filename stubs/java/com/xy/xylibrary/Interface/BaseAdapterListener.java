// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): binds one row of a com.xy.xylibrary.base.BaseAdapter.
package com.xy.xylibrary.Interface;

import com.chad.library.adapter.base.BaseViewHolder;

public interface BaseAdapterListener {
    void convertView(BaseViewHolder helper, Object item);
}
