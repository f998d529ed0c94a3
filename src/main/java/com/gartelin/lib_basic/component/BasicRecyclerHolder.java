/*
 * RecyclerView holder base whose subclasses fill their item view from one model of type M at an
 * adapter position.
 */
package com.gartelin.lib_basic.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BasicRecyclerHolder<M> extends RecyclerView.ViewHolder {

    public BasicRecyclerHolder(View itemView) {

        super(itemView);

    }

    public abstract void bindViewHolder(M data, int position);

}
