package com.gartelin.weather.entity.original;

import androidx.annotation.Nullable;

import com.gartelin.weather.entity.original.weathers.WeatherResults;

import io.realm.annotations.e_2;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.s0;

/**
 * A stored city. city_id is the field annotated e_2 and the only one that equals compares.
 */
public class City extends k0 implements s0{

    @e_2
    public String city_id;
    public String city_name;
    public String lat;
    public String lng;
    public String primarycity_id;
    public WeatherResults weatherResults;
    public String locateAddress;
    public boolean isRemind;
    public int index;

    /**
     * Calls b() only when this instance is also an m. Every constructor of this class keeps the
     * same check.
     */
    public City() {
        // Realm proxy initialisation
        if (this instanceof m) {
            ((m) this).b();
        }
    }


    /**
     * Two cities are equal when their city_id values match, whatever their names, coordinates or
     * weather. This city's city_id must be non-null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj) {
            return true;
        }
        if (null == obj || this.getClass() != obj.getClass()) {
            return false;
        }
        // Reads both ids through the realmGet$ accessors rather than the fields, so an override of
        // realmGet$city_id decides the result.
        City room = (City) obj;
        return this.realmGet$city_id().equals(room.realmGet$city_id());
    }

    /**
     * These realmGet$ and realmSet$ pairs only read and write the plain fields declared above.
     */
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
}
