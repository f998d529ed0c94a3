/*
 * Fills a 21-slot array from the detail layout's view tree and passes it to the parent as typed
 * fields. Slot 0 is the root ScrollView, and slot 1 is a LinearLayout holding two includes whose
 * bindings land in slots 2 and 3. Slots 4 to 20 are views found by id. The two included bindings
 * are observed local fields 0 and 1. mDirtyFlags records their changes in bits 0x1 and 0x2, with
 * 0x4 for a full invalidation. Invalidation, pending checks, setting a lifecycle owner and
 * execution each act on this binding and then on both children.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartelin.weather.R;
import com.gartelin.weather.view.DayAirQualityView;

public class FragmentWeatherDetailBindingImpl extends FragmentWeatherDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) pairs tags, slots and layouts by index: layout_ad_container to slot
        // 2, item_weather_day to slot 3. The three arrays must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container", "item_weather_day"},
            new int[] {2, 3},
            new int[] {R.layout.layout_ad_container,
                R.layout.item_weather_day});
        // Slot 0 is the root; the ids below fill slots 4 to 20, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_icon, 4);
        sViewsWithIds.put(R.id.temperature_text, 5);
        sViewsWithIds.put(R.id.weather_text, 6);
        sViewsWithIds.put(R.id.wind_speed_text, 7);
        sViewsWithIds.put(R.id.wind_text, 8);
        sViewsWithIds.put(R.id.humidity_text, 9);
        sViewsWithIds.put(R.id.pressure_text, 10);
        sViewsWithIds.put(R.id.feels_like_layout, 11);
        sViewsWithIds.put(R.id.feels_like_text, 12);
        sViewsWithIds.put(R.id.air_level_text, 13);
        sViewsWithIds.put(R.id.visibility_text, 14);
        sViewsWithIds.put(R.id.calendar_layout, 15);
        sViewsWithIds.put(R.id.lunar_text, 16);
        sViewsWithIds.put(R.id.date_text, 17);
        sViewsWithIds.put(R.id.yi_text, 18);
        sViewsWithIds.put(R.id.ji_text, 19);
        sViewsWithIds.put(R.id.aqi_view, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 through slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, the two included bindings. Casts read slots from the
        // static block: for example, aqi_view at 20 becomes the DayAirQualityView, and the include
        // at 3 becomes dailyForecast.
        super(bindingComponent, root, 2
            , (LayoutAdContainerBinding) bindings[2]
            , (TextView) bindings[13]
            , (DayAirQualityView) bindings[20]
            , (LinearLayout) bindings[15]
            , (ItemWeatherDayBinding) bindings[3]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        // Both children are attached before the invalidateAll below reaches them.
        setContainedBinding(this.adLayout);
        setContainedBinding(this.dailyForecast);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending 0x1 or 0x2 bits; executeBindings clears all bits alike.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps separate flags, so each is invalidated itself before the rebind is
        // requested.
        adLayout.invalidateAll();
        dailyForecast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each child in turn; the first true ends the
        // check.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        if (dailyForecast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children, so all three bindings observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
        dailyForecast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is adLayout and 1 is dailyForecast; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdLayout((LayoutAdContainerBinding) object, fieldId);
            case 1 :
                return onChangeDailyForecast((ItemWeatherDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdLayout(LayoutAdContainerBinding AdLayout, int fieldId) {
        // With flags at 0, a call with fieldId 0 leaves 0x1 and returns true. Other ids change
        // nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyForecast(ItemWeatherDayBinding DailyForecast, int fieldId) {
        // Same rule for the forecast binding using bit 0x2, so a change in each child gives 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change during their passes sets a new bit
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // The ad binding's pending work runs before the forecast binding's.
        executeBindingsOn(adLayout);
        executeBindingsOn(dailyForecast);
    }
}
