package com.gartelin.lib_basic.config;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How BasicDialog draws its window: a rounded box filled with solid and edged with stroke
 * (colours, 0 for none), unless bgResource names a background drawable.
 */
public class DialogConfig {
    public int layout;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.CENTER;
    public int solid = 0xFFFFFFFF;
    public int stroke = 0;
    public int radius = 8;
    public int bgResource;
    public boolean cancelable = true;
    public boolean outsideCancelable = true;
    public String tag = "BasicDialog";
}
