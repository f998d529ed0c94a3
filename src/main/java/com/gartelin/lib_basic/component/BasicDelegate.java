/*
 * Builds the page body inside the pageContent view under a given root, driven by a Callback. It
 * picks an optional wrapper (a pull-to-refresh frame or a scrolling view), then inflates either
 * the content layout or a BLRecyclerView whose rows use the item layout. It keeps the resulting
 * binding, refresh frame and list adapter, so refreshComplete, setListData and appendData act on
 * what initViews made and need it to have run first. Loading more is armed by setLoadMore(true)
 * and disarmed when it fires, so each arming triggers at most one onLoadMore.
 */
package com.gartelin.lib_basic.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.lib_basic.R;

import app.ui.listener.BindingItemListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a page inside its container, shared by BasicActivity and BasicFragment: the content
 * layout (bound when it has a binding), wrapped by the page mode (1 pull to refresh, 2 scrolling),
 * or, with no content layout but an item layout, a list of bound items.
 */
public class BasicDelegate {

    public interface Callback {
        boolean enableRefresh();

        int getContentLayout();

        int getItemLayout(int itemViewType);

        int getPageMode();

        void initRecyclerView(BLRecyclerView recyclerView);

        void onLoadMore(boolean autoLoad);

        void onRefresh(PtrFrameLayout frameLayout);
    }

    private final BasicActivity activity;
    private final Callback callback;
    private ViewGroup contentView;
    private ViewDataBinding binding;
    private PtrFrameLayout refreshLayout;
    private SimpleRecyclerAdapter<?, ?> adapter;
    /**
     * Set by setLoadMore and cleared when the list reaches its bottom; the caller arms it again
     * once more data can be loaded.
     */
    private boolean hasLoadMore;

    public BasicDelegate(BasicActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public int getComponentLayout() {
        return R.layout.basic_component;
    }

    /**
     * Fills the container once; a view created again for the same page keeps its content.
     */
    public void initViews(View rootView) {
        // Guarding on contentView makes a second call do nothing, so the wrappers and the list are
        // not added twice.
        if (contentView != null) {
            return;
        }
        contentView = rootView.findViewById(R.id.pageContent);
        ViewGroup parent = contentView;
        // parent tracks where the next view goes: the container itself, or the wrapper just added
        // to it. In mode 1, for example, the content layout ends up inside the
        // PtrClassicFrameLayout.
        if (callback.enableRefresh()) {
            refreshLayout = new PtrClassicFrameLayout(activity);
            refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    callback.onRefresh(frame);
                }
            });
            parent.addView(refreshLayout);
            parent = refreshLayout;
        } else if (callback.getPageMode() == 2) {
            NestedScrollView scrollView = new NestedScrollView(activity);
            scrollView.setFillViewport(true);
            parent.addView(scrollView);
            parent = scrollView;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The content layout takes precedence; the item layout of view type 0 is consulted only
        // when there is no content layout.
        if (callback.getContentLayout() != -1) {
            // Inflated and attached whether or not the layout has a binding (null without one).
            binding = DataBindingUtil.inflate(inflater, callback.getContentLayout(), parent, true);
        } else if (callback.getItemLayout(0) != -1) {
            BLRecyclerView recyclerView = new BLRecyclerView(activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // canScrollVertically(1) being false means the last row is in view. Clearing
                    // the flag before the callback stops later scroll events from asking again
                    // while that load runs.
                    if (hasLoadMore && !view.canScrollVertically(1)) {
                        hasLoadMore = false;
                        callback.onLoadMore(true);
                    }
                }
            });
            callback.initRecyclerView(recyclerView);
            parent.addView(recyclerView);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBindView() {
        return (T) binding;
    }

    /**
     * Binds a view that is already inflated, instead of returning the binding stored by initViews.
     */
    public <T extends ViewDataBinding> T getBindView(View rootView) {
        return DataBindingUtil.bind(rootView);
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    /**
     * The state ViewUtils last showed in the container (loading 0, empty 1, error 2, content 3),
     * or -1 before any.
     */
    public int getPageStatus() {
        // The tag counts as the status only when it is an Integer; any other tag, or none, gives
        // -1.
        Object tag = contentView == null ? null : contentView.getTag();
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    public void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    public void setLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
    }

    public SimpleRecyclerAdapter getAdapter() {
        return adapter;
    }

    public <E, T extends ViewDataBinding> void setListData(List<E> list, BindingItemListener<E, T> listener) {
        BLRecyclerView recyclerView = findRecyclerView();
        // Each call replaces any earlier adapter, so the rows restart from this list.
        SimpleRecyclerAdapter<E, T> listAdapter = new SimpleRecyclerAdapter<>(list, listener);
        adapter = listAdapter;
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Appends to the adapter made by the latest setListData; the cast assumes E matches that
     * list's element type.
     */
    @SuppressWarnings("unchecked")
    public <E> void appendData(List<E> data) {
        ((SimpleRecyclerAdapter<E, ?>) adapter).append(data);
    }

    private BLRecyclerView findRecyclerView() {
        // Only the direct children of the refresh frame, when there is one, or else of the
        // container, are searched.
        ViewGroup parent = refreshLayout != null ? refreshLayout : contentView;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BLRecyclerView) {
                return (BLRecyclerView) parent.getChildAt(i);
            }
        }
        throw new IllegalStateException("This page has no item layout");
    }

    /**
     * The list of a page without a content layout: each item is the callback's item layout,
     * bound and filled by the listener, which also gets its clicks.
     */
    public class SimpleRecyclerAdapter<E, T extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<E> items;
        private final BindingItemListener<E, T> listener;

        SimpleRecyclerAdapter(List<E> items, BindingItemListener<E, T> listener) {
            // Copied so that append can grow it without changing the caller's list, even if that
            // list cannot be modified.
            this.items = new ArrayList<>(items);
            this.listener = listener;
        }

        void append(List<E> more) {
            int start = items.size();
            items.addAll(more);
            // Notifying only the new range keeps existing rows in place: 10 items plus 5 more
            // gives inserted positions 10 to 14.
            notifyItemRangeInserted(start, more.size());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType is not overridden, so viewType is always 0 here, the same item
            // layout that initViews checked.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(callback.getItemLayout(viewType), parent, false);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // DataBindingUtil.bind returns the binding already attached to a recycled view, so
            // rebinding reuses it.
            T itemBinding = DataBindingUtil.bind(holder.itemView);
            E item = items.get(position);
            listener.bindItem(itemBinding, item, position);
            // The click listener is set again on each bind, so a click reports this row's item and
            // position, not those the view showed before it was recycled.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(item, position));
        }
    }
}
