/*
 * Binds item_weather_advert and drives the included ad-container binding along with its own. The
 * constructor maps the root and the include into two slots and registers the include as a
 * contained binding. It then invalidates both. Invalidation, pending checks, lifecycle owner and
 * executeBindings all cascade to adContainer, and a change reported by the include sets a dirty
 * bit.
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

public class ItemWeatherAdvertBindingImpl extends ItemWeatherAdvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 holds the include named layout_ad_container, which
        // becomes bindings[1] inflated from R.layout.layout_ad_container; sViewsWithIds is null
        // because no other views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ad_container"},
            new int[] {1},
            new int[] {R.layout.layout_ad_container});
        sViewsWithIds = null;
    }

    public ItemWeatherAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWeatherAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, whose local id 0 is the case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutAdContainerBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registers adContainer as a binding contained in this one before the first invalidation.
        setContainedBinding(this.adContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2 and invalidates the included binding too. For
                // example, this leaves mDirtyFlags at 0x2; a later field-0 change in adContainer
                // ORs in 0x1 to give 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2l;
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
        // Work still pending in the included binding also counts, even when this binding's own
        // flags are 0.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((LayoutAdContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 under the lock and returns true to report the
     * change; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeAdContainer(LayoutAdContainerBinding AdContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags under the lock first, then has the included binding run its own pending
        // bindings.
        executeBindingsOn(adContainer);
    }
    // dirty flag: 0x1L marks a change in adContainer, 0x2L a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
