/*
 * Builds the city-management binding from an inflated view tree. Static tables place the views and
 * the one ad-container include into eleven slots, and the constructor casts them into the
 * superclass fields. A lock-guarded long of dirty bits tracks whether this binding or its child
 * needs a pass. invalidateAll and the child change callback set bits, and executeBindings clears
 * them and runs the child's pending bindings.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCityManageBindingImpl extends ActivityCityManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: root 0, the bottom LinearLayout 1 that hosts the include, the
        // include's binding 2, and id-mapped views 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {com.gartelin.weather.R.layout.layout_ad_container});
        // For example, R.id.addCity maps to 8, and bindings[8] becomes the addCity argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.line, 3);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_recycler, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.cityRecycler, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.editRecycler, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.layout, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.addCity, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_setting, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.btn_opinion, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCityManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[11] from both tables in a single walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCityManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 serves twice: it is the include host in the table above and is also passed as
        // llBottom.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[5]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[6]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Routes the ad child's rebind requests through this binding.
        setContainedBinding(this.adContainer);
        // llBottom and the root carried binding tags for mapping, so both tags are cleared here.
        this.llBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 (flag 1). The child is invalidated separately right after.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings counts even when this object's flags are zero.
        if (adContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdContainerChanged((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdContainerChanged(com.gartelin.weather.databinding.LayoutAdContainerBinding AdContainer, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0:{
                synchronized(this) {
                        // Marks flag 0. With 0x2 already set, the value becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so changes during the child's pass mark them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
