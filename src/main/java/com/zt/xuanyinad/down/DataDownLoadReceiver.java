/*
 * Passes system download-complete broadcasts on to a DownMessage callback as code 0. Until
 * setMessage is called with a non-null message, every broadcast is dropped.
 */
package com.zt.xuanyinad.down;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zt.xuanyinad.Interface.DownMessage;

/**
 * Registered by DownService for DownloadManager.ACTION_DOWNLOAD_COMPLETE; tells it a download
 * finished (type 0).
 */
public class DataDownLoadReceiver extends BroadcastReceiver {
    private DownMessage message;

    public void setMessage(DownMessage message) {
        this.message = message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with any other action is ignored, even if it reaches this receiver.
        if (message != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            message.getMessage(0);
        }
    }
}
