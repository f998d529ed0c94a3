/*
 * Binds item_temp_rain_change with no variables. The constructor collects the root and five
 * id-bearing views into a six-slot array, passes the five views to the parent and keeps the root
 * locally. The binding is then marked dirty. Since no fields are observed, executeBindings only
 * resets the flag.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;

public class ItemTempRainChangeBindingImpl extends ItemTempRainChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, then tv_date is 1, tv_week 2, image_weather_status 3, tv_skycon 4
        // and tv_temp 5, which is why mapBindings is given six slots.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_week, 2);
        sViewsWithIds.put(R.id.image_weather_status, 3);
        sViewsWithIds.put(R.id.tv_skycon, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
    }
    /**
     * Keeps the root RelativeLayout here because the parent class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemTempRainChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTempRainChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4, 5 and 2 are passed in the parent's order: imageWeatherStatus, tvDate,
        // tvSkycon, tvTemp, tvWeek; the 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, which the field initialiser set after
                // super() returned, with 0x1; requestRebind then schedules executeBindings, which
                // sets it back to 0.
                mDirtyFlags = 0x1l;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
