/*
 * Hosts a page in the shared basic_activity layout. onCreate sets up the tool bar, then hands the
 * window's content root to a BasicDelegate, which asks this activity, as its Callback, for the
 * page mode, content layout and item layout. Subclasses override those defaults (mode 0, no
 * layouts, navigation on, transition 0) to shape the page. getBindView, getContentView and
 * getPageStatus read the delegate, so they work only once onCreate has run. An activity that also
 * implements TaskContext has its tasks cancelled through TaskManager when it is destroyed.
 */
package com.gartelin.lib_basic.component;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.gartelin.lib_basic.data.TaskContext;
import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.lib_basic.R;

import app.manager2.TaskManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A screen of the app: a tool bar (shown when enableNavigation, with a back button, a title and an
 * optional menu) above the page that BasicDelegate builds from getContentLayout and getPageMode.
 * Transition mode 3 opens and closes the screen without animation.
 */
public class BasicActivity extends AppCompatActivity implements BasicDelegate.Callback {

    private BasicDelegate mDelegate;
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations replace the pending open transition, and finish does the same for the
        // closing one, so mode 3 has neither.
        if (getTransitionMode() == 3) {
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.basic_activity);
        toolbar = findViewById(R.id.toolbar);
        if (enableNavigation()) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } else {
            toolbar.setVisibility(ViewGroup.GONE);
        }
        // The delegate is made after setContentView because initViews looks up the pageContent
        // container under the window's content view, which must already hold the layout.
        mDelegate = new BasicDelegate(this, this);
        mDelegate.initViews(findViewById(android.R.id.content));
    }

    @Override
    public void finish() {
        super.finish();
        // The override has to follow super.finish to affect the closing transition.
        if (getTransitionMode() == 3) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this instanceof TaskContext) {
            TaskManager.getInstance().cancelTask((TaskContext) this);
        }
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    public void StatusBarTransparentForWindow() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public boolean enableNavigation() {
        return true;
    }

    public int getTransitionMode() {
        return 0;
    }

    @Override
    public int getPageMode() {
        return 0;
    }

    @Override
    public boolean enableRefresh() {
        // A subclass may override this apart from the page mode; the delegate tests it before mode
        // 2, so refresh wins when both apply.
        return getPageMode() == 1;
    }

    @Override
    public int getContentLayout() {
        // -1 means no content layout, which lets the delegate fall back to a list when
        // getItemLayout gives a layout.
        return -1;
    }

    @Override
    public int getItemLayout(int itemViewType) {
        return -1;
    }

    @Override
    public void initRecyclerView(BLRecyclerView recyclerView) {
    }

    @Override
    public void onLoadMore(boolean autoLoad) {
    }

    @Override
    public void onRefresh(PtrFrameLayout frameLayout) {
    }

    public <T extends ViewDataBinding> T getBindView() {
        return mDelegate.getBindView();
    }

    public ViewGroup getContentView() {
        return mDelegate.getContentView();
    }

    public int getPageStatus() {
        return mDelegate.getPageStatus();
    }

    public Activity getActivity() {
        return this;
    }

    public void setToolBarTitle(String title) {
        getToolBarTitle().setText(title);
    }

    public TextView getToolBarTitle() {
        return findViewById(R.id.toolbar_title);
    }

    public void setToolBarMenu(int menuResId, Toolbar.OnMenuItemClickListener listener) {
        // Clearing first keeps repeated calls from stacking items from earlier menus.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuResId);
        toolbar.setOnMenuItemClickListener(listener);
    }
}
