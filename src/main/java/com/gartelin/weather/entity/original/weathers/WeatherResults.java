/*
 * Acts as the root Realm object of a weather result. It links a list of AlarmsBean, an AliTtsBean,
 * an AqiBean, a JiangYuBean and a WeatherBean, and it is the only one of these classes with a
 * primary key. Nested data is reached through this object, down to WeatherDataBean and
 * AqiDataBean.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_WeatherResultsRealmProxyInterface;

public class WeatherResults extends RealmObject implements com_gartelin_weather_entity_original_weathers_WeatherResultsRealmProxyInterface {
    /**
     * This list is null on a new unmanaged object, so readers must check for null before iterating
     * alarms.
     */
    public RealmList<AlarmsBean> alarms;
    public AliTtsBean ali_yun_tts;
    public AqiBean aqi;
    public JiangYuBean jiangyu;
    /**
     * This is the only field marked PrimaryKey and the only String here that identifies the record. If it
     * is left null, there is no way to tell two results apart.
     */
    @PrimaryKey
    public String primaryKey;
    public WeatherBean weather;

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    public WeatherResults() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<AlarmsBean> realmGet$alarms() {
        return alarms;

    }

    @Override
    public AliTtsBean realmGet$ali_yun_tts() {
        return ali_yun_tts;

    }

    @Override
    public AqiBean realmGet$aqi() {
        return aqi;

    }

    @Override
    public JiangYuBean realmGet$jiangyu() {
        return jiangyu;

    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;

    }

    @Override
    public WeatherBean realmGet$weather() {
        return weather;

    }

    @Override
    public void realmSet$alarms(RealmList alarms_) {
        alarms = alarms_;
    }

    @Override
    public void realmSet$ali_yun_tts(AliTtsBean ali_yun_tts_) {
        ali_yun_tts = ali_yun_tts_;
    }

    @Override
    public void realmSet$aqi(AqiBean aqi_) {
        aqi = aqi_;
    }

    @Override
    public void realmSet$jiangyu(JiangYuBean jiangyu_) {
        jiangyu = jiangyu_;
    }

    /**
     * Realm keeps primary key values unique within the table, so two WeatherResults stored with
     * the same key cannot both exist as separate rows.
     */
    @Override
    public void realmSet$primaryKey(String primaryKey_) {
        primaryKey = primaryKey_;
    }

    @Override
    public void realmSet$weather(WeatherBean weather_) {
        weather = weather_;
    }

}
