/*
 * Shows the update offer in a dialog made by ViewUtils.createDialog, whose callback fills in the
 * version and notes through data binding. Confirming hides the buttons and starts Utils.Download,
 * whose service reports progress as a fraction. The bar and the percent text follow that progress,
 * and at 1 the saved file path is passed to Utils.doApk. For a forced update the cancel button is
 * hidden as well, so downloading is the only way forward.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.DialogCheckReplaceBinding;
import com.gartelin.weather.entity.original.Latest;
import com.xy.xylibrary.service.DownLoadService;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

import app.util.ScreenUtil;
import app.util.ViewUtils;

/**
 * Offers a newer release: its version and notes, then downloads it with a progress bar and hands
 * the file to the installer. A forced update (is_compel_update not 0) cannot be closed.
 */
public class ApkUpdater {

    public void showUpdateDialog(Activity activity, Latest latest) {
        if (latest == null) {
            return;
        }
        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_check_replace;
        // 90% of the screen width, for example 972 px on a screen 1080 px wide.
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.9);
        config.bgResource = R.color.app_transparent;
        // Only is_compel_update 0 allows closing; back and outside taps follow the same rule.
        config.cancelable = latest.is_compel_update == 0;
        config.outsideCancelable = config.cancelable;
        ViewUtils.createDialog(activity, (dialog, view) -> bindDialog(activity, latest, dialog, view), config);
    }

    private void bindDialog(Activity activity, Latest latest, BasicDialog dialog, View view) {
        DialogCheckReplaceBinding binding = DataBindingUtil.bind(view);
        ViewUtils.setTextSafely(binding.contentText, latest.version_name + "\n" + latest.release_notes);
        ViewUtils.setVisibleSafely(binding.cancelButton, latest.is_compel_update == 0);
        ViewUtils.setVisibleSafely(binding.progressLayout, false);
        ViewUtils.setDebouncedClickListener(binding.cancelButton, v -> dialog.dismiss());
        ViewUtils.setDebouncedClickListener(binding.confirmButton, v -> download(activity, latest, binding));
    }

    private void download(Activity activity, Latest latest, DialogCheckReplaceBinding binding) {
        // Hiding the buttons behind the progress bar means a second tap cannot start another
        // download.
        ViewUtils.setVisibleSafely(binding.buttonLayout, false);
        ViewUtils.setVisibleSafely(binding.progressLayout, true);
        Utils.Download(activity, latest.source_file_url, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownLoadService.DownloadBinder) service).getService().setOnProgressListener(progress -> {
                    // progress runs from 0 to 1: 0.42 gives (int)(0.42 * 100) = 42 on the bar and
                    // "42%" as text.
                    binding.progressBar.setProgress((int) (progress * 100));
                    ViewUtils.setTextSafely(binding.progressText, (int) (progress * 100) + "%");
                    if (progress == 1) {
                        // The file path is read from the value saved under the key file.
                        Utils.doApk(activity, SaveShare.getValue(activity, "file"));
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }
}
