/*
 * Settings screen showing the app name and version, with buttons for feedback, the user agreement
 * and the privacy policy. onCreate fills the labels, points all three buttons at this activity's
 * onClick, logs the page visit and starts the page timer. onClick picks the target by view id, and
 * onDestroy stops the timer.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.helper.app.AppInfoHelper;
import com.gartelin.lib_basic.utils.IntentUtils;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivitySettingBinding;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.ui.AdviseMoreDetailActivity;
import com.xy.xylibrary.utils.TimerUtils;

/**
 * 设置界面
 */
public class SettingActivity extends BasicAppActivity implements View.OnClickListener {

    ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("设置");

        binding = (ActivitySettingBinding)getBindView();

        ViewUtil.setText(binding.tvAppName, AppInfoHelper.getInstance().getAppName(this));
        // The version name is shown with a leading "V".
        ViewUtil.setText(binding.tvVersion, "V" + AppInfoHelper.getInstance().getVersionName((Context) this));

        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        ViewUtil.setOnClickListener(binding.btnFeedback, this);
        ViewUtil.setOnClickListener(binding.btnUserAgreement, this);
        ViewUtil.setOnClickListener(binding.btnPrivacyAgreement, this);

        DotRequest.getDotRequest().getActivity(getActivity(),"设置页面","设置页面",1);
        // Paired with the finish call in onDestroy, which ends this timer.
        TimerUtils.getTimerUtils().start(getActivity(),"设置页面","设置页面");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through and do nothing.
        switch (v.getId()){
            case R.id.btn_privacy_agreement:
                // Both agreement pages open in the same detail screen with a title, a page address
                // and the same last argument, "4".
                AdviseMoreDetailActivity.startActivity(this,"隐私协议","http://docs.example/privacy-policy.html","4");
                break;
            case R.id.btn_user_agreement:
                AdviseMoreDetailActivity.startActivity(this,"用户协议","http://docs.example/user-agreement.html","4");
                break;
            case R.id.btn_feedback:
                // Opens the feedback form described in FeedBackActivity.
                IntentUtils.startActivity(this, FeedBackActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the timer started in onCreate.
        TimerUtils.getTimerUtils().finish();
    }
}
