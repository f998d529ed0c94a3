/*
 * Groups three WeatherExplicitBean links, weatherday, weatherhour and weatherrealtime, in a Realm
 * object that WeatherResults.weather points to. It has the same shape as AqiBean but holds weather
 * data.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxyInterface;

/**
 * weatherrealtime：实况天气
 * weatherhour：逐小时天气
 */

public class WeatherBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxyInterface {
    /**
     * weatherday has no note in the class comment; like the other two links it is null until set.
     */
    public WeatherExplicitBean weatherday;
    public WeatherExplicitBean weatherhour;
    public WeatherExplicitBean weatherrealtime;

    /**
     * Realm requires this public no-argument constructor to instantiate the class.
     */
    public WeatherBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public WeatherExplicitBean realmGet$weatherday() {
        return weatherday;
    }

    @Override
    public WeatherExplicitBean realmGet$weatherhour() {
        return weatherhour;
    }

    @Override
    public WeatherExplicitBean realmGet$weatherrealtime() {
        return weatherrealtime;
    }

    /**
     * Each setter only replaces the link, and on an unmanaged object nothing is copied, so the
     * caller's WeatherExplicitBean is shared.
     */
    @Override
    public void realmSet$weatherday(WeatherExplicitBean weatherday_) {
        weatherday = weatherday_;
    }

    @Override
    public void realmSet$weatherhour(WeatherExplicitBean weatherhour_) {
        weatherhour = weatherhour_;
    }

    @Override
    public void realmSet$weatherrealtime(WeatherExplicitBean weatherrealtime_) {
        weatherrealtime = weatherrealtime_;
    }

}
