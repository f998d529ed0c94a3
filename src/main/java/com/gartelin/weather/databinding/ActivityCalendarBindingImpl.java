/*
 * Maps the calendar screen's inflated views into typed fields and keeps an included ad-container
 * binding in step with it. Static tables tell mapBindings which array slot each view and the
 * include go to, and the private constructor casts those slots into the superclass fields. A
 * lock-guarded long of dirty bits tracks pending work. invalidateAll and the child's change
 * callback set bits, requestRebind schedules a pass, and executeBindings clears the bits and runs
 * the child's pending bindings.
 */
package com.gartelin.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: root 0, include host 1, the included binding 2 and id-mapped views 3
        // to 25. setIncludes says the view in slot 1 holds one layout_ad_container include, whose
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {com.gartelin.weather.R.layout.layout_ad_container});
        // These views are found by id. For example, R.id.back maps to 4, so bindings[4] becomes
        // the first ImageView argument passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_title, 3);
        sViewsWithIds.put(com.gartelin.weather.R.id.back, 4);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_title, 5);
        sViewsWithIds.put(com.gartelin.weather.R.id.calendarView, 6);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_lunar, 7);
        sViewsWithIds.put(com.gartelin.weather.R.id.image_lunar, 8);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_lunar_date, 9);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_chinese_zodiac, 10);
        sViewsWithIds.put(com.gartelin.weather.R.id.hexagram, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_should_icon, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_should, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_avoid_icon, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_avoid, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_gossip_title_rel, 16);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_gossip_title, 17);
        sViewsWithIds.put(com.gartelin.weather.R.id.gossipRecycler, 18);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_dream, 19);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_dream_title, 20);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_dream_more, 21);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_search, 22);
        sViewsWithIds.put(com.gartelin.weather.R.id.et_search, 23);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_search_title, 24);
        sViewsWithIds.put(com.gartelin.weather.R.id.dreamRecycler, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables and the casts below must agree on slot numbers, because the constructor only
        // casts what mapBindings placed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local field (id 0) handled in onFieldChange. The
        // arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Routes the child's rebind requests through this binding, whose pass then runs them.
        setContainedBinding(this.adContainer);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was read during mapping.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the flags become exactly 0x2 (flag 1). The
                // child's own invalidation covers its side.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flags are read under the lock. A child with pending bindings also
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id and value is reported as set.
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
        // Local field 0 is the included ad container. Any other id reports no change.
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
                        // Sets flag 0 without clearing the others. For example, after
                        // invalidateAll left 0x2, the flags become 0x3.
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
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets bits again.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the included ad container has pending.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
