/*
 * Concrete binding for the fragment_mine layout: it locates 16 id-bearing views under the root and
 * hands them to the superclass, with no includes, no variables and no observed fields. Its dirty
 * flag only records that a pass is pending. executeBindings clears that flag and binds nothing, so
 * the class maps views and takes part in the binding lifecycle without evaluating any expressions.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and places views only by id
        // and by tag.
        sIncludes = null;
        // Ids fill slots 1 to 16; slot 0 is the root RelativeLayout, giving the 17 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.header, 1);
        sViewsWithIds.put(com.gartelin.weather.R.id.img_avatar, 2);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_user_info, 3);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_name, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_status, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.tablayout_service_vp_lin, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.service_recycler, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_center, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.sw_night_mode, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.clear_cache, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.cache_tv, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.arrow, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.mine_widget, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.mine_wechat, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.mine_about, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.mine_opinion, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are observed; the 16 views are passed in superclass order, which differs
     * from slot order (slot 12 first, then slot 11).
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.gartelin.weather.view.MineRowView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gartelin.weather.view.MineRowView) bindings[15]
            , (com.gartelin.weather.view.MineRowView) bindings[16]
            , (com.gartelin.weather.view.MineRowView) bindings[14]
            , (com.gartelin.weather.view.MineRowView) bindings[13]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x1 in place of the all-ones initial value and requests a rebind; there are no
     * children to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the single flag word is non-zero, that is, between invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables; every id gets true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there are no expressions to evaluate and no children to execute.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
