/*
 * Declares the realmGet$/realmSet$ pairs that a Realm proxy for WeatherZhiShuBean exposes: five
 * String fields, bgimg, category, desc, level and name, each with one getter and one setter.
 */
package io.realm;

/** Realm-generated accessor interface of WeatherZhiShuBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_WeatherZhiShuBeanRealmProxyInterface {
    String realmGet$bgimg();
    String realmGet$category();
    String realmGet$desc();
    String realmGet$level();
    String realmGet$name();
    void realmSet$bgimg(String bgimg_);
    void realmSet$category(String category_);
    void realmSet$desc(String desc_);
    void realmSet$level(String level_);
    void realmSet$name(String name_);
}
