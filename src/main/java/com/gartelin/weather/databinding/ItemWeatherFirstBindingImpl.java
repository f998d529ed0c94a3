/*
 * Ties the views of the item_weather_first layout to the fields of ItemWeatherFirstBinding. The
 * public constructor has mapBindings walk the root's view tree once and put each view whose id is
 * in sViewsWithIds into a 23-slot array at its listed number, with the root in slot 0. The private
 * constructor then casts those slots into the base class's fields. The layout binds no variables
 * and observes nothing, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.gongwen.marqueen.MarqueeView;

public class ItemWeatherFirstBindingImpl extends ItemWeatherFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below fill slots 1 to 22, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_layout, 1);
        sViewsWithIds.put(R.id.marqueeView, 2);
        sViewsWithIds.put(R.id.alarm_count_text, 3);
        sViewsWithIds.put(R.id.typhoon_layout, 4);
        sViewsWithIds.put(R.id.temperature_text, 5);
        sViewsWithIds.put(R.id.weather_layout, 6);
        sViewsWithIds.put(R.id.weather_text, 7);
        sViewsWithIds.put(R.id.air_level_image, 8);
        sViewsWithIds.put(R.id.air_level_text, 9);
        sViewsWithIds.put(R.id.wind_text, 10);
        sViewsWithIds.put(R.id.humidity_text, 11);
        sViewsWithIds.put(R.id.broadcast_view, 12);
        sViewsWithIds.put(R.id.distance_text, 13);
        sViewsWithIds.put(R.id.future_layout, 14);
        sViewsWithIds.put(R.id.today_layout, 15);
        sViewsWithIds.put(R.id.today_temp_text, 16);
        sViewsWithIds.put(R.id.today_weather_text, 17);
        sViewsWithIds.put(R.id.today_weather_image, 18);
        sViewsWithIds.put(R.id.tomorrow_layout, 19);
        sViewsWithIds.put(R.id.tomorrow_temp_text, 20);
        sViewsWithIds.put(R.id.tomorrow_weather_text, 21);
        sViewsWithIds.put(R.id.tomorrow_weather_image, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWeatherFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 numbered ids; the count must cover the highest
        // slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemWeatherFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // change to report. The arguments follow the base constructor's parameter order, not slot
        // order: the first is slot 8 (air_level_image, cast to ImageView), and slot 12
        // (broadcast_view) also goes in as an ImageView. If a slot number above changes, the
        // matching index here must change too, or a view lands in the wrong field or fails its
        // cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (MarqueeView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used; it replaces the field's starting value of -1L, which
                // has all bits set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings stores 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, yet every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
