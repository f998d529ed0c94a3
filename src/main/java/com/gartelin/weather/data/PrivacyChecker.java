/*
 * Shows the privacy dialog until the user accepts it, recording acceptance in shared storage under
 * the key "privacy". If a value is already stored, the callback runs at once. Otherwise the dialog
 * is shown and can be closed only through its listener. Its doCancel action dismisses the dialog,
 * runs the callback and stores the flag, while its onConfirm action finishes the activity.
 */
package com.gartelin.weather.data;

import android.app.Activity;
import android.text.TextUtils;

import com.gartelin.weather.ui.guide.PrivacyDialog;
import com.xy.xylibrary.utils.SaveShare;

import app.util.IntentUtils;

/**
 * 隐私协议
 */
public class PrivacyChecker {

    private static volatile PrivacyChecker instance;

    /**
     * 隐私授权回调接口
     */
    public interface CancelCallback {
        public void doCancel();
    }

    /**
     * 获取单例
     *
     * @return PrivacyChecker 单例
     */
    public static PrivacyChecker getInstance() {
        if (instance == null) {
            synchronized (PrivacyChecker.class) {
                if (instance == null) {
                    instance = new PrivacyChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 是否接受隐私协议对话框
     */
    public void showPrivacyDialog(Activity activity, final CancelCallback callback) {
        // Any non-empty stored value counts as accepted.
        if (!TextUtils.isEmpty(SaveShare.getValue(activity, "privacy"))) {
            callback.doCancel();
        } else {
            PrivacyDialog alertDialog = new PrivacyDialog(activity);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // Together with setCanceledOnTouchOutside, this leaves the listener actions as the
            // only way to close the dialog.
            alertDialog.setCancelable(false);
            alertDialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onPrivacyPolicyClick() {
                    IntentUtils.openBrowserWithTitle(activity, "http://legal.example/privacy.html", "隐私协议");
                }

                @Override
                public void onConfirm() {
                    activity.finish();
                }

                @Override
                public void doCancel() {
                    alertDialog.dismiss();
                    callback.doCancel();
                    // The flag is written after the callback, so the callback runs before
                    // acceptance is saved.
                    SaveShare.saveValue(activity, "privacy", "privacy");
                }

                @Override
                public void onServiceContractClick() {
                    IntentUtils.openBrowserWithTitle(activity, "http://legal.example/agreement.html", "用户协议");
                }
            });
        }
    }
}
