/*
 * Realm model for a city entry in a city list. It holds a self-typed RealmList, primarycity_data,
 * so one entry can hold nested CitysEntity entries. As in the other stored classes, each field has
 * a realmGet$/realmSet$ pair that touches the field here and is overridden by the Realm proxy
 * subclass, and the public getters read only through those methods. The bean accessors are getters
 * only, so writes go through realmSet$ or the public fields.
 */
package com.gartelin.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_CitysEntityRealmProxyInterface;

public class CitysEntity extends RealmObject implements com_gartelin_weather_entity_original_CitysEntityRealmProxyInterface {
    /**
     * Realm keeps city_id unique among stored CitysEntity objects, so two list entries cannot
     * share one id.
     */
    @PrimaryKey
    public String city_id;
    public String city_name;
    public String lat;
    public String lng;
    public String primarycity_id;
    /**
     * Holds further CitysEntity objects; it is null until set, since nothing here creates the
     * list.
     */
    public RealmList<CitysEntity> primarycity_data;

    /**
     * Same guarded realm$injectObjectContext() call as the other stored classes, run before any field is used.
     */
    public CitysEntity() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$city_id() {
        return this.city_id;
    }

    public String realmGet$city_name() {
        return this.city_name;
    }

    public String realmGet$lat() {
        return this.lat;
    }

    public String realmGet$lng() {
        return this.lng;
    }

    public RealmList<CitysEntity> realmGet$primarycity_data() {
        return this.primarycity_data;
    }

    public String realmGet$primarycity_id() {
        return this.primarycity_id;
    }

    public void realmSet$city_id(String city_id) {
        this.city_id = city_id;
    }

    public void realmSet$city_name(String city_name) {
        this.city_name = city_name;
    }

    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    public void realmSet$lng(String lng) {
        this.lng = lng;
    }

    /**
     * Takes a raw RealmList, so a list of any element type compiles here.
     */
    public void realmSet$primarycity_data(RealmList primarycity_data) {
        this.primarycity_data = primarycity_data;
    }

    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }

    // Bean accessors; each reads or writes its field through the realm accessor.

    public String getCity_id() {
        return realmGet$city_id();
    }

    public String getCity_name() {
        return realmGet$city_name();
    }

    public String getLat() {
        return realmGet$lat();
    }

    public String getLng() {
        return realmGet$lng();
    }

    public String getPrimarycity_id() {
        return realmGet$primarycity_id();
    }
}
