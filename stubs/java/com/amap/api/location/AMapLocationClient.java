// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient). It asks no AMap
// server: startLocation hands on to the host, on the caller's looper (or the main one):
// the newest last known fix of Android's LocationManager over all its providers, converted from
// WGS-84 to AMap's GCJ-02, with (when the option needs an address) the province, city, district,
// street and address line of android.location.Geocoder's first answer for the fix. With no fix
// (or no location permission) the listener gets an AMapLocation with a non-zero error code and
// latitude/longitude 0. Without setOnceLocation(true) it repeats every 2 s until stopLocation.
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
    private static final long INTERVAL = 2000;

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
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL);
            }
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
        Location fix;
        try {
            fix = lastKnownFix();
        } catch (SecurityException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        }
        if (fix == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix available");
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

    /** The newest last known location over all providers; throws when no permission allows any. */
    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        SecurityException denied = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (newest == null || candidate.getTime() > newest.getTime())) {
                    newest = candidate;
                }
            } catch (SecurityException e) {
                denied = e;
            }
        }
        if (newest == null && denied != null) {
            throw denied;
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
            if (address.getMaxAddressLineIndex() >= 0) {
                location.setAddress(address.getAddressLine(0));
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "no address for the fix", e);
        }
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
