/*
 * Holds the accessor pairs of one city entry, with the name, id, coordinates as strings and a
 * parent id.
 */
package io.realm;

import com.gartelin.weather.entity.original.CitysEntity;

/** Realm-generated accessor interface of CitysEntity (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_CitysEntityRealmProxyInterface {
    String realmGet$city_id();
    String realmGet$city_name();
    String realmGet$lat();
    String realmGet$lng();
    /**
     * The list holds entries of this same type, so an entry can nest further entries.
     */
    RealmList<CitysEntity> realmGet$primarycity_data();
    String realmGet$primarycity_id();
    void realmSet$city_id(String city_id);
    void realmSet$city_name(String city_name);
    void realmSet$lat(String lat);
    void realmSet$lng(String lng);
    /**
     * The setter takes a raw RealmList, so the element type is not checked at compile time.
     */
    void realmSet$primarycity_data(RealmList primarycity_data);
    void realmSet$primarycity_id(String primarycity_id);
}
