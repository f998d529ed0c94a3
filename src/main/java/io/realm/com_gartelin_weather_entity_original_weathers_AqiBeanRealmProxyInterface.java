/*
 * Holds three single-object links to AqiExplicitBean, for the day, hour and real-time readings. On
 * a managed object each getter returns null when its link is empty.
 */
package io.realm;

import com.gartelin.weather.entity.original.weathers.AqiExplicitBean;

/** Realm-generated accessor interface of AqiBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_AqiBeanRealmProxyInterface {
    AqiExplicitBean realmGet$aqiday();
    AqiExplicitBean realmGet$aqihour();
    AqiExplicitBean realmGet$aqirealtime();
    void realmSet$aqiday(AqiExplicitBean aqiday_);
    void realmSet$aqihour(AqiExplicitBean aqihour_);
    void realmSet$aqirealtime(AqiExplicitBean aqirealtime_);
}
