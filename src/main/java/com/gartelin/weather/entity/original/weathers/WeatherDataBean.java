/*
 * Holds one weather record in a Realm object: temperatures as ints, most other readings as
 * Strings, and a RealmList of WeatherZhiShuBean items. WeatherExplicitBean uses it both as a
 * single weatherdata entry and as elements of weatherdatas, so the same fields serve realtime,
 * hourly and daily records. Fields that a given record does not set stay at their defaults. No
 * method converts or checks values; on an unmanaged object each accessor just reads or writes one
 * field.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_WeatherDataBeanRealmProxyInterface;

public class WeatherDataBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_WeatherDataBeanRealmProxyInterface {
    /**
     * air, air_level, air_pm25 and air_tips are all Strings here, unlike AqiDataBean, whose air is
     * an int, so code moving values between the two must convert.
     */
    public String air;
    public String air_level;
    public String air_pm25;
    public String air_tips;
    /**
     * apparent_temperature is a String while tem is an int, so comparing them needs parsing first.
     */
    public String apparent_temperature;
    public String bobao_text;
    public String date;
    public String daydesc;
    public String desc;
    public String distance;
    public String humidity;
    /**
     * maxtem, mintem and tem are primitive ints that default to 0, so a missing reading and a real
     * 0 look the same. Nothing here enforces mintem <= tem <= maxtem.
     */
    public int maxtem;
    public int mintem;
    public String pressure;
    /**
     * sunrise and sunset are stored as text with no time parsing, so their format is whatever the
     * setter received.
     */
    public String sunrise;
    public String sunset;
    public int tem;
    public String visibility;
    public String wea;
    public String wea_day;
    public String wea_night;
    public String week;
    /**
     * Wind is split over three Strings, win, win_meter and win_speed, with no unit conversion
     * between them.
     */
    public String win;
    public String win_meter;
    public String win_speed;
    /**
     * This list is null until set on an unmanaged object, so a caller iterating zhishus must check
     * for null first.
     */
    public RealmList<WeatherZhiShuBean> zhishus;

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    public WeatherDataBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object Realm's proxy overrides this getter and its siblings, so the public
     * fields can be relied on only in unmanaged copies.
     */
    @Override
    public String realmGet$air() {
        return air;
    }

    @Override
    public String realmGet$air_level() {
        return air_level;
    }

    @Override
    public String realmGet$air_pm25() {
        return air_pm25;
    }

    @Override
    public String realmGet$air_tips() {
        return air_tips;
    }

    @Override
    public String realmGet$apparent_temperature() {
        return apparent_temperature;
    }

    @Override
    public String realmGet$bobao_text() {
        return bobao_text;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$daydesc() {
        return daydesc;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$humidity() {
        return humidity;
    }

    /**
     * Returns the int value, which is 0 for an unmanaged object built with the default
     * constructor.
     */
    @Override
    public int realmGet$maxtem() {
        return maxtem;
    }

    @Override
    public int realmGet$mintem() {
        return mintem;
    }

    @Override
    public String realmGet$pressure() {
        return pressure;
    }

    @Override
    public String realmGet$sunrise() {
        return sunrise;
    }

    @Override
    public String realmGet$sunset() {
        return sunset;
    }

    @Override
    public int realmGet$tem() {
        return tem;
    }

    @Override
    public String realmGet$visibility() {
        return visibility;
    }

    @Override
    public String realmGet$wea() {
        return wea;
    }

    @Override
    public String realmGet$wea_day() {
        return wea_day;
    }

    @Override
    public String realmGet$wea_night() {
        return wea_night;
    }

    @Override
    public String realmGet$week() {
        return week;
    }

    @Override
    public String realmGet$win() {
        return win;
    }

    @Override
    public String realmGet$win_meter() {
        return win_meter;
    }

    @Override
    public String realmGet$win_speed() {
        return win_speed;
    }

    @Override
    public RealmList<WeatherZhiShuBean> realmGet$zhishus() {
        return zhishus;
    }

    @Override
    public void realmSet$air(String air_) {
        air = air_;
    }

    @Override
    public void realmSet$air_level(String air_level_) {
        air_level = air_level_;
    }

    @Override
    public void realmSet$air_pm25(String air_pm25_) {
        air_pm25 = air_pm25_;
    }

    @Override
    public void realmSet$air_tips(String air_tips_) {
        air_tips = air_tips_;
    }

    @Override
    public void realmSet$apparent_temperature(String apparent_temperature_) {
        apparent_temperature = apparent_temperature_;
    }

    @Override
    public void realmSet$bobao_text(String bobao_text_) {
        bobao_text = bobao_text_;
    }

    @Override
    public void realmSet$date(String date_) {
        date = date_;
    }

    @Override
    public void realmSet$daydesc(String daydesc_) {
        daydesc = daydesc_;
    }

    @Override
    public void realmSet$desc(String desc_) {
        desc = desc_;
    }

    @Override
    public void realmSet$distance(String distance_) {
        distance = distance_;
    }

    @Override
    public void realmSet$humidity(String humidity_) {
        humidity = humidity_;
    }

    /**
     * Stores any int without comparing it to tem or mintem, so inconsistent ranges are kept as
     * given.
     */
    @Override
    public void realmSet$maxtem(int maxtem_) {
        maxtem = maxtem_;
    }

    @Override
    public void realmSet$mintem(int mintem_) {
        mintem = mintem_;
    }

    @Override
    public void realmSet$pressure(String pressure_) {
        pressure = pressure_;
    }

    @Override
    public void realmSet$sunrise(String sunrise_) {
        sunrise = sunrise_;
    }

    @Override
    public void realmSet$sunset(String sunset_) {
        sunset = sunset_;
    }

    @Override
    public void realmSet$tem(int tem_) {
        tem = tem_;
    }

    @Override
    public void realmSet$visibility(String visibility_) {
        visibility = visibility_;
    }

    @Override
    public void realmSet$wea(String wea_) {
        wea = wea_;
    }

    @Override
    public void realmSet$wea_day(String wea_day_) {
        wea_day = wea_day_;
    }

    @Override
    public void realmSet$wea_night(String wea_night_) {
        wea_night = wea_night_;
    }

    @Override
    public void realmSet$week(String week_) {
        week = week_;
    }

    @Override
    public void realmSet$win(String win_) {
        win = win_;
    }

    @Override
    public void realmSet$win_meter(String win_meter_) {
        win_meter = win_meter_;
    }

    @Override
    public void realmSet$win_speed(String win_speed_) {
        win_speed = win_speed_;
    }

    /**
     * Accepts a raw RealmList, so nothing here checks that its elements are WeatherZhiShuBean.
     */
    @Override
    public void realmSet$zhishus(RealmList zhishus_) {
        zhishus = zhishus_;
    }

}
