/*
 * Base fragment that hands list, binding and refresh work to a BasicDelegate built in onCreate,
 * and gives that delegate's Callback hooks do-nothing or -1 defaults for subclasses to override.
 * onCreate must run before any forwarding method, because those methods use the delegate without a
 * null check; only setLoadMore guards against it. The fragment stays registered with OttoManager
 * from onCreate to onDestroy. If a subclass implements TaskContext, its TaskManager tasks are
 * cancelled when the view goes.
 */
package com.gartelin.lib_basic.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gartelin.lib_basic.data.TaskContext;
import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;

import app.ui.listener.BindingItemListener;
import app.manager2.OttoManager;
import app.manager2.TaskManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class BasicFragment extends Fragment implements BasicDelegate.Callback {

    /**
     * Set in onCreate by casting getActivity(), so the host must be a BasicActivity or onCreate
     * throws ClassCastException.
     */
    protected BasicActivity mActivity;
    private BasicDelegate mDelegate;
    /**
     * Kept for the fragment instance's lifetime, so later onCreateView calls hand back this same
     * tree instead of inflating a new one.
     */
    private View rootView;

    private void initViews(View rootView) {

        mDelegate.initViews(rootView);

    }

    public <E> void appendData(List<E> data) {

        mDelegate.appendData(data);

    }

    @Override
    public boolean enableRefresh() {

        // Refresh is on only in page mode 1, so the default getPageMode of 0 leaves it off until a
        // subclass overrides it.
        return this.getPageMode() == 1;

    }

    public BasicDelegate.SimpleRecyclerAdapter getAdapter() {

        return mDelegate.getAdapter();

    }

    public BasicActivity getBasicActivity() {

        return mActivity;

    }

    public <T extends ViewDataBinding> T getBindView() {

        return mDelegate.getBindView();

    }

    public int getComponentLayout() {

        return mDelegate.getComponentLayout();
    }

    @Override
    public int getContentLayout() {
        return -1;
    }

    public ViewGroup getContentView() {

        // Before the view exists the delegate supplies the container. After that the fragment's
        // root is cast to FrameLayout, so the component layout's root must be one.
        return getView() == null ? mDelegate.getContentView() : (FrameLayout) getView();

    }

    @Override
    public int getItemLayout(int itemViewType) {
        return -1;
    }

    @Override
    public int getPageMode() {
        return 0;
    }

    public int getPageStatus() {

        return mDelegate.getPageStatus();

    }

    @Override
    public void initRecyclerView(BLRecyclerView recyclerView) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        OttoManager.getInstance().register(this);

        mActivity = (BasicActivity) getActivity();
        mDelegate = new BasicDelegate(mActivity, this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflation happens only the first time, but initViews still runs on every call against
        // the reused tree.
        if (rootView == null) {
            rootView = inflater.inflate(getComponentLayout(), container, false);

        }

        initViews(rootView);

        return rootView;

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        OttoManager.getInstance().unregister(this);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Tasks are cancelled when the view is torn down, not when the fragment itself is
        // destroyed.
        if (this instanceof TaskContext) {

            TaskManager.getInstance().cancelTask((TaskContext) this);

        }

    }

    @Override
    public void onLoadMore(boolean autoLoad) {

    }

    @Override
    public void onRefresh(PtrFrameLayout frameLayout) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    protected void refreshComplete() {

        mDelegate.refreshComplete();

    }

    public <E, T extends ViewDataBinding> void setListData(List<E> list, BindingItemListener<E, T> listener) {

        mDelegate.setListData(list, listener);

    }

    public void setLoadMore(boolean hasLoadMore) {

        // Unlike the other forwarders, this tolerates calls before onCreate; with no delegate yet
        // the value is simply dropped.
        if (mDelegate != null) {

            mDelegate.setLoadMore(hasLoadMore);

        }

    }

    public <T extends ViewDataBinding> T getBindView(View rootView) {

        return mDelegate.getBindView(rootView);

    }

}
