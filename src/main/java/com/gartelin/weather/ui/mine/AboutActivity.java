/*
 * Shows the about screen. It sets the toolbar title and the version text from Utils.getVersion,
 * and underlines two agreement buttons; each button opens a fixed web page in the in-app browser
 * through IntentUtils.
 */
package com.gartelin.weather.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityAboutBinding;
import com.xy.xylibrary.utils.Utils;

import app.util.IntentUtils;
import app.util.ViewUtils;

public class AboutActivity extends BasicAppActivity implements View.OnClickListener {

    ActivityAboutBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("关于我们");
        binding = (ActivityAboutBinding) getBindView();
        binding.versionsTv.setText(Utils.getVersion(this) + "版本");
        // Paint.setFlags replaces the whole flag set, so each button's paint ends up with only the
        // underline flag.
        binding.userAgreementBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.privacyAgreementBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        ViewUtils.setDebouncedClickListener(binding.userAgreementBtn, this);
        ViewUtils.setDebouncedClickListener(binding.privacyAgreementBtn, this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id other than the two agreement buttons falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.btn_privacy_agreement:
                IntentUtils.openBrowserWithTitle(this, "http://legal.example/privacy.html", "隐私协议");
                break;
            case R.id.btn_user_agreement:
                IntentUtils.openBrowserWithTitle(this, "http://legal.example/user-agreement.html", "用户协议");
                break;
        }
    }

}
