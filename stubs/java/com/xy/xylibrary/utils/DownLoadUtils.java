// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): package facts of a downloaded APK and of installed packages.
package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class DownLoadUtils {

    public DownLoadUtils(Context context) {
    }

    /** The package name inside the APK file, or "" when it does not parse. */
    public String getDownLoadPackageName(Context context, String file) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file, 0);
        return info == null ? "" : info.packageName;
    }

    /** This app's version name. */
    public String getVersion(Context context) {
        return Utils.getVersion(context);
    }

    /** The version name of the installed package, or "" when it is not installed. */
    public String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
