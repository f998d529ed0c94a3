/*
 * Feeds a RecyclerView of native content cards, or a single full-list loading or error page, from
 * a list of IBasicCPUData items. The owner pushes the first page with setData, appends later pages
 * with addData, and switches between list, loading and error modes with setStatus. Each of these
 * notifies the RecyclerView itself. Layout resource ids double as view types, so getItemViewType
 * picks a layout and onCreateViewHolder inflates exactly that id. Clicks on cards and on the retry
 * button go back through the CardActionListener set by the owner.
 */
package com.gartelin.weather.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.FeedNativeListviewItemBinding;
import com.gartelin.weather.view.NativeCPUView;
import com.zt.lib_basic.databinding.PageErrorBinding;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewChildAdapter extends RecyclerView.Adapter<NewChildAdapter.NewsHolder> {

    /**
     * Backing list for card positions. It is only read while neither status flag is set, because
     * only then does position N map directly to items.get(N).
     */
    private List<IBasicCPUData> items = new ArrayList<>();
    /**
     * One AQuery shared by every card view. It stays null while context is null.
     */
    private AQuery aQuery;
    private CardActionListener listener;
    /**
     * When either flag is set, the whole list collapses to one page row. Error wins over loading
     * in getItemViewType.
     */
    private boolean showError, showLoading;

    private Context context;

    public NewChildAdapter(Context context) {
        this.context = context;
        initQuery();
    }

    /**
     * Positions passed to onCardRemoved come from getAdapterPosition and can be
     * RecyclerView.NO_POSITION.
     */
    public interface CardActionListener {
        void onCardRemoved(int position);

        void onCardClick(IBasicCPUData data, View view);

        void onRetry();
    }

    /**
     * Creates the shared AQuery lazily. It is called again from setData and addData, so a missing
     * instance is retried before new cards bind.
     */
    private void initQuery() {
        if (aQuery == null && context != null) {
            aQuery = new AQuery(context);
        }
    }


    /**
     * Appends and notifies only the new range. With 10 items and a list of 10, start is 10, and
     * positions 10 to 19 are reported as inserted.
     */
    public void addData(List<IBasicCPUData> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        initQuery();

        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof PageLodingHolder) {
            ((PageLodingHolder) holder).bind();
        }  else if (holder instanceof NewChildHolder) {
            ((NewChildHolder) holder).bindData(items.get(position));
        }
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is itself a layout resource id, as returned by getItemViewType, so it can be
        // inflated as it is.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType){
            case R.layout.page_loading:
                return new PageLodingHolder(itemView);
            case R.layout.page_error:
                return new PageErrorHolder(itemView);
            case R.layout.feed_native_listview_item:
                return new NewChildHolder(itemView);
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
    }


    /**
     * Returns the live list. A caller that removes from it must notify the adapter itself, as the
     * fragment's onCardRemoved does.
     */
    public List<IBasicCPUData> getData(){
        return items;
    }

    @Override
    public int getItemCount() {
        // With 25 items and showLoading true, the count is 1, so only the loading page shows while
        // the items stay in memory.
        return (!showError && !showLoading) ? items.size() : 1;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's hashCode as the id when there is data, and the position for an empty
        // list.
        return (items == null || items.size() == 0) ? position : items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        if(showError){
            return R.layout.page_error;
        } else if (showLoading) {
            return R.layout.page_loading;
        }else {
            return R.layout.feed_native_listview_item;
        }
    }

    /**
     * Replaces the whole list in place and redraws everything, which is how a first page or
     * refresh result is shown.
     */
    public void setData(List<IBasicCPUData> list) {
        initQuery();
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * The full redraw is needed because the item count and the view type of every row change
     * together.
     */
    public void setStatus(boolean error, boolean loading) {
        this.showError = error;
        showLoading = loading;
        notifyDataSetChanged();
    }


    public class NewsHolder extends RecyclerView.ViewHolder {

        public NewsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class NewChildHolder extends NewsHolder {

        public NewChildHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Each bind clears whatever a recycled row held and builds a fresh NativeCPUView, so a row
         * never keeps the previous item's view.
         */
        public void bindData(IBasicCPUData cpuData){
            FeedNativeListviewItemBinding binding = DataBindingUtil.bind(itemView);

            if (binding.rootLayout.getChildCount() > 0) {
                binding.rootLayout.removeAllViews();
            }
            NativeCPUView nativeCPUView = new NativeCPUView(context);
            if (nativeCPUView.getParent() != null) {
                ((ViewGroup) nativeCPUView.getParent()).removeView(nativeCPUView);
            }
            nativeCPUView.setItemData(cpuData, aQuery);
            binding.rootLayout.addView(nativeCPUView);
            // Reports the impression against the row's root layout once the card view is in it.
            cpuData.onImpression(binding.rootLayout);

            // Removal is wired only when NativeCPUView provides a delete icon. Clicks on both
            // targets are debounced.
            if(nativeCPUView.getDeleteIcon() != null){
                ViewUtils.setDebouncedClickListener(nativeCPUView.getDeleteIcon(), v -> {
                    onDeleteClick(v);
                });
            }


            ViewUtils.setDebouncedClickListener(binding.rootLayout, v -> {
                onItemClick(cpuData, binding, v);
            });
        }

        private void onDeleteClick(View view){
            if(listener != null){
                listener.onCardRemoved(getAdapterPosition());
            }
        }

        private void onItemClick(IBasicCPUData cpuData, FeedNativeListviewItemBinding binding, View view){
            if(listener != null){
                listener.onCardClick(cpuData, binding.rootLayout);
            }
        }
    }

    public class PageLodingHolder extends NewsHolder {
        public PageLodingHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
        }
    }

    public class PageErrorHolder extends NewsHolder {
        public PageErrorHolder(@NonNull View itemView) {
            super(itemView);
        }
        private void onRetryClick(View view){
            if(listener != null){
                listener.onRetry();
            }
        }
        /**
         * Binds the error layout and sends debounced clicks on its button to onRetry.
         */
        public void bind() {
            PageErrorBinding errorBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setDebouncedClickListener(errorBinding.tvBtn, v -> {
                onRetryClick(v);
            });
        }
    }

}
