/*
 * Realm model for a saved city: its name, coordinates as strings, a parent city id, a linked
 * WeatherResults, a located address, a remind flag and an int index. Each field has a
 * realmGet$/realmSet$ pair implementing the generated proxy interface. The public getters and
 * setters and equals reach the fields only through that pair. In this class the pair just reads or
 * writes the field, but a Realm proxy subclass overrides it, so the same calls then read and write
 * the stored object.
 */
package com.gartelin.weather.entity.original;

import androidx.annotation.Nullable;

import com.gartelin.weather.entity.original.weathers.WeatherResults;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_CityRealmProxyInterface;

/**
 * A stored city. city_id is the field annotated PrimaryKey and the only one that equals compares.
 */
public class City extends RealmObject implements com_gartelin_weather_entity_original_CityRealmProxyInterface{

    /**
     * Realm keeps city_id unique among stored City objects.
     */
    @PrimaryKey
    public String city_id;
    public String city_name;
    public String lat;
    public String lng;
    public String primarycity_id;
    /**
     * Linked weather data; null until set.
     */
    public WeatherResults weatherResults;
    public String locateAddress;
    public boolean isRemind;
    public int index;

    /**
     * Calls realm$injectObjectContext() only when this instance is also a RealmObjectProxy. Every constructor of this class keeps the
     * same check.
     */
    public City() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * A call on the same reference returns true at once, and null or any non-City fails instanceof
     * and returns false. Otherwise both ids come from realmGet$city_id, so a proxy supplies its
     * stored value. If this city's id is null the call throws NullPointerException, while a null
     * id on the argument just yields false. Example: cities with ids "a1" and "a1" but different
     * names are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City room = (City) obj;
        return this.realmGet$city_id().equals(room.realmGet$city_id());
    }

    @Override
    public String realmGet$city_id() {
        return city_id;
    }

    @Override
    public String realmGet$city_name() {
        return city_name;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$isRemind() {
        return isRemind;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$locateAddress() {
        return locateAddress;
    }

    @Override
    public String realmGet$primarycity_id() {
        return primarycity_id;
    }

    @Override
    public WeatherResults realmGet$weatherResults() {
        return weatherResults;
    }

    /**
     * Writes the primary key, which is also the only equals input, so changing it changes which
     * cities this one equals.
     */
    @Override
    public void realmSet$city_id(String city_id) {
        this.city_id=city_id;
    }

    @Override
    public void realmSet$city_name(String city_name) {
        this.city_name=city_name;
    }

    @Override
    public void realmSet$index(int index) {
        this.index=index;
    }

    @Override
    public void realmSet$isRemind(boolean isRemind) {
        this.isRemind=isRemind;
    }

    @Override
    public void realmSet$lat(String lat) {
        this.lat=lat;
    }

    @Override
    public void realmSet$lng(String lng) {
        this.lng=lng;
    }

    @Override
    public void realmSet$locateAddress(String locateAddress) {
        this.locateAddress=locateAddress;
    }

    @Override
    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id=primarycity_id;
    }

    @Override
    public void realmSet$weatherResults(WeatherResults weatherResults) {
        this.weatherResults=weatherResults;
    }

    // Bean accessors; each reads or writes its field through the realm accessor.

    public String getCity_id() {
        return realmGet$city_id();
    }

    public void setCity_id(String city_id) {
        realmSet$city_id(city_id);
    }

    public String getCity_name() {
        return realmGet$city_name();
    }

    public void setCity_name(String city_name) {
        realmSet$city_name(city_name);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getLng() {
        return realmGet$lng();
    }

    public void setLng(String lng) {
        realmSet$lng(lng);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public String getLocateAddress() {
        return realmGet$locateAddress();
    }

    public void setLocateAddress(String locateAddress) {
        realmSet$locateAddress(locateAddress);
    }

    public WeatherResults getWeatherResults() {
        return realmGet$weatherResults();
    }

    public void setWeatherResults(WeatherResults weatherResults) {
        realmSet$weatherResults(weatherResults);
    }

    /**
     * primarycity_id and isRemind have setters but no bean getter, leaving realmGet$primarycity_id
     * and realmGet$isRemind as their accessor-based reads.
     */
    public void setPrimarycity_id(String primarycity_id) {
        realmSet$primarycity_id(primarycity_id);
    }

    public void setRemind(boolean isRemind) {
        realmSet$isRemind(isRemind);
    }
}
