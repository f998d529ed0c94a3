/*
 * Gives typed access to the views of one layout: the static id table tells mapBindings which views
 * to collect into a 17-slot array, and the constructor hands slots 1 to 16 to the superclass
 * fields and keeps slot 0 as the root LinearLayout. Once the fields are set, the binding marks
 * itself dirty and asks for a rebind. executeBindings later clears that flag without writing to
 * any view. mDirtyFlags is the one piece of state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and after construction it is read and changed only under the object's lock.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public class HeaderLockScreenBindingImpl extends HeaderLockScreenBinding  {

    /**
     * No included layouts are mapped, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below fill slots 1 to 16, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.battery_view, 3);
        sViewsWithIds.put(R.id.tv_battery, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_weather, 6);
        sViewsWithIds.put(R.id.tv_wind_direction, 7);
        sViewsWithIds.put(R.id.tv_wind_power, 8);
        sViewsWithIds.put(R.id.sun_view, 9);
        // The superclass does not take the slots in this order: the constructor passes slot 10
        // first, so renumbering a put here must be matched by the index read there.
        sViewsWithIds.put(R.id.ad_container, 10);
        sViewsWithIds.put(R.id.ad_layout, 11);
        sViewsWithIds.put(R.id.iv_ad_cover, 12);
        sViewsWithIds.put(R.id.tv_ad_title, 13);
        sViewsWithIds.put(R.id.tv_ad_description, 14);
        sViewsWithIds.put(R.id.tv_read_count, 15);
        sViewsWithIds.put(R.id.btn_download, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The array size of 17 is the root plus the 16 id slots; it must stay above the highest slot
     * used, or the reads in the constructor go out of bounds.
     */
    public HeaderLockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, then each slot is cast to the view type of the
        // matching superclass parameter; a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.gartelin.weather.view.battery.BatteryView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.gartelin.weather.view.SunView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tags, so the root's plain tag is cleared; setRootTag
        // then stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first scheduled pass sees a complete
        // binding; it narrows the starting -1L flags to 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work runs without holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the starting -1L and the 0x1L from invalidateAll are non-zero, so this stays
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the class has no variable fields.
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
            // Writes nothing to the views; clearing the flag is what makes hasPendingBindings
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
}
