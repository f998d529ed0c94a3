// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): device and app facts read from Android's own APIs, and the update download
// (DownLoadService) and install.
package com.xy.xylibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.xy.xylibrary.service.DownLoadService;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class Utils {

    /** This install's own id: made once, then kept. */
    public static String getDeniedXYTQID(Context context) {
        String id = SaveShare.getValue(context, "XYTQID");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SaveShare.saveValue(context, "XYTQID", id);
        }
        return id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getMACAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (nif.getName().equalsIgnoreCase("wlan0") && mac != null) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return text.toString();
                }
            }
        } catch (Exception e) {
            // no readable interface
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getVersionString() {
        return Build.VERSION.RELEASE;
    }

    /** The app's version name. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Binds DownLoadService to download url; the connection gets its DownloadBinder. True when
     * the service could be bound.
     */
    public static boolean Download(Context context, String url, ServiceConnection connection) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(DownLoadService.EXTRA_URL, url);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Opens the package installer for the APK file, shared through the app's FileProvider
     * (authority "<package>.fileprovider", which must cover the files dir's "download" folder).
     */
    public static void doApk(Context context, String file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (IllegalArgumentException e) {
            Log.w("Utils", "cannot share " + file, e);
        }
    }
}
