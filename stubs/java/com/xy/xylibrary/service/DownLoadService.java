// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): a bound service that downloads the URL of its intent ("url" extra) with
// HttpURLConnection into <files dir>/download/<last path segment>, reports the progress (0..1) to
// its listener on the main thread, and on completion saves the file's path under SaveShare key
// "file" before reporting 1. Bind it through Utils.Download. Needs
// <service android:name="com.xy.xylibrary.service.DownLoadService" android:exported="false"/>.
package com.xy.xylibrary.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xy.xylibrary.utils.SaveShare;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadService extends Service {
    public static final String EXTRA_URL = "url";
    private static final String TAG = "DownLoadService";

    public interface OnProgressListener {
        void onProgress(float progress);
    }

    public class DownloadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private Thread worker;

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        start(intent);
        return binder;
    }

    private synchronized void start(Intent intent) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url) || (worker != null && worker.isAlive())) {
            return;
        }
        worker = new Thread(() -> download(url), "DownLoadService");
        worker.start();
    }

    private void download(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        File dir = new File(getFilesDir(), "download");
        File target = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent && percent < 100) {
                            lastPercent = percent;
                            report(done / (float) total);
                        }
                    }
                }
            }
            SaveShare.saveValue(this, "file", target.getAbsolutePath());
            report(1f);
        } catch (IOException e) {
            Log.w(TAG, "download failed: " + url, e);
            target.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void report(final float progress) {
        mainHandler.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
