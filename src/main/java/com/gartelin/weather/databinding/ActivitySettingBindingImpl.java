/*
 * Fills ActivitySettingBinding from an inflated activity_setting tree. The static id table assigns
 * each of eight view ids a slot. mapBindings collects the views into a 9-slot array with the
 * ScrollView root at slot 0. The private constructor then casts each slot into the parent's
 * parameter order. No variables or observed fields exist, so the dirty flag is the only state and
 * executeBindings only resets it.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelin.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below fill slots 1 to 8, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_night_mode, 1);
        sViewsWithIds.put(R.id.ll_clear_cache, 2);
        sViewsWithIds.put(R.id.cache_tv, 3);
        sViewsWithIds.put(R.id.ll_widget, 4);
        sViewsWithIds.put(R.id.ll_wechat, 5);
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.ll_opinion, 7);
        sViewsWithIds.put(R.id.ll_about, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ids plus the root, and this number must track the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the parent's name order, so the indices jump: cacheTv takes slot 3,
        // llAbout 8, llClearCache 2, llOpinion 7, llWechat 5, llWidget 4, swNightMode 1 and
        // tvWechat 6. Mixing up two LinearLayout slots would compile and run but put the wrong
        // layout behind the field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (SwitchButton) bindings[1]
            , (TextView) bindings[6]
            );
        // The cast expects the root to be a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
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
        // No variables are held, so any id is accepted and dropped.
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
}
