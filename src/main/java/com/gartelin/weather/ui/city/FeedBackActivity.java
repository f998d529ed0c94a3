/*
 * Feedback form that sends the user's message with device and app details. A text watcher marks
 * the submit button as selected whenever the content field holds text. Submitting with content
 * builds an OpinionBody and sends it through AppPresenter. onFeedbackSuccess shows a toast and
 * closes the screen.
 */
package com.gartelin.weather.ui.city;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.helper.app.AppInfoHelper;
import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.lib_basic.utils.DateFormatUtils;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.R;
import com.gartelin.weather.contract.WeatherContract;
import com.gartelin.weather.databinding.ActivityFeedBackBinding;
import com.gartelin.weather.entity.body.OpinionBody;
import com.gartelin.weather.presenter.AppPresenter;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.Utils;

/**
 * 意见反馈界面
 */
public class FeedBackActivity extends BasicActivity implements WeatherContract.FeedBackView {

    ActivityFeedBackBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("留言板");

        binding = (ActivityFeedBackBinding)getBindView();

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Selection only changes how the button looks; clicks are still handled at any
                // time, and submitFeedback checks for empty content itself.
                binding.btnSubmit.setSelected( s != null && !TextUtils.isEmpty(s.toString()) );
            }
        });

        ViewUtil.setOnClickListener(binding.btnSubmit, v -> submitFeedback(v));
    }

    private void submitFeedback(View view) {
        // With empty content the click does nothing and shows no message.
        if (!ViewUtil.isEmpty(binding.etContent)) {
            OpinionBody body = new OpinionBody();
            // The contact field is optional and is left unset when empty.
            if (!ViewUtil.isEmpty(binding.etContact)) {
                body.contact_information = binding.etContact.getText().toString();
            }
            body.device_id = Utils.getDeniedXYTQID(this);
            body.opinion_content = binding.etContent.getText().toString();
            body.app_versions = AppInfoHelper.getInstance().getVersionName((Context) this);
            // The timestamp has a literal 'T' between date and time, with no milliseconds or time
            // zone.
            body.date_time = DateFormatUtils.format(DateFormatUtils.getCurrentTime(), "yyyy-MM-dd'T'HH:mm:ss");
            // The channel code is put in the field as it is named on the body class.
            body.channel_codo = RomUtils.app_youm_code;

            body.brand = Utils.getDeviceBrand();
            body.model = Utils.getDeviceModel();
            body.os_ver = Utils.getVersionString();

            sendOpinion(body);
        }
    }

    @Override
    public void sendOpinion(OpinionBody body) {
        // The reply arrives in onFeedbackSuccess.
        AppPresenter.getInstance().sendOpinion(this, body);
    }

    @Override
    public void onFeedbackSuccess(String msg) {
        AppInfoHelper.getInstance().showToast(this, "问题反馈成功!");
        // The screen closes only after success; nothing here handles failure.
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_feed_back;
    }

}
