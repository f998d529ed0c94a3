package com.zt.xuanyinad.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Location receiver of the ad library. GPSlistener only declares a field of this type and never
 * registers one, so it receives nothing.
 */
public class LocationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
