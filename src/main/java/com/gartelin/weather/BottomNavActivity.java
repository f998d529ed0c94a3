/*
 * Switches tabs by fragment tags made of "tab" and the position. setCurrentTab adds the chosen
 * tab's fragment when the FragmentManager has none under that tag, shows it otherwise, and hides
 * every other existing tab, all in one transaction. Tapping a bar item finds its position and
 * takes the same path.
 */
package com.gartelin.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A screen of tabs: the bottom bar shows the items of getMenuResId, and the tab at each item's
 * position is the fragment createFragment gives, made once and then shown or hidden.
 */
public abstract class BottomNavActivity extends BasicAppActivity {

    private BottomNavigationView navigationView;
    /**
     * Starts at -1 so that the first setCurrentTab(0) in onCreate is never skipped.
     */
    private int currentPosition = -1;

    public abstract int getMenuResId();

    public abstract Fragment createFragment(int position);

    public abstract void onTabChanged(int position);

    @Override
    public int getContentLayout() {
        return R.layout.activity_bottom_nav;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, which inflates activity_bottom_nav into the page through
        // the delegate.
        navigationView = findViewById(R.id.bottom_navigation);
        navigationView.inflateMenu(getMenuResId());
        navigationView.setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                if (navigationView.getMenu().getItem(i) == item) {
                    setCurrentTab(i);
                }
            }
            return true;
        });
        setCurrentTab(0);
    }

    public void setCurrentTab(int position) {
        if (position == currentPosition) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            // After the activity is recreated, the FragmentManager restores tabs under the same
            // tags, so they are found and reused instead of being added twice.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.tab_container, createFragment(i), "tab" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The commit is carried out later, so onTabChanged below can run before the new fragment
        // is attached.
        transaction.commitAllowingStateLoss();
        // Checking the item keeps the bar in step when the tab is changed from code rather than by
        // a tap.
        navigationView.getMenu().getItem(position).setChecked(true);
        currentPosition = position;
        onTabChanged(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
