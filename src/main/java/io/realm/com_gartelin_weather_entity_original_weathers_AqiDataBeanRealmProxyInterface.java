/*
 * Accessors for one air-quality record. It holds a date and week, an overall air index with its
 * level, tips and description, and a value plus a description for each of six pollutants.
 */
package io.realm;

/** Realm-generated accessor interface of AqiDataBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_AqiDataBeanRealmProxyInterface {
    /**
     * air is the only int field, and every pollutant reading, pm25 and so2 included, is stored as
     * a String.
     */
    int realmGet$air();
    String realmGet$air_level();
    String realmGet$air_tips();
    String realmGet$co();
    String realmGet$co_desc();
    String realmGet$date();
    String realmGet$desc();
    String realmGet$no2();
    String realmGet$no2_desc();
    String realmGet$o3();
    String realmGet$o3_desc();
    String realmGet$pm10();
    String realmGet$pm10_desc();
    String realmGet$pm25();
    String realmGet$pm25_desc();
    String realmGet$so2();
    String realmGet$so2_desc();
    String realmGet$week();
    /**
     * The setter for air takes an int, so a fractional value cannot be stored in it.
     */
    void realmSet$air(int air_);
    void realmSet$air_level(String air_level_);
    void realmSet$air_tips(String air_tips_);
    void realmSet$co(String co_);
    void realmSet$co_desc(String co_desc_);
    void realmSet$date(String date_);
    void realmSet$desc(String desc_);
    void realmSet$no2(String no2_);
    void realmSet$no2_desc(String no2_desc_);
    void realmSet$o3(String o3_);
    void realmSet$o3_desc(String o3_desc_);
    void realmSet$pm10(String pm10_);
    void realmSet$pm10_desc(String pm10_desc_);
    void realmSet$pm25(String pm25_);
    void realmSet$pm25_desc(String pm25_desc_);
    void realmSet$so2(String so2_);
    void realmSet$so2_desc(String so2_desc_);
    void realmSet$week(String week_);
}
