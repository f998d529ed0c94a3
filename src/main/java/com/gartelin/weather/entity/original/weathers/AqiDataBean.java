/*
 * Holds one set of air-quality readings in a Realm object: an int index in air, pollutant values
 * each paired with a _desc text, and date, week and tip strings. AqiExplicitBean refers to it both
 * as a single aqidata and as elements of its aqidatas list, so the same class serves one reading
 * or a series. Only air is numeric; every pollutant amount is a String.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.com_gartelin_weather_entity_original_weathers_AqiDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AqiDataBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_AqiDataBeanRealmProxyInterface {
    /**
     * This is a primitive int, so an unset value reads as 0 and cannot be told apart from a
     * reported 0. For example, an object built with new AqiDataBean() returns 0 from
     * realmGet$air().
     */
    public int air;
    /**
     * Text fields default to null, unlike air, so readers must null-check them before use.
     */
    public String air_level;
    public String air_tips;
    /**
     * Each pollutant value such as co is kept as text next to a matching _desc field, and no
     * conversion or unit is applied here.
     */
    public String co;
    public String co_desc;
    /**
     * date and week are Strings, so no date parsing or ordering happens in this class.
     */
    public String date;
    public String desc;
    public String no2;
    public String no2_desc;
    public String o3;
    public String o3_desc;
    public String pm10;
    public String pm10_desc;
    public String pm25;
    public String pm25_desc;
    public String so2;
    public String so2_desc;
    public String week;

    /**
     * Realm calls this no-argument constructor to build both managed and unmanaged instances.
     */
    public AqiDataBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged object this returns the raw int field; Realm's managed proxy overrides it to
     * read the stored column.
     */
    @Override
    public int realmGet$air() {
        return air;
    }

    @Override
    public String realmGet$air_level() {
        return air_level;
    }

    @Override
    public String realmGet$air_tips() {
        return air_tips;
    }

    @Override
    public String realmGet$co() {
        return co;
    }

    @Override
    public String realmGet$co_desc() {
        return co_desc;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$no2() {
        return no2;
    }

    @Override
    public String realmGet$no2_desc() {
        return no2_desc;
    }

    @Override
    public String realmGet$o3() {
        return o3;
    }

    @Override
    public String realmGet$o3_desc() {
        return o3_desc;
    }

    @Override
    public String realmGet$pm10() {
        return pm10;
    }

    @Override
    public String realmGet$pm10_desc() {
        return pm10_desc;
    }

    @Override
    public String realmGet$pm25() {
        return pm25;
    }

    @Override
    public String realmGet$pm25_desc() {
        return pm25_desc;
    }

    @Override
    public String realmGet$so2() {
        return so2;
    }

    @Override
    public String realmGet$so2_desc() {
        return so2_desc;
    }

    @Override
    public String realmGet$week() {
        return week;
    }

    /**
     * Setters copy the argument straight into the field with no range check, so a negative int or
     * any string is stored as given.
     */
    @Override
    public void realmSet$air(int air_) {
        air = air_;
    }

    @Override
    public void realmSet$air_level(String air_level_) {
        air_level = air_level_;
    }

    @Override
    public void realmSet$air_tips(String air_tips_) {
        air_tips = air_tips_;
    }

    @Override
    public void realmSet$co(String co_) {
        co = co_;
    }

    @Override
    public void realmSet$co_desc(String co_desc_) {
        co_desc = co_desc_;
    }

    @Override
    public void realmSet$date(String date_) {
        date = date_;
    }

    @Override
    public void realmSet$desc(String desc_) {
        desc = desc_;
    }

    @Override
    public void realmSet$no2(String no2_) {
        no2 = no2_;
    }

    @Override
    public void realmSet$no2_desc(String no2_desc_) {
        no2_desc = no2_desc_;
    }

    @Override
    public void realmSet$o3(String o3_) {
        o3 = o3_;
    }

    @Override
    public void realmSet$o3_desc(String o3_desc_) {
        o3_desc = o3_desc_;
    }

    @Override
    public void realmSet$pm10(String pm10_) {
        pm10 = pm10_;
    }

    @Override
    public void realmSet$pm10_desc(String pm10_desc_) {
        pm10_desc = pm10_desc_;
    }

    @Override
    public void realmSet$pm25(String pm25_) {
        pm25 = pm25_;
    }

    @Override
    public void realmSet$pm25_desc(String pm25_desc_) {
        pm25_desc = pm25_desc_;
    }

    @Override
    public void realmSet$so2(String so2_) {
        so2 = so2_;
    }

    @Override
    public void realmSet$so2_desc(String so2_desc_) {
        so2_desc = so2_desc_;
    }

    @Override
    public void realmSet$week(String week_) {
        week = week_;
    }



}
