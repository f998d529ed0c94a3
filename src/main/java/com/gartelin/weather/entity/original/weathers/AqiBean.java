/*
 * Groups three AqiExplicitBean links in a Realm object that WeatherResults.aqi points to. Each
 * link is a separate Realm object and may be null when that part is missing.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.com_gartelin_weather_entity_original_weathers_AqiBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AqiBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_AqiBeanRealmProxyInterface {
    public AqiExplicitBean aqiday;
    public AqiExplicitBean aqihour;
    public AqiExplicitBean aqirealtime;

    /**
     * Realm creates instances through this no-argument constructor, and all three links start as
     * null on a new unmanaged object.
     */
    public AqiBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public AqiExplicitBean realmGet$aqiday() {
        return aqiday;
    }

    @Override
    public AqiExplicitBean realmGet$aqihour() {
        return aqihour;
    }

    @Override
    public AqiExplicitBean realmGet$aqirealtime() {
        return aqirealtime;
    }

    /**
     * Setting a link only swaps the reference; this method does not delete the previous
     * AqiExplicitBean.
     */
    @Override
    public void realmSet$aqiday(AqiExplicitBean aqiday_) {
        aqiday = aqiday_;
    }

    @Override
    public void realmSet$aqihour(AqiExplicitBean aqihour_) {
        aqihour = aqihour_;
    }

    @Override
    public void realmSet$aqirealtime(AqiExplicitBean aqirealtime_) {
        aqirealtime = aqirealtime_;
    }

}
