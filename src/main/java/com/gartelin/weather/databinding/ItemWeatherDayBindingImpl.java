/*
 * Builds the binding for the item_weather_day layout, which declares no variables and observes no
 * fields. mapBindings gathers the root and six views with ids into a seven-slot array. The private
 * constructor casts slots 1 to 6 into the base class's fields and keeps slot 0, the root, in its
 * own field. mDirtyFlags holds the rebind state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without setting any view value.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.gartelin.weather.view.WeatherDayView;

public class ItemWeatherDayBindingImpl extends ItemWeatherDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below fill slots 1 to 6, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.rb_trend, 2);
        sViewsWithIds.put(R.id.rb_list, 3);
        sViewsWithIds.put(R.id.weather_day_view, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.btn_more, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWeatherDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeatherDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. btnMore is
        // slot 6 but goes first, and rbList (slot 3) precedes rbTrend (slot 2) even though
        // rb_trend is registered first above. A mismatched cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RecyclerView) bindings[5]
            , (WeatherDayView) bindings[4]
            );
        // The root is not a field of the base class, so it is held here; the cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set so the first executeBindings pass runs.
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
        // Accepts any id and value, stores nothing, and reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are read, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
