/*
 * Links a screen's 35-slot view tree to typed fields: two ad-container includes, one week-bar
 * include, and 29 id-bearing views that are mostly text views plus trend, grid and scroll views.
 * The constructor casts the mapped slots into the superclass fields, registers the three includes
 * as contained, and calls invalidateAll. A synchronized dirty-flag long links invalidateAll, the
 * two ad-container change handlers, hasPendingBindings and executeBindings. The week-bar binding
 * is held privately; it is invalidated, checked and executed together with the ad containers but
 * has no change handler.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFortDayBindingImpl extends FragmentFortDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 35 slots to match the count given to mapBindings; slot 1 hosts the two
        // ad-container includes, placed at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container", "layout_ad_container"},
            new int[] {4, 5},
            new int[] {com.gartelin.weather.R.layout.layout_ad_container,
                com.gartelin.weather.R.layout.layout_ad_container});
        // Slot 2 hosts a single week-bar include, which lands in slot 3 and is kept only in the
        // private mboundView3 field.
        sIncludes.setIncludes(2, 
            new String[] {"layout_fort_day_week_bar"},
            new int[] {3},
            new int[] {com.gartelin.weather.R.layout.layout_fort_day_week_bar});
        // Ids fill slots 6 to 34 in the listed order, so together with the root, the two hosts and
        // the three includes, all 35 slots are used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.header, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.ic_back, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_city, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.scrollView, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_month_day, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.radio_left, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.radio_right, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.p_grid_view, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.image_weather_status, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_skycon, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_temp, 16);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_date, 17);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_day_air_quality, 18);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_wind_direction, 19);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_top_info, 20);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_wind_speed, 21);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_wind, 22);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_humidity, 23);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_pressure, 24);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_bottom_info, 25);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_visibility, 26);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_temp_up_day, 27);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_rise_temp_day, 28);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_high_temp_day, 29);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_temp_max_date, 30);
        sViewsWithIds.put(com.gartelin.weather.R.id.temp_trend_view, 31);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_rain_day, 32);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_rain_hint, 33);
        sViewsWithIds.put(com.gartelin.weather.R.id.rain_trend_view, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The week-bar binding is not passed to the superclass; this private field is its only
     * reference and is used to forward invalidation, lifecycle and execution.
     */
    @Nullable
    private final com.gartelin.weather.databinding.LayoutFortDayWeekBarBinding mboundView3;

    /**
     * mapBindings produces the 35-slot array that the private constructor unpacks.
     */
    public FragmentFortDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentFortDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 31 view arguments follow the superclass parameter order, not slot order. The 2 is
        // the number of observed local fields, matching the two ad-container cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[5]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gartelin.weather.view.PageGridView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.gartelin.weather.view.RainTrendView) bindings[34]
            , (com.gartelin.weather.view.VerticalScrollView) bindings[9]
            , (com.gartelin.weather.view.TempTrendView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        setContainedBinding(this.firstAdContainer);
        setContainedBinding(this.secondAdContainer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on each host view; slot 3 holds a binding rather than a view, so
        // it is registered as contained instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.gartelin.weather.databinding.LayoutFortDayWeekBarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Schedules the first binding pass, since no variable setter exists to trigger one.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the bit just above the two ad-container bits 0x1 and 0x2. It
     * then invalidates the week bar and both ad containers before a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        secondAdContainer.invalidateAll();
        firstAdContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as the own flags are non-zero or any of the three children reports
     * pending work; the week bar is checked first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (secondAdContainer.hasPendingBindings()) {
            return true;
        }
        if (firstAdContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id; this layout has no variables to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the superclass and to all three included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        secondAdContainer.setLifecycleOwner(lifecycleOwner);
        firstAdContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local fields 0 and 1 are handled; the week bar has no local field, so a report for any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAdContainer((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
            case 1 :
                return onChangeSecondAdContainer((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 here, or 0x2 in the next handler, when fieldId is 0 and returns true; other
     * field ids return false. Example: after invalidateAll leaves 0x4, a fieldId-0 change on field
     * 1 makes the flags 0x6.
     */
    private boolean onChangeFirstAdContainer(com.gartelin.weather.databinding.LayoutAdContainerBinding FirstAdContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAdContainer(com.gartelin.weather.databinding.LayoutAdContainerBinding SecondAdContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags first, under the lock, so bits set by changes during this pass survive for
     * the next one; the week bar and both ad containers are then executed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondAdContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstAdContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
