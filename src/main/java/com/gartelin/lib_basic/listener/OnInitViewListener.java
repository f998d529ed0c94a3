package com.gartelin.lib_basic.listener;

import android.view.View;

import com.gartelin.lib_basic.component.BasicDialog;

/**
 * Called once a BasicDialog's layout is inflated, to fill its views.
 */
public interface OnInitViewListener {
    void onInitView(BasicDialog dialog, View view);
}
