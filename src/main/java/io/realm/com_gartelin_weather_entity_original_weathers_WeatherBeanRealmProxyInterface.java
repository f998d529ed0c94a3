/*
 * Declares the getter and setter pairs that a Realm proxy for WeatherBean exposes: three
 * WeatherExplicitBean links, weatherday, weatherhour and weatherrealtime, each read with realmGet$
 * and written with realmSet$.
 */
package io.realm;

import com.gartelin.weather.entity.original.weathers.WeatherExplicitBean;

/** Realm-generated accessor interface of WeatherBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxyInterface {
    WeatherExplicitBean realmGet$weatherday();
    WeatherExplicitBean realmGet$weatherhour();
    WeatherExplicitBean realmGet$weatherrealtime();
    void realmSet$weatherday(WeatherExplicitBean weatherday_);
    void realmSet$weatherhour(WeatherExplicitBean weatherhour_);
    void realmSet$weatherrealtime(WeatherExplicitBean weatherrealtime_);
}
