/*
 * Connects the air-quality screen's view tree to typed view fields and drives its eight included
 * child bindings: two ad containers and six air-quality items. The static tables tell mapBindings
 * which of 21 slots each include and each id-bearing view fills. The private constructor casts
 * those slots into the superclass fields, registers the includes as contained, and starts with
 * invalidateAll. A single dirty-flag long, guarded by synchronized(this), links invalidateAll, the
 * change handlers, hasPendingBindings and executeBindings: bits are set on invalidation or change
 * and cleared when bindings run, and each pass then also executes every child.
 */
package com.gartelin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding  {

    /**
     * Included-layout table keyed by the slot of the parent view hosting the includes; each entry
     * lists the include's layout name, target slot and layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 21 matches the slot count passed to mapBindings in the public constructor,
        // so the include slots 3 to 10 fit inside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1, the LinearLayout kept as mboundView1, hosts the two ad-container includes, whose
        // bindings land in slots 9 and 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_container", "layout_ad_container"},
            new int[] {9, 10},
            new int[] {com.gartelin.weather.R.layout.layout_ad_container,
                com.gartelin.weather.R.layout.layout_ad_container});
        // Slot 2, the ConstraintLayout kept as mboundView2, hosts six copies of item_air_quality
        // that fill slots 3 through 8 in order.
        sIncludes.setIncludes(2, 
            new String[] {"item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality", "item_air_quality"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.gartelin.weather.R.layout.item_air_quality,
                com.gartelin.weather.R.layout.item_air_quality,
                com.gartelin.weather.R.layout.item_air_quality,
                com.gartelin.weather.R.layout.item_air_quality,
                com.gartelin.weather.R.layout.item_air_quality,
                com.gartelin.weather.R.layout.item_air_quality});
        // Maps each view id to its slot; ids take slots 11 to 20, after the root, the two host
        // layouts and the eight include slots, so every slot from 0 to 20 is used exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartelin.weather.R.id.header, 11);
        sViewsWithIds.put(com.gartelin.weather.R.id.ic_back, 12);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_city, 13);
        sViewsWithIds.put(com.gartelin.weather.R.id.scrollView, 14);
        sViewsWithIds.put(com.gartelin.weather.R.id.dashBoardView, 15);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_aqi_content, 16);
        sViewsWithIds.put(com.gartelin.weather.R.id.ll_air_info_title, 17);
        sViewsWithIds.put(com.gartelin.weather.R.id.hour_air_quality_view, 18);
        sViewsWithIds.put(com.gartelin.weather.R.id.tv_day_air_quality, 19);
        sViewsWithIds.put(com.gartelin.weather.R.id.day_air_quality_view, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The host views in slots 0 to 2 are not listed in sViewsWithIds, so mapBindings finds them by
     * tag; they are kept privately so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and returns the 21-slot array, using sIncludes to bind the
     * included layouts and sViewsWithIds to place views found by id.
     */
    public FragmentAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 18 slot values to the superclass in its parameter order, which is not slot order (slot
     * 15 comes first, slot 10 before slot 9). The 8 is the count of locally observed fields, one
     * for each contained binding that onFieldChange dispatches.
     */
    private FragmentAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.gartelin.weather.view.DashBoardView) bindings[15]
            , (com.gartelin.weather.view.DayAirQualityView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.gartelin.weather.view.HourAirQualityView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[10]
            , (com.gartelin.weather.databinding.LayoutAdContainerBinding) bindings[9]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[7]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[6]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[8]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[4]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[3]
            , (com.gartelin.weather.databinding.ItemAirQualityBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.gartelin.weather.view.VerticalScrollView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Marks each included binding as contained in this one, so a rebind requested by a child
        // goes through this binding; this is done before the invalidateAll call below, which
        // reaches every child.
        setContainedBinding(this.adContainerTop);
        setContainedBinding(this.adContainerBottom);
        setContainedBinding(this.itemAirQualityFirst);
        setContainedBinding(this.itemAirQualitySecond);
        setContainedBinding(this.itemAirQualityThird);
        setContainedBinding(this.itemAirQualityFourth);
        setContainedBinding(this.itemAirQualityFifth);
        setContainedBinding(this.itemAirQualitySixth);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the same is done for the hosts
        // in slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the children are bound even
        // though no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, overwriting the all-ones initial value with bit 0x100,
     * which sits just above the eight per-child bits 0x1 to 0x80. It then invalidates every child
     * and requests one rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        itemAirQualityFifth.invalidateAll();
        itemAirQualityFourth.invalidateAll();
        itemAirQualitySixth.invalidateAll();
        itemAirQualitySecond.invalidateAll();
        itemAirQualityFirst.invalidateAll();
        itemAirQualityThird.invalidateAll();
        adContainerBottom.invalidateAll();
        adContainerTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any of the eight children
     * has pending bindings, stopping at the first true; only the own-flag check runs under the
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAirQualityFifth.hasPendingBindings()) {
            return true;
        }
        if (itemAirQualityFourth.hasPendingBindings()) {
            return true;
        }
        if (itemAirQualitySixth.hasPendingBindings()) {
            return true;
        }
        if (itemAirQualitySecond.hasPendingBindings()) {
            return true;
        }
        if (itemAirQualityFirst.hasPendingBindings()) {
            return true;
        }
        if (itemAirQualityThird.hasPendingBindings()) {
            return true;
        }
        if (adContainerBottom.hasPendingBindings()) {
            return true;
        }
        if (adContainerTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables: the id and value are ignored, nothing is stored or marked
     * dirty, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the superclass and then to each of the eight children, so the included
     * layouts observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAirQualityFifth.setLifecycleOwner(lifecycleOwner);
        itemAirQualityFourth.setLifecycleOwner(lifecycleOwner);
        itemAirQualitySixth.setLifecycleOwner(lifecycleOwner);
        itemAirQualitySecond.setLifecycleOwner(lifecycleOwner);
        itemAirQualityFirst.setLifecycleOwner(lifecycleOwner);
        itemAirQualityThird.setLifecycleOwner(lifecycleOwner);
        adContainerBottom.setLifecycleOwner(lifecycleOwner);
        adContainerTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report by local field id 0 to 7 to its handler; any other id returns false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAdContainer((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
            case 1 :
                return onChangeSecondAdContainer((com.gartelin.weather.databinding.LayoutAdContainerBinding) object, fieldId);
            case 2 :
                return onChangeAirQualityItem1((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 3 :
                return onChangeAirQualityItem2((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 4 :
                return onChangeAirQualityItem3((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 5 :
                return onChangeAirQualityItem4((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 6 :
                return onChangeAirQualityItem5((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
            case 7 :
                return onChangeAirQualityItem6((com.gartelin.weather.databinding.ItemAirQualityBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one dirty bit only when fieldId is 0 and returns true to request a rebind;
     * any other fieldId returns false and leaves the flags alone. Example: local field 3 with
     * fieldId 0 ORs 0x8 into the flags, giving 0x108 if invalidateAll had left 0x100.
     */
    private boolean onChangeFirstAdContainer(com.gartelin.weather.databinding.LayoutAdContainerBinding FirstAdContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAdContainer(com.gartelin.weather.databinding.LayoutAdContainerBinding SecondAdContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem1(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem2(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem3(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem4(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem5(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirQualityItem6(com.gartelin.weather.databinding.ItemAirQualityBinding airQualityItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock before the children run, so a change that arrives during the
     * pass sets a fresh bit that is not wiped; all eight children are then executed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualityFifth);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualityFourth);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualitySixth);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualitySecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualityFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.itemAirQualityThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.adContainerBottom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.adContainerTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
