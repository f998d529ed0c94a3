package com.zt.xuanyinad.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Package-install receiver of the ad library. DownService only declares a field of this type
 * and never registers one, so it only logs the installed package.
 */
public class DataInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && intent.getData() != null) {
            Log.d("xuanyinad", "installed: " + intent.getData().getSchemeSpecificPart());
        }
    }
}
