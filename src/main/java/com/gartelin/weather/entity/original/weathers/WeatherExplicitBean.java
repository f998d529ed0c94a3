/*
 * Wraps weather data as either a single WeatherDataBean in weatherdata or a RealmList of them in
 * weatherdatas. WeatherBean links three of these for its day, hour and realtime entries.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_WeatherExplicitBeanRealmProxyInterface;

public class WeatherExplicitBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_WeatherExplicitBeanRealmProxyInterface {
    public WeatherDataBean weatherdata;
    public RealmList<WeatherDataBean> weatherdatas;

    /**
     * Realm needs this public no-argument constructor, and both fields start as null.
     */
    public WeatherExplicitBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public WeatherDataBean realmGet$weatherdata() {
        return weatherdata;


    }

    @Override
    public RealmList<WeatherDataBean> realmGet$weatherdatas() {
        return weatherdatas;

    }

    @Override
    public void realmSet$weatherdata(WeatherDataBean weatherdata_) {
        weatherdata = weatherdata_;
    }

    /**
     * Takes a raw RealmList, so elements that are not WeatherDataBean are not rejected here.
     */
    @Override
    public void realmSet$weatherdatas(RealmList weatherdatas_) {
        weatherdatas = weatherdatas_;
    }

}
