/*
 * Builds the city-search binding from an inflated view tree that has no includes and no observed
 * fields, so its only state is one dirty bit. The constructor casts thirteen id-mapped views out
 * of a fourteen-slot array and clears the root's mapping tag. It then tags the root with this
 * binding and calls invalidateAll, and the pass that follows only clears the bit.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCitySearchBindingImpl extends ActivityCitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the slot walk needs no include table.
        sIncludes = null;
        // Ids map to slots 1 to 13. Slot 0 is the root, which gives the fourteen slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_search, 1);
        sViewsWithIds.put(com.gartelin.weather.R.id.et_search, 2);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.gartelin.weather.R.id.divider, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_location, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_location, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_default, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.popularTitle, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.popularRecycler, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.provinceTitle, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.provinceRecycler, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.searchRecycler, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has a field to handle. For example,
        // slot 7 (ll_default) is cast to ScrollView for defaultScroll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings report true until the
                // pass runs.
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
        // No variable is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
