/*
 * Connects an inflated view tree to this binding. A static table gives each id-bearing view, and
 * the one included ad layout, a slot number. mapBindings fills a 16-slot array from the tree, and
 * the constructor passes those slots to the parent as typed fields. The only other state is
 * mDirtyFlags, guarded by this: bit 0x1 means the included ad binding changed and bit 0x2 means a
 * full invalidation. executeBindings clears the flags and then runs the included binding's pending
 * work.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartelin.weather.R;

public class FragmentWeatherAlertBindingImpl extends FragmentWeatherAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen is the same slot count given to mapBindings. setIncludes says the view in slot 1
        // holds one include, tagged layout_ad_container, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container"},
            new int[] {2},
            new int[] {R.layout.layout_ad_container});
        // Slot 0 is the root; the ids below fill slots 3 to 15, read back by number in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
        sViewsWithIds.put(R.id.alert_type, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.level_tag, 8);
        sViewsWithIds.put(R.id.content_background, 9);
        sViewsWithIds.put(R.id.level_text, 10);
        sViewsWithIds.put(R.id.desc_text, 11);
        sViewsWithIds.put(R.id.blue_indicator, 12);
        sViewsWithIds.put(R.id.yellow_indicator, 13);
        sViewsWithIds.put(R.id.orange_indicator, 14);
        sViewsWithIds.put(R.id.red_indicator, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWeatherAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers from
        // the static block; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included ad binding is field 0. Each
        // cast reads the slot the static block assigned, so title_text, put at 6, arrives as
        // bindings[6]. Renumbering one side without the other hands the wrong view to a parameter
        // or fails the cast.
        super(bindingComponent, root, 1
            , (LayoutAdContainerBinding) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[12]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (View) bindings[13]
            );
        setContainedBinding(this.adContainer);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set. This call also schedules the first pass
        // that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // clears every bit alike anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags and must be invalidated on its own. Both are
        // marked before requestRebind, so the scheduled pass sees them.
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means work is pending. The child is
            // checked only after this lock is released.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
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
    private boolean onChangeAdContainer(LayoutAdContainerBinding AdContainer, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
        // returns false.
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
            // Flags are cleared before the child runs, so a change made during the child's pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adContainer);
    }
}
