/*
 * Each persisted field of City has one realmGet$ and one realmSet$ method. The proxy implements
 * them against the database row, while an unmanaged object reads and writes its plain fields.
 */
package io.realm;

import com.gartelin.weather.entity.original.weathers.WeatherResults;

/** Realm-generated accessor interface of City (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_CityRealmProxyInterface {
    String realmGet$city_id();
    String realmGet$city_name();
    /**
     * index is an int and isRemind a boolean, while the other scalar fields, lat and lng included,
     * are strings.
     */
    int realmGet$index();
    boolean realmGet$isRemind();
    String realmGet$lat();
    String realmGet$lng();
    String realmGet$locateAddress();
    String realmGet$primarycity_id();
    /**
     * weatherResults is a link to another object, not a stored value, and on a managed object it
     * reads as null when the link is empty.
     */
    WeatherResults realmGet$weatherResults();
    void realmSet$city_id(String city_id);
    void realmSet$city_name(String city_name);
    void realmSet$index(int index);
    void realmSet$isRemind(boolean isRemind);
    void realmSet$lat(String lat);
    void realmSet$lng(String lng);
    void realmSet$locateAddress(String locateAddress);
    void realmSet$primarycity_id(String primarycity_id);
    void realmSet$weatherResults(WeatherResults weatherResults);
}
