/*
 * Builds the view binding for the real-time weather screen from an inflated layout. A static table
 * maps 25 view ids and two included layouts to slots in a 29-entry array, and mapBindings fills
 * that array. The private constructor passes the slots to the superclass and registers the two
 * included bindings. This binding holds no variables or expressions of its own: a dirty mask
 * records pending work, invalidateAll and the two change callbacks set bits in it under the
 * object's lock, and executeBindings clears it and then runs the included bindings. Lifecycle
 * owners and invalidation are forwarded to both includes.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWeatherRealTimeBindingImpl extends ActivityWeatherRealTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 29 matches the count passed to mapBindings, so slots run from 0 to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Includes are looked for under the view in slot 1. Each layout name pairs with the slot
        // and layout resource at the same array position, so layout_ad_container goes to slot 2
        // and item_weather_hour to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container", "item_weather_hour"},
            new int[] {2, 3},
            new int[] {com.gartelin.weather.R.layout.layout_ad_container,
                com.gartelin.weather.R.layout.item_weather_hour});
        // Each id maps to its slot in the bindings array. For example, R.id.back lands in slot 5,
        // which the constructor casts to ImageView and passes as its first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.header, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.back, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_city, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_weather_status, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_temperature, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_unit, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.image_weather_status, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_weather_status, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_forecast_keypoint, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_real_weather_info, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_top_info, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_wind_speed, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_wind, 16);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_humidity, 17);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_pressure, 18);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_bottom_info, 19);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_apparent_temperature, 20);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_aqi, 21);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_visibility, 22);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_precipitation, 23);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_precipitation_title, 24);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_description, 25);
        sViewsWithIds.put(com.gartelin.weather.R.id.mLineChar, 26);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_hour_air_quality, 27);
        sViewsWithIds.put(com.gartelin.weather.R.id.hour_air_quality_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container LinearLayout from slot 1, under which the two included layouts are found. It
     * and the root in slot 0 have no ids, so they are kept privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root using the two static tables and returns the
     * 29-slot array that the private constructor unpacks.
     */
    public ActivityWeatherRealTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherRealTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange. The
        // casts follow the superclass constructor's parameter order, not slot order, so changing
        // either list means changing both.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gartelin.weather.view.HourAirQualityView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (com.gartelin.weather.databinding.ItemWeatherHourBinding) bindings[3]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Makes each included binding route the rebinds it requests through this binding's pass.
        setContainedBinding(this.sunInclude);
        setContainedBinding(this.adInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the library can look the binding up from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. Bits 0x1 and 0x2 are set by the change callbacks
                // for the ad container and the hourly item.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        adInclude.invalidateAll();
        sunInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, under the lock; the includes are asked only when it
            // is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adInclude.hasPendingBindings()) {
            return true;
        }
        if (sunInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner as this binding.
        adInclude.setLifecycleOwner(lifecycleOwner);
        sunInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ad container and 1 is the hourly item. Any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
            case 1 :
                return onChangeItemWeatherHour((com.gartelin.weather.databinding.ItemWeatherHourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.gartelin.weather.databinding.LayoutAdContainerBinding AdContainer, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeatherHour(com.gartelin.weather.databinding.ItemWeatherHourBinding ItemWeatherHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set only for a whole-binding change of the hourly item; any other
                    // fieldId is ignored.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change that arrives during the
            // pass sets bits again and leaves the binding pending.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the whole pass is flushing each included binding in
        // turn.
        executeBindingsOn(adInclude);
        executeBindingsOn(sunInclude);
    }
}
