/*
 * Declares the realmGet$/realmSet$ pairs that a Realm proxy for WeatherDataBean exposes, with one
 * getter and one matching setter for each of its 26 stored fields. Most fields are Strings.
 * maxtem, mintem and tem are ints, and zhishus is a list of WeatherZhiShuBean links.
 */
package io.realm;

import com.gartelin.weather.entity.original.weathers.WeatherZhiShuBean;

/** Realm-generated accessor interface of WeatherDataBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_WeatherDataBeanRealmProxyInterface {
    String realmGet$air();
    String realmGet$air_level();
    String realmGet$air_pm25();
    String realmGet$air_tips();
    String realmGet$apparent_temperature();
    String realmGet$bobao_text();
    String realmGet$date();
    String realmGet$daydesc();
    String realmGet$desc();
    String realmGet$distance();
    String realmGet$humidity();
    /**
     * An int, unlike the String fields around it, so this field has no null value; maxtem, mintem
     * and tem share this.
     */
    int realmGet$maxtem();
    int realmGet$mintem();
    String realmGet$pressure();
    String realmGet$sunrise();
    String realmGet$sunset();
    int realmGet$tem();
    String realmGet$visibility();
    String realmGet$wea();
    String realmGet$wea_day();
    String realmGet$wea_night();
    String realmGet$week();
    String realmGet$win();
    String realmGet$win_meter();
    String realmGet$win_speed();
    /**
     * The getter returns a RealmList typed to WeatherZhiShuBean, while the setter below takes a
     * raw RealmList.
     */
    RealmList<WeatherZhiShuBean> realmGet$zhishus();
    void realmSet$air(String air_);
    void realmSet$air_level(String air_level_);
    void realmSet$air_pm25(String air_pm25_);
    void realmSet$air_tips(String air_tips_);
    void realmSet$apparent_temperature(String apparent_temperature_);
    void realmSet$bobao_text(String bobao_text_);
    void realmSet$date(String date_);
    void realmSet$daydesc(String daydesc_);
    void realmSet$desc(String desc_);
    void realmSet$distance(String distance_);
    void realmSet$humidity(String humidity_);
    void realmSet$maxtem(int maxtem_);
    void realmSet$mintem(int mintem_);
    void realmSet$pressure(String pressure_);
    void realmSet$sunrise(String sunrise_);
    void realmSet$sunset(String sunset_);
    void realmSet$tem(int tem_);
    void realmSet$visibility(String visibility_);
    void realmSet$wea(String wea_);
    void realmSet$wea_day(String wea_day_);
    void realmSet$wea_night(String wea_night_);
    void realmSet$week(String week_);
    void realmSet$win(String win_);
    void realmSet$win_meter(String win_meter_);
    void realmSet$win_speed(String win_speed_);
    /**
     * The RealmList here is raw, so the compiler does not check that the elements passed in are
     * WeatherZhiShuBean; only the getter carries the element type.
     */
    void realmSet$zhishus(RealmList zhishus_);
}
