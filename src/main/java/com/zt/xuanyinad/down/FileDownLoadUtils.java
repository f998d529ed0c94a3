/*
 * Queues an apk download with the system DownloadManager into the app's external Downloads folder
 * and stores the target path in the Complete object. It then reports each download-start tracking
 * url and starts DownService with the path and the whole Complete as extras. The DownloadManager
 * is fetched once in the constructor and reused for every download.
 */
package com.zt.xuanyinad.down;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.zt.xuanyinad.controller.DownService;
import com.zt.xuanyinad.entity.model.Complete;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.Utils;

import java.io.File;

/**
 * Downloads an advertised apk with the system DownloadManager, then starts DownService, which
 * installs it when the download completes and sends the tracking urls of complete.
 */
public class FileDownLoadUtils {
    private final DownloadManager downloadManager;

    public FileDownLoadUtils(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void downloadFile(Context context, String url, Complete complete) {
        try {
            String name = Uri.parse(url).getLastPathSegment();
            // A url with no last path segment, or one not ending in .apk, gets the current time in
            // milliseconds plus .apk as its file name.
            if (name == null || !name.endsWith(".apk")) {
                name = System.currentTimeMillis() + ".apk";
            }
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationUri(Uri.fromFile(file));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
            // The path is stored before the service starts, so DownService receives it both as
            // "file" and inside the serialized itemInfo.
            complete.file = file.getAbsolutePath();

            if (complete.downloadstart != null) {
                String userAgent = Utils.getDefaultUserAgentString(context);
                for (String tracking : complete.downloadstart) {
                    LogUtils.sendReportHttpRequest(context, tracking, userAgent);
                }
            }
            Intent intent = new Intent(context, DownService.class);
            intent.putExtra("file", complete.file);
            intent.putExtra("itemInfo", complete);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
