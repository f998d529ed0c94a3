/*
 * Runs a one-shot high-accuracy location fix with AMapLocationClient and turns a usable fix into a
 * City with id "location". That City goes to CityManager.updateLocation to be stored. The
 * registered LocationCallback hears of the province, city and City only after that write succeeds.
 * setListener must be called before startLocating, and release destroys the shared client.
 */
package com.gartelin.weather.data;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.gartelin.weather.entity.original.City;

public class LocationHelper implements AMapLocationListener {
    private static volatile LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private AMapLocationClientOption clientOption = null;
    /**
     * Static, so release and stopLocating act on the client created by the most recent
     * startLocating.
     */
    private static AMapLocationClient locationClient = null;
    private City locatedCity;
    private LocationCallback listener;
    private Context context;

    public void release() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    public void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public interface LocationCallback {
        void onLocated(String province, String city, City location);
        void onFailed();
    }

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    public void startLocating(Context context) {
        try {
            this.context= context;
            // Privacy display and consent are reported to the client class before a client
            // instance is created.
            AMapLocationClient.updatePrivacyShow(context,true,true);
            AMapLocationClient.updatePrivacyAgree(context,true);
            locationClient = new AMapLocationClient(context);
            clientOption = new AMapLocationClientOption();
            // 地址信息
            clientOption.setNeedAddress(true);
            locationClient.setLocationListener(this);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Requests a single fix rather than continuous updates, preferring the latest one,
            // with a 5000 ms network timeout.
            clientOption.setOnceLocation(true);
            clientOption.setOnceLocationLatest(true);
            clientOption.setHttpTimeOut(5000);
            locationClient.setLocationOption(clientOption);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        try{
            // A latitude or longitude of exactly 0 counts as a failed fix. The listener is called
            // directly here, so setListener must have run before any fix arrives.
            if (amapLocation.getLatitude()!=0&&amapLocation.getLongitude()!=0){
                locatedCity = new City();
                locatedCity.setCity_id("location");
                DPoint sourceLatLng=new DPoint();
                sourceLatLng.setLatitude(amapLocation.getLatitude());
                sourceLatLng.setLongitude(amapLocation.getLongitude());
                // The fix is already in the client's own coordinate system.
                DPoint desLatLng = sourceLatLng;
                // Coordinates are stored as decimal strings built by concatenation.
                locatedCity.setLng(desLatLng.getLongitude()+"");//经度
                locatedCity.setLat(desLatLng.getLatitude()+"");//纬度
                locatedCity.setCity_name(amapLocation.getDistrict());
                locatedCity.setLocateAddress(amapLocation.getStreet());
                // notifyLocated runs only after the Realm write commits. A failed write shows a
                // message instead and never reaches the listener.
                CityManager.getInstance().updateLocation(locatedCity, city -> notifyLocated(amapLocation, city));
            }else {
                listener.onFailed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void notifyLocated(AMapLocation amapLocation, City location) {
        if (listener != null) {
            // Passes locatedCity, the object sent to updateLocation, which is also the object the
            // callback hands back.
            listener.onLocated(amapLocation.getProvince(), amapLocation.getCity(), locatedCity);
        }
    }
}
