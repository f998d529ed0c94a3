/*
 * Maps twelve view ids to slots 1 to 12 in a static table; mapBindings then fills a 13-slot array
 * with the root in slot 0, and the private constructor casts each slot into the matching
 * superclass field. The layout has no variables or observed fields. The dirty mask therefore only
 * records that a refresh was requested, and executeBindings just clears it.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

public class ItemWeatherLifeIndexBindingImpl extends ItemWeatherLifeIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the constructor; for example
        // R.id.tv_avoid maps to slot 7, and bindings[7] is passed as avoidText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_life_index, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_calendar, 3);
        sViewsWithIds.put(R.id.tv_lunar_calendar, 4);
        sViewsWithIds.put(R.id.tv_calendar, 5);
        sViewsWithIds.put(R.id.tv_should, 6);
        sViewsWithIds.put(R.id.tv_avoid, 7);
        sViewsWithIds.put(R.id.ll_dressing, 8);
        sViewsWithIds.put(R.id.tv_index_dressing, 9);
        sViewsWithIds.put(R.id.tv_temperature, 10);
        sViewsWithIds.put(R.id.tv_index_dressing_hint, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // all bindings start dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWeatherLifeIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLifeIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (BLRecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // The root LinearLayout is kept privately because the superclass exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a first pass through executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
