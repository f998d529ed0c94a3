/*
 * Resolves the root LinearLayout and the included ad-container binding from the inflated tree,
 * then keeps a small dirty bitmask and passes invalidation, lifecycle and rebinds on to that
 * child. Bit 0x2 marks a full refresh requested by invalidateAll, and bit 0x1 marks a change
 * reported by the included binding. hasPendingBindings checks both this mask and the child's own
 * state. executeBindings clears the mask before running the child's pending work.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartelin.weather.R;

public class ItemWeatherIndexAdvertBindingImpl extends ItemWeatherIndexAdvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, one for the root and one for the include; the include is declared under view
        // slot 0, carries the tag layout_ad_container, and lands in slot 1 as a
        // LayoutAdContainerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
                new String[] {"layout_ad_container"},
                new int[] {1},
                new int[] {R.layout.layout_ad_container});
        sViewsWithIds = null;
    }
    // all bindings start dirty
    private long mDirtyFlags = -1L;

    public ItemWeatherIndexAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWeatherIndexAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutAdContainerBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registers the included binding as observed field 0, which is why the superclass is told
        // there is one local field and why onFieldChange handles id 0.
        setContainedBinding(this.adContainerBinding);
        this.adLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of this item also rebinds the ad
        // views.
        adContainerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // 0.
        if (adContainerBinding.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        adContainerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainerBinding((LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1 and returns true, asking for a rebind, when the child reports field id 0;
     * any other field id leaves the mask alone and returns false.
     */
    private boolean onChangeAdContainerBinding(LayoutAdContainerBinding AdContainerBinding, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(adContainerBinding);
    }
}
