package com.zt.xuanyinad.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Package-install receiver of the ad library. DownService only declares a field of this type and
 * never registers one, so it receives nothing.
 */
public class DataInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
