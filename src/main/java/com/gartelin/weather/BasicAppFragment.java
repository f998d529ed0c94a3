/*
 * Tracks whether the page is visible by checking four conditions again at each lifecycle or
 * visibility change. It turns each change to visible into one onUserVisible call, preceded by
 * lazyInit the first time only. initData, by contrast, runs on every onViewCreated.
 */
package com.gartelin.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicFragment;

/**
 * A page that loads lazily: lazyInit runs the first time the page becomes visible to the user
 * (resumed, not hidden, and the current page of its pager), onUserVisible each time it does.
 */
public class BasicAppFragment extends BasicFragment {

    private boolean viewCreated;
    private boolean lazyInitDone;
    private boolean userVisible;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        // No single condition is enough: a pager can call setUserVisibleHint before the view
        // exists, and a hidden fragment can still be resumed.
        boolean visible = viewCreated && isResumed() && getUserVisibleHint() && !isHidden();
        // userVisible holds the last state, so repeated checks while the page stays visible do not
        // call onUserVisible again.
        if (visible && !userVisible) {
            userVisible = true;
            if (!lazyInitDone) {
                lazyInitDone = true;
                lazyInit();
            }
            onUserVisible();
        } else if (!visible) {
            userVisible = false;
        }
    }

    public void initData() {
    }

    public void lazyInit() {
    }

    public void onUserVisible() {
    }
}
