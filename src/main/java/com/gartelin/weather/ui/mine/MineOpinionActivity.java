/*
 * Lists the user's past feedback messages, each with any reply. onCreate sets up the list and
 * adapter before making the request, because showOpinionList writes into that adapter. The request
 * goes through WeatherDataSource with this activity as the AppContract.OpinionView. The nested
 * adapter and holder bind one OpinionResults per row.
 */
package com.gartelin.weather.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.lib_basic.component.BasicRecyclerAdapter;
import com.gartelin.lib_basic.component.BasicRecyclerHolder;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.databinding.ActivityMineOpinionBinding;
import com.gartelin.weather.databinding.ItemMineOpinionBinding;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.original.OpinionResults;
import com.gartelin.weather.network.WeatherDataSource;
import com.xy.xylibrary.utils.SaveShare;

import app.util.ViewUtils;

import java.util.List;

public class MineOpinionActivity extends BasicActivity implements AppContract.OpinionView {

    ActivityMineOpinionBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_opinion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("我的留言");
        binding = (ActivityMineOpinionBinding) getBindView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineOpinionAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        LoginBody loginBody = new LoginBody(this);
        // The user id comes from the userId string saved by showUserInfo in MineFragment and
        // SettingActivity; a missing or non-numeric value makes Long.parseLong throw.
        loginBody.user_id = Long.parseLong(SaveShare.getValue(this, "userId"));
        requestOpinionList(loginBody);
    }

    /**
     * Created in onCreate before the request is made, so it is set when showOpinionList runs.
     */
    private MineOpinionAdapter adapter;
    @Override
    public void showOpinionList(List<OpinionResults> results) {
        // A null or empty result shows the empty-state view and leaves the adapter's data as it
        // was.
        if (results == null || results.size() == 0) {
            ViewUtils.showEmptyState(getContentView(), "暂无留言");
            return;
        }
        // Switches back to the content view first, in case an earlier call showed the empty state.
        ViewUtils.showContentState(getContentView());
        adapter.setData(results);
    }

    @Override
    public void requestOpinionList(LoginBody loginBody) {
        WeatherDataSource.getInstance().loadOpinionList(this, loginBody);
    }

    public class MineOpinionAdapter extends BasicRecyclerAdapter<OpinionResults, MineOpinionAdapter.MineOpinionHolder> {

        public MineOpinionAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Every row uses the same layout, so its layout id serves as the single view type.
            return R.layout.item_mine_opinion;
        }

        public class MineOpinionHolder extends BasicRecyclerHolder<OpinionResults> {

            public MineOpinionHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(OpinionResults item, int position) {
                ItemMineOpinionBinding holder = DataBindingUtil.bind(itemView);
                // The reply block is visible only when reply text exists; its fields are filled
                // either way.
                ViewUtils.setVisibleSafely(holder.llYunyinOpinion, !TextUtils.isEmpty(item.yunyin_opinion));

                ViewUtils.setTextSafely(holder.tvOpinionContent, item.opinion_content);
                ViewUtils.setTextSafely(holder.tvOpinionTime, item.date_time);

                ViewUtils.setTextSafely(holder.tvYunYinOpinionTime, item.yun_yin_opinion_time);
                ViewUtils.setTextSafely(holder.tvYunyinOpinion, item.yunyin_opinion);
            }
        }
    }
}
