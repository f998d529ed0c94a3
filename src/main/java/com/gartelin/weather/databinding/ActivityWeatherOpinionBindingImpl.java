/*
 * Builds ActivityWeatherOpinionBinding from an inflated activity_weather_opinion tree.
 * sViewsWithIds maps nineteen view ids to slots 1 to 19, and mapBindings fills a twenty-slot array
 * with the root LinearLayout in slot 0. The private constructor casts every slot to its view type
 * and passes them up in the superclass's parameter order. mDirtyFlags, under this object's lock,
 * tracks pending rebinds: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.gartelin.weather.R;

public class ActivityWeatherOpinionBindingImpl extends ActivityWeatherOpinionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below fill slots 1 to 19, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Each card takes a slot and its image the next one; top_recycler at 9 splits the pairs,
        // and bottom_recycler and btn_complete end the table.
        sViewsWithIds.put(R.id.card_qing, 1);
        sViewsWithIds.put(R.id.image_qing, 2);
        sViewsWithIds.put(R.id.card_duoyun, 3);
        sViewsWithIds.put(R.id.image_duoyun, 4);
        sViewsWithIds.put(R.id.card_yin, 5);
        sViewsWithIds.put(R.id.image_yin, 6);
        sViewsWithIds.put(R.id.card_yu, 7);
        sViewsWithIds.put(R.id.image_yu, 8);
        sViewsWithIds.put(R.id.top_recycler, 9);
        sViewsWithIds.put(R.id.card_xue, 10);
        sViewsWithIds.put(R.id.image_xue, 11);
        sViewsWithIds.put(R.id.card_bingbao, 12);
        sViewsWithIds.put(R.id.image_bingbao, 13);
        sViewsWithIds.put(R.id.card_wumai, 14);
        sViewsWithIds.put(R.id.image_wumai, 15);
        sViewsWithIds.put(R.id.card_shachen, 16);
        sViewsWithIds.put(R.id.image_shachen, 17);
        sViewsWithIds.put(R.id.bottom_recycler, 18);
        sViewsWithIds.put(R.id.btn_complete, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWeatherOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen ids; it must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bottom_recycler in slot 18 is the first view argument because it fills
        // bottomRecycler, and btn_complete in slot 19 fills completeButton, the tenth. A cast to
        // the wrong type here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (BLRecyclerView) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (BLRecyclerView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag here makes hasPendingBindings true until the first executeBindings.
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
        // True for any id, with nothing kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
