/*
 * Stores one alarm record as six String columns in a Realm object. Nothing here parses or
 * validates them, so any value, including null, is kept as given. WeatherResults holds these
 * objects in its alarms list.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.com_gartelin_weather_entity_original_weathers_AlarmsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AlarmsBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_AlarmsBeanRealmProxyInterface {
    public String alarm_date;
    public String alarm_desc;
    public String alarm_level;
    public String alarm_source;
    public String alarm_title;
    public String alarm_type;

    /**
     * Realm needs a public no-argument constructor to create instances, so any other constructor
     * added here must keep this one.
     */
    public AlarmsBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged object each realmGet$ and realmSet$ pair only reads or writes its public
     * field. Once the object is managed, Realm's proxy overrides these methods to go to the
     * database, so callers should use the accessors rather than the fields.
     */
    @Override
    public String realmGet$alarm_date() {
        return alarm_date;
    }

    @Override
    public String realmGet$alarm_desc() {
        return alarm_desc;
    }

    @Override
    public String realmGet$alarm_level() {
        return alarm_level;
    }

    @Override
    public String realmGet$alarm_source() {
        return alarm_source;
    }

    @Override
    public String realmGet$alarm_title() {
        return alarm_title;
    }

    @Override
    public String realmGet$alarm_type() {
        return alarm_type;
    }

    @Override
    public void realmSet$alarm_date(String alarm_date_) {
        alarm_date = alarm_date_;
    }

    @Override
    public void realmSet$alarm_desc(String alarm_desc_) {
        alarm_desc = alarm_desc_;
    }

    @Override
    public void realmSet$alarm_level(String alarm_level_) {
        alarm_level = alarm_level_;
    }

    @Override
    public void realmSet$alarm_source(String alarm_source_) {
        alarm_source = alarm_source_;
    }

    @Override
    public void realmSet$alarm_title(String alarm_title_) {
        alarm_title = alarm_title_;
    }

    @Override
    public void realmSet$alarm_type(String alarm_type_) {
        alarm_type = alarm_type_;
    }


}
