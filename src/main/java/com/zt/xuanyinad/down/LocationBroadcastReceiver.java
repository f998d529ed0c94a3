package com.zt.xuanyinad.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

/**
 * Receives location updates sent as broadcasts (LocationManager.KEY_LOCATION_CHANGED) and keeps
 * the position in ContantData.
 */
public class LocationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location != null) {
            ContantData.latitude = "" + location.getLatitude();
            ContantData.longitude = "" + location.getLongitude();
        }
    }
}
