/*
 * Concrete binding for the widget configuration layout. A static table assigns 41 view ids to
 * slots 1 to 41, mapBindings fills a 42-slot array from the inflated tree, and the private
 * constructor casts each slot to its view type and hands the views to the superclass in parameter
 * order. The root RelativeLayout sits in slot 0 and is kept privately. There are no includes,
 * variables or observed fields, so the dirty mask only records a full rebind, executeBindings just
 * clears it, and the views are driven entirely from outside the binding.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slots are numbered in the order of the ids. For example, R.id.btn_cancel maps to slot 40
        // and btn_confirm to slot 41, which the constructor passes as its first two view
        // arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_widget, 1);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_top, 2);
        sViewsWithIds.put(com.gartelin.weather.R.id.image_location, 3);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_location, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_update_date, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_update, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.progress_bar, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.progress_bar_static, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_center, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_time, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_week, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_date, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.icon_weather, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_temperature, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.tmp_max_min, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.cond_txt, 16);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_voice, 17);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_marquee, 18);
        sViewsWithIds.put(com.gartelin.weather.R.id.voice, 19);
        sViewsWithIds.put(com.gartelin.weather.R.id.divider, 20);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_more_weather, 21);
        sViewsWithIds.put(com.gartelin.weather.R.id.icon_second_weather, 22);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_second_temp, 23);
        sViewsWithIds.put(com.gartelin.weather.R.id.icon_third_weather, 24);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_third_temp, 25);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_fourth_date, 26);
        sViewsWithIds.put(com.gartelin.weather.R.id.icon_fourth_weather, 27);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_fourth_temp, 28);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_fifth_date, 29);
        sViewsWithIds.put(com.gartelin.weather.R.id.icon_fifth_weather, 30);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_fifth_temp, 31);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_bottom_info, 32);
        sViewsWithIds.put(com.gartelin.weather.R.id.seekBar, 33);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_progress, 34);
        sViewsWithIds.put(com.gartelin.weather.R.id.radioGroup, 35);
        sViewsWithIds.put(com.gartelin.weather.R.id.rb_black, 36);
        sViewsWithIds.put(com.gartelin.weather.R.id.rb_blue, 37);
        sViewsWithIds.put(com.gartelin.weather.R.id.rb_green, 38);
        sViewsWithIds.put(com.gartelin.weather.R.id.rb_orange, 39);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_cancel, 40);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_confirm, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slots 0 through 41: the root plus 41 id'd views. A new id needs a new slot and
        // a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextClock) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextClock) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextClock) bindings[11]
            , (android.widget.ImageView) bindings[19]
            );
        // Slot 0 is the root view; the tag mapBindings used to find it is cleared afterwards.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can look it up from that view.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending only while bit 0x1 is set, since there are no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since no fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
