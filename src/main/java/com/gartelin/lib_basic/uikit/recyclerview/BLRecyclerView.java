package com.gartelin.lib_basic.uikit.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BLRecyclerView extends RecyclerView {

    public BLRecyclerView(Context context) {
        super(context);
    }

    public BLRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
