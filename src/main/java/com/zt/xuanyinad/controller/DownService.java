/*
 * Waits for DownloadManager completion broadcasts, then sends tracking URLs and launches the
 * package installer for a downloaded APK. onStartCommand reads the download path and a Complete
 * holding tracking URL lists from the intent. It then registers a DataDownLoadReceiver that calls
 * back into getMessage. Type 0 sends the download-complete URLs, starts installation through doApk
 * and, only if the installer activity was started, sends the install-start URLs; type 1 sends the
 * install-complete URLs. complete, userAgent and installStarted are shared between these steps, so
 * onStartCommand must run before any getMessage.
 */
package com.zt.xuanyinad.controller;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zt.xuanyinad.Interface.DownMessage;
import com.zt.xuanyinad.down.DataDownLoadReceiver;
import com.zt.xuanyinad.down.DataInstallReceiver;
import com.zt.xuanyinad.entity.model.Complete;
import com.zt.xuanyinad.utils.DownLoadUtils;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.SaveShare;
import com.zt.xuanyinad.utils.Utils;

import java.io.File;
import java.io.IOException;

public class DownService extends Service implements DownMessage {

    private DataDownLoadReceiver myReceiver;
    private DataInstallReceiver installReceiver;
    private String file;
    private DownLoadUtils downLoadUtils;
    private Complete complete;
    private String userAgent;
    /**
     * Written by doApk: true only when startActivity for the installer returned without throwing;
     * read right afterwards by getMessage to decide on install-start reporting.
     */
    private boolean installStarted;

    /**
     * Runs chmod 644 on the file in a separate process; exec only starts the process and does not
     * wait for it, and an IOException from starting it is printed and ignored.
     */
    public static void setPermission(String fileName) {
        String[] command = {"chmod", "644", fileName};
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void doApk(Context context, String downLoad) {
        // Reset first so a success from an earlier install is not reported for this one.
        installStarted = false;
        try {
            setPermission(downLoad);
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            File file = new File(downLoad);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//7.0及以上使用FileProvider
                // setFlags replaces all flags, so it must come before addFlags; swapping them
                // would drop the read-grant flag.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = FileProvider.
                        getUriForFile(this, Utils.getHostAppId(context) + ".fileprovider", file);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent2.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.addCategory(Intent.CATEGORY_DEFAULT);
                intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

            }
            // NEW_TASK is set on both branches because this starts an activity from a Service
            // context.
            startActivity(intent2);
            installStarted = true;

        } catch (Exception e) {
            System.out.println("安装错误------>" + e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers registered in onStartCommand are unregistered here; skipping this leaks the
        // registration past the service's life.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Computed outside the try so reports still carry a user agent even if reading the extras
        // fails.
        userAgent = Utils.getDefaultUserAgentString(this);
        try {
            // A null intent throws here; the exception is printed and no receiver gets registered.
            file = intent.getStringExtra("file");
            SaveShare.saveValue(this, "file", file);
            complete = (Complete) intent.getSerializableExtra("itemInfo");
            IntentFilter myFilter = new IntentFilter();
            myFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Unregistering the previous receiver first keeps a single registration, so repeated
            // starts do not deliver the same completion twice.
            if (myReceiver != null) {
                unregisterReceiver(myReceiver);
            }
            myReceiver = new DataDownLoadReceiver();
            myReceiver.setMessage(this);
            registerReceiver(myReceiver, myFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    //广播接收
    @Override
    public void getMessage(final int type) {
        // Called by the receiver with 0 for a finished download and 1 for a finished install; any
        // other value starts a thread that does nothing. The reports and the install launch run on
        // a new thread, off the caller's thread.
        try {
            Log.e("TAG", "getMessage: " + type);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 0://down完成
                            try {

                                // A null complete (no itemInfo extra, or onStartCommand not yet
                                // run) throws here; the whole case is skipped after printing.
                                for (String url : complete.downloadcomplete) {
                                    LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                                }
                                // The installer is given complete.file, not the file extra saved
                                // in onStartCommand.
                                Log.e("file", "run: " + complete.file);
                                //调用一键安装方式
                                doApk(DownService.this, complete.file);

                                // Install-start URLs are only sent when doApk got the installer
                                // activity started.
                                if (installStarted) {
                                    for (String url : complete.installstart) {
                                        LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://安装complete完成
                            try {
                                // Each install-complete URL is sent once per type-1 message; a
                                // repeated broadcast sends them again.
                                for (String url : complete.installcomplete) {
                                    LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
