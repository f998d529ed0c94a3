/*
 * Concrete binding for the AQI index layout. A static table gives each of the seven view ids a
 * slot, and the constructor reads the views out of the root and passes them to
 * ActivityAqiIndexBinding. One dirty flag records whether a rebind is pending, and with no bound
 * expressions a rebind only resets it.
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

import com.gartelin.weather.R;

public class ActivityAqiIndexBindingImpl extends ActivityAqiIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, starting at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_introduce, 1);
        sViewsWithIds.put(R.id.tv_aqi_green, 2);
        sViewsWithIds.put(R.id.tv_aqi_yellow, 3);
        sViewsWithIds.put(R.id.tv_aqi_orange, 4);
        sViewsWithIds.put(R.id.tv_aqi_deep_orange, 5);
        sViewsWithIds.put(R.id.tv_aqi_deep_purple, 6);
        sViewsWithIds.put(R.id.tv_aqi_purple, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAqiIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAqiIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants its views in field order, so slots are picked out of sequence:
        // tvAqiDeepOrange is slot 5 (tv_aqi_deep_orange), tvAqiGreen is slot 2, and tvIntroduce is
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, and sets flag 0 before asking for a rebind.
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
            // Nothing is stored; every variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
