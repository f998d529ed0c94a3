/*
 * Shows one channel of paged native content in a pull-to-refresh list, fetched through
 * NativeCPUManager with this fragment as its listener. lazyInit reads the channel id and refresh
 * mode from the arguments, builds the adapter and its card callbacks, configures the manager and
 * the request, then starts an automatic refresh. It depends on onViewCreated having set binding
 * first. Refresh and retry reset page to 1 before loading, while load-more requests the current
 * page value. onAdLoaded and onAdError treat page 1 as a refresh result and later pages as
 * appends, and page advances only after a non-empty result.
 */
package com.gartelin.weather.ui.news;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.gartelin.weather.BasicAppFragment;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.FragmentNewsChildBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import app.util.PreferenceUtils;
import app.util.ScreenUtil;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class NewChildFragment extends BasicAppFragment implements NativeCPUManager.CPUAdListener {
    FragmentNewsChildBinding binding;

    private NewChildAdapter adapter;
    private NativeCPUManager cpuManager;

    /**
     * Page to request next. It starts at 1, and because onAdLoaded increments it after each
     * non-empty result, it is always the page load-more asks for.
     */
    private int page = 1;
    /**
     * Default channel, used when no arguments are supplied.
     */
    private int mChannelId = 1022;
    /**
     * Comes from the "isRefresh" argument. When false, pull-to-refresh is switched off shortly
     * after the first page loads.
     */
    private boolean mRefresh;

    /**
     * Handles a tap on the refresh image. It re-enables pulling, jumps to the top and spins the
     * icon, then autoRefresh triggers the listener's onRefresh to load page 1.
     */
    private void onRefreshClick(View view){
        binding.header.setPrimaryColor(Color.parseColor("#FFFFFFFF"));
        binding.refresh.setEnableRefresh(true);

        binding.recycler.scrollToPosition(0);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_refresh);
        binding.refreshImage.startAnimation(anim);
        binding.refresh.autoRefresh();
    }


    private void stopRefresh(){
        binding.refresh.setEnableRefresh(false);
    }

    private void stopRefreshAfterLoad(){
        binding.refresh.setEnableRefresh(false);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void lazyInit() {
        if (binding == null) return;
        if(getArguments() != null){
            mChannelId = getArguments().getInt("mChannelId");
            mRefresh = getArguments().getBoolean("isRefresh");
        }

        adapter = new NewChildAdapter(getContext());
        adapter.setHasStableIds(true);
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new NewChildAdapter.CardActionListener() {
            @Override
            public void onCardRemoved(int position) {
                // A click on a row that is being removed or rebound reports NO_POSITION, which
                // must not reach remove().
                if (position == RecyclerView.NO_POSITION) return;
                RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
                Objects.requireNonNull(itemAnimator).setChangeDuration(0);
                // Removes the entry from the adapter's live list before notifying, so the item
                // count matches the removal animation.
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void onCardClick(IBasicCPUData cpuData, View view) {
                cpuData.handleClick(view);
            }

            @Override
            public void onRetry() {
                // Retry restarts from page 1 and shows the loading page until onAdLoaded or
                // onAdError replaces it.
                page = 1;
                if(cpuManager != null){
                    adapter.setStatus(false,true);
                    cpuManager.loadAd(page, mChannelId, true);
                }
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if(cpuManager != null){
                    cpuManager.loadAd(page, mChannelId,true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page already points past the last loaded page, so no increment is needed here.
                if(cpuManager != null){
                    cpuManager.loadAd(page, mChannelId, true);
                }
            }
        });

        cpuManager = new NativeCPUManager(getActivity(),
                "YOUR_BAIDU_APPSID", this); //appsid字符串内容需要替换为在百度移动联盟申请的Ssp信息流Appsid

        // Ten items per page, with a request timeout of 10000 ms set below.
        cpuManager.setPageSize(10);

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();

        // 下载类广告二次确认弹窗的显示逻辑
        builder.setDownloadAppConfirmPolicy(1);

        // 读取已保存的userid，没有则随机生成并保存
        String userid = PreferenceUtils.getString(getActivity(), "outerId");
        // Keeps one user id per install. The saved "outerId" is reused if present. Otherwise a
        // UUID has its dashes removed, leaving 32 hex characters, and the first 16 are stored.
        if (TextUtils.isEmpty(userid)) {
            userid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            PreferenceUtils.putString(getActivity(), "outerId", userid);
        }

        builder.setCustomUserId(userid);

        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10000); // 接口超时时间，单位毫秒
        // Starts in list mode so the autoRefresh below fills the cards directly.
        adapter.setStatus(false,false);

        binding.refresh.autoRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentNewsChildBinding) getBindView();
        if (binding == null) return;

        binding.recycler.setNestedScrollingEnabled(true);

        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Adds the status bar height twice, plus 100 dp. With a 72 px status bar and dpToPx(100)
        // returning 300, the value passed to setMaxY is 72 + 300 + 72 = 444.
        statusBarHeight = statusBarHeight + (ScreenUtil.dpToPx(100.0F) + statusBarHeight);

        binding.recycler.setMaxY(statusBarHeight);

        RecyclerView.ItemAnimator itemAnimator = binding.recycler.getItemAnimator();
        Objects.requireNonNull(itemAnimator).setChangeDuration(0);

        RecyclerView recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is added only once, so re-creating the view does not stack dividers.
        if (binding.recycler.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal);
            itemDecoration.setDrawable(Objects.requireNonNull(drawable));
            binding.recycler.addItemDecoration(itemDecoration);
        }

        binding.refreshImage.setOnClickListener(v -> {
            onRefreshClick(v);
        });

    }


    @Override
    public void onAdLoaded(List<IBasicCPUData> cpuAdResponse) {
        // page 1 means this result answers a refresh or a retry. Any other value answers
        // load-more.
        if (page == 1) {
            binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
            binding.refresh.finishRefresh();
            // When refreshing is off for this channel, pulling is disabled 400 ms after the first
            // load finishes.
            if (!mRefresh) {
                new Handler().postDelayed(() -> {
                    stopRefreshAfterLoad();
                }, 400);
            }
        } else {
            binding.refresh.finishLoadMore();
        }
        // A null or empty result changes neither the list nor page, so the next load asks for the
        // same page again.
        if(cpuAdResponse != null && cpuAdResponse.size() > 0){
            if(page == 1){
                adapter.setStatus(false, false);
                adapter.setData(cpuAdResponse);
            } else {
                adapter.addData(cpuAdResponse);
            }
            page++;
        }
    }

    @Override
    public void onAdError(String message, int code) {
        // On a failed first page, the header closes as failed and pulling is disabled after 400
        // ms, whatever mRefresh is.
        if (page == 1) {
            binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
            binding.refresh.finishRefresh(false);
            new Handler().postDelayed(() -> {
                stopRefresh();
            }, 400);
        } else {
            binding.refresh.finishLoadMore();
        }

        // The error page replaces the list only when nothing is loaded yet. Existing cards stay
        // visible after a failed refresh.
        if(page == 1){
            if(adapter.getData() == null ||  adapter.getData().size() == 0){
                adapter.setStatus(true,false);
            }
        }
    }

    @Override
    public void onAdStatusChanged(String s) {

    }

    @Override
    public void onAdClick() {
        // Records a click on content as an analytics event.
        MobclickAgent.onEvent(getBasicActivity(), "home_dbxw");
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onNoAd(String s, int i) {

    }
}
