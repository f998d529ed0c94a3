/*
 * Collects a feedback message and an optional contact, then submits them through
 * WeatherDataSource, which reports back through the AppContract.OpinionSubmitView callbacks on
 * this activity. Typing only toggles the submit button's selected look, and submitOpinion checks
 * the content itself, so a tap with empty content sends nothing. The toolbar menu opens the list
 * of earlier messages in MineOpinionActivity.
 */
package com.gartelin.weather.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.databinding.ActivityFeedBackBinding;
import com.gartelin.weather.entity.body.OpinionBody;
import com.gartelin.weather.network.WeatherDataSource;
import com.xy.xylibrary.utils.SaveShare;

import app.manager2.SystemManager;
import app.util.IntentUtils;
import app.util.ViewUtils;

public class FeedBackActivity extends BasicActivity implements AppContract.OpinionSubmitView {

    ActivityFeedBackBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("问题或意见反馈");
        binding = (ActivityFeedBackBinding) getBindView();
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected marks the button as ready; it only changes how the button looks and
                // does not block clicks.
                binding.btnComplete.setSelected(s != null && !TextUtils.isEmpty(s.toString()));

            }
        });

        ViewUtils.setDebouncedClickListener(binding.btnComplete, v -> {
            submitOpinion(v);
        });

        setToolBarMenu(R.menu.menu_opinion, item -> handleMenuItem(item));
    }

    private void submitOpinion(View v) {
        // 提交反馈
        if (!ViewUtils.isTextEmpty(binding.etContent)) {
            OpinionBody opinionBody = new OpinionBody(this);
            if (!ViewUtils.isTextEmpty(binding.etLink)) {
                // Contact is optional and is left unset when its field is empty.
                opinionBody.contact_information = binding.etLink.getText().toString();
            }
            opinionBody.opinion_content = binding.etContent.getText().toString();
            // Reads the user id stored as a string under userId by showUserInfo in MineFragment
            // and SettingActivity; Long.parseLong throws NumberFormatException if that value is
            // missing or not a number.
            opinionBody.user_id = Long.parseLong(SaveShare.getValue(this, "userId"));

            requestSubmitOpinion(opinionBody);
        }
    }

    private boolean handleMenuItem(MenuItem item) {
        // Returns true only for the opinion item, so the menu call counts as handled; other items
        // return false.
        if (item.getItemId() == R.id.menu_opinion) {
            IntentUtils.startActivity(this, MineOpinionActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public void showOpinionResult(String status) {
        // The status string is not inspected; any result that reaches here shows the success
        // message and closes the screen.
        SystemManager.getInstance().showMessage(this, "问题反馈成功!");
        finish();
    }

    @Override
    public void requestSubmitOpinion(OpinionBody opinionBody) {
        WeatherDataSource.getInstance().submitOpinion(this, opinionBody);
    }
}
