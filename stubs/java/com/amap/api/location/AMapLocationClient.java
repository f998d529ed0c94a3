// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient). It asks no AMap
// server: startLocation hands on to the host, on the caller's looper (or the main one):
// the newest last known fix of Android's LocationManager over all its providers, converted from
// WGS-84 to AMap's GCJ-02, with (when the option needs an address) the province, city, district
// and street of android.location.Geocoder's first answer for the fix. With no fix (or no location
// permission) the listener gets an AMapLocation with latitude/longitude 0. Each startLocation
// locates once (the app asks for one fix with setOnceLocation(true)); stopLocation cancels it.
// The addresses come from one Geocoder per application, hostGeocoder(context) (a stand-in-only
// member): a Robolectric run sets the fix with ShadowLocationManager.setLastKnownLocation and the
// address with shadowOf(AMapLocationClient.hostGeocoder(app)).setFromLocation(addresses).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";

    private static Geocoder geocoder;
    private static Context geocoderContext;

    private final Context context;
    private final Handler handler;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locateOnce();
            started = false;
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The Geocoder every client of this application asks for addresses. */
    public static synchronized Geocoder hostGeocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.getDefault());
            geocoderContext = app;
        }
        return geocoder;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locateOnce() {
        Location fix = lastKnownFix();
        if (fix == null) {
            // a failed locating: latitude and longitude 0
            return new AMapLocation("lbs");
        }
        AMapLocation location = new AMapLocation(fix);
        DPoint gcj = CoordinateConverter.wgs84ToGcj02(fix.getLatitude(), fix.getLongitude());
        location.setLatitude(gcj.getLatitude());
        location.setLongitude(gcj.getLongitude());
        if (option.isNeedAddress()) {
            fillAddress(location, fix);
        }
        return location;
    }

    /** The newest last known location over the providers a permission allows, else null. */
    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (newest == null || candidate.getTime() > newest.getTime())) {
                    newest = candidate;
                }
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        return newest;
    }

    private void fillAddress(AMapLocation location, Location fix) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> addresses = hostGeocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            location.setProvince(address.getAdminArea());
            location.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
            location.setDistrict(address.getSubLocality());
            location.setStreet(address.getThoroughfare());
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "no address for the fix", e);
        }
    }
}
