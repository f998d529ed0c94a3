/*
 * Feeds Fragment pages to a ViewPager and lets each page follow its data item when the data set is
 * reordered. Each page is a PageEntry that holds the fragment, the item it was built for and its
 * slot. Adds and removes go into one shared transaction that finishUpdate commits. On
 * notifyDataSetChanged, getItemPosition records moves inside the entries, and rebuildItemList then
 * moves entries into their new slots.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapterEx<T> extends PagerAdapter {
    private static final String logTag = "FragmentStatePagerAdapt";
    private static final boolean DEBUG = false;
    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction = null;
    /**
     * Saved state of destroyed pages, indexed by the position each page had when it was destroyed;
     * gaps are null.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Live entries indexed by position, null where no page exists; a rebuild never shrinks this
     * list, so it can be longer than the data.
     */
    private ArrayList<PageEntry<T>> items = new ArrayList<>();
    private Fragment primaryFragment = null;
    /**
     * Set by every getItemPosition call and cleared by rebuildItemList, so entries are moved only
     * after positions may have been reassigned.
     */
    private boolean dataChanged = false;

    public FragmentStatePagerAdapterEx(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    //按 position 重新排列 items，position 小于 0 的条目被丢弃
    private void rebuildItemList() {
        if (!dataChanged) {
            return;
        }
        dataChanged = false;
        ArrayList<PageEntry<T>> newEntries = new ArrayList<>(items.size());
        //队列长度至少不变
        for (int i=0; i<items.size(); i++) {
            newEntries.add(null);
        }
        // Example: entries A (position 0), B (position 2) and C (position -2, POSITION_NONE) in a
        // list of size 3 become [A, null, B], and C is dropped. A position past the old size
        // extends the list, and when two entries claim one slot the later one wins.
        for (PageEntry<T> entry : items) {
            if (entry != null && entry.position >= 0) {
                while (newEntries.size() <= entry.position){
                    newEntries.add(null);
                }
                newEntries.set(entry.position, entry);
            }
        }
        items = newEntries;
    }

    /**
     * Tells whether an entry still shows the same data; getItemPosition compares each entry's
     * stored item with the item now at its slot.
     */
    public abstract boolean isSameItem(T item1, T item2);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The state is kept only if the fragment is added, so instantiateItem can restore it for
        // this position later. The slot is then freed, and the removal waits for finishUpdate.
        PageEntry<T> pageEntry = (PageEntry<T>) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        savedStates.set(position, pageEntry.fragment.isAdded()
                ? fragmentManager.saveFragmentInstanceState(pageEntry.fragment) : null);
        items.set(position, null);
        curTransaction.remove(pageEntry.fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Runs the queued adds and removes at once, and does not fail if the host has already
            // saved its state.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        dataChanged = true;

        PageEntry<T> it = (PageEntry<T>) object;
        int index = items.indexOf(it);
        // indexOf matches entries by reference. Example: cities [X, Y] become [Y, X]. X's entry at
        // slot 0 no longer matches Y, and indexOfItem(X) gives 1, so the entry's position becomes
        // 1 and 1 is returned. A city that is gone gets POSITION_NONE and is dropped at the next
        // rebuild.
        if (index >= 0 && !isSameItem(it.item, getItemAt(index))) {
            PageEntry<T> outdate = items.get(index);
            int newPos = indexOfItem(it.item);
            if ( newPos < 0 ) {
                newPos = POSITION_NONE;
            }
            if (outdate != null) {
                outdate.position = newPos;
            }
            return newPos;
        }
        return PagerAdapter.POSITION_UNCHANGED;
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.d(logTag, "instantiateItem() called with:position = [" + position + "]");
        // An entry already at this slot is reused. An entry whose position differs was moved by
        // getItemPosition but not yet put in its new slot, so the list is rebuilt before a new
        // fragment is made for this slot.
        if (items.size() > position) {
            PageEntry<T> pageEntry = items.get(position);
            if (pageEntry != null) {
                if (pageEntry.position == position) {
                    return pageEntry;
                } else {
                    rebuildItemList();
                }
            }
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);
        // setInitialSavedState only applies to a fragment that is not yet added, so it runs before
        // the add below.
        if (savedStates.size() > position) {
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }

        while (items.size() <= position) {
            items.add(null);
        }
        //page 内容不显示 menu
        fragment.setMenuVisibility(false);
        // Pages start hidden; setPrimaryItem turns these on for the current page only.
        fragment.setUserVisibleHint(false);

        PageEntry<T> pageEntry = new PageEntry<>(fragment, getItemAt(position), position);
        items.set(position, pageEntry);

        curTransaction.add(container.getId(), fragment);

        return pageEntry;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Fragment fragment = ((PageEntry<T>) object).fragment;
        // ViewPager holds PageEntry objects rather than fragments, so views are matched through
        // the entry's fragment.
        return fragment.getView() == view;
    }

    public Fragment getFragmentAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        if (items.get(position) == null) {
            return null;
        }
        return items.get(position).fragment;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        rebuildItemList();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // Reads the layout that saveState writes. The "states" array refills savedStates in
            // order, and each "f<index>" key puts a live fragment back into slot index, paired
            // with the item the data holds at that index now.
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            items.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (items.size() <= index) {
                            items.add(null);
                        }
                        //page 内容不显示 menu
                        f.setMenuVisibility(false);
                        PageEntry<T> pageEntry = new PageEntry<>(f, getItemAt(index), index);
                        items.set(index, pageEntry);
                    } else {
                        Log.w(logTag, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there are no saved states and no added fragments; the "f" + i keys are
        // the ones restoreState parses.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < items.size(); i++) {
            PageEntry<T> p = items.get(i);
            if (p == null) {
                continue;
            }
            Fragment f = p.fragment;
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = ((PageEntry<T>) object).fragment;
        // Acts only when the primary page changes: the old page loses its menu and visible hint,
        // and the new page gains them.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryFragment = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added to the container by its id, so a container without one cannot host
        // pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    public abstract Fragment getItem(int position);

    public abstract T getItemAt(int position);

    /**
     * A negative result becomes POSITION_NONE in getItemPosition, which removes the page.
     */
    public abstract int indexOfItem(T item);

    /**
     * The object given to ViewPager for each page; position is rewritten when its item moves.
     */
    static class PageEntry<T> {
        Fragment fragment;
        T item;
        int position;

        public PageEntry(Fragment fragment, T item, int position) {
            this.fragment = fragment;
            this.item = item;
            this.position = position;
        }
    }
}
