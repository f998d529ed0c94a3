/*
 * Six fields of one alarm, each with a getter and a setter. All are strings, even alarm_date and
 * alarm_level, so none is a link and a managed getter returns the stored text directly.
 */
package io.realm;

/** Realm-generated accessor interface of AlarmsBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_AlarmsBeanRealmProxyInterface {
    String realmGet$alarm_date();
    String realmGet$alarm_desc();
    String realmGet$alarm_level();
    String realmGet$alarm_source();
    String realmGet$alarm_title();
    String realmGet$alarm_type();
    void realmSet$alarm_date(String alarm_date_);
    void realmSet$alarm_desc(String alarm_desc_);
    void realmSet$alarm_level(String alarm_level_);
    void realmSet$alarm_source(String alarm_source_);
    void realmSet$alarm_title(String alarm_title_);
    void realmSet$alarm_type(String alarm_type_);
}
