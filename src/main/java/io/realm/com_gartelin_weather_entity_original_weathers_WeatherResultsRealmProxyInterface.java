/*
 * Declares the realmGet$/realmSet$ pairs that a Realm proxy for WeatherResults exposes: a list of
 * AlarmsBean, single links to AliTtsBean, AqiBean, JiangYuBean and WeatherBean, and the String
 * primaryKey.
 */
package io.realm;

import com.gartelin.weather.entity.original.weathers.AlarmsBean;
import com.gartelin.weather.entity.original.weathers.AliTtsBean;
import com.gartelin.weather.entity.original.weathers.AqiBean;
import com.gartelin.weather.entity.original.weathers.JiangYuBean;
import com.gartelin.weather.entity.original.weathers.WeatherBean;

/** Realm-generated accessor interface of WeatherResults (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_WeatherResultsRealmProxyInterface {
    RealmList<AlarmsBean> realmGet$alarms();
    AliTtsBean realmGet$ali_yun_tts();
    AqiBean realmGet$aqi();
    JiangYuBean realmGet$jiangyu();
    String realmGet$primaryKey();
    WeatherBean realmGet$weather();
    /**
     * The parameter is a raw RealmList, while realmGet$alarms returns RealmList<AlarmsBean>.
     */
    void realmSet$alarms(RealmList alarms_);
    void realmSet$ali_yun_tts(AliTtsBean ali_yun_tts_);
    void realmSet$aqi(AqiBean aqi_);
    void realmSet$jiangyu(JiangYuBean jiangyu_);
    void realmSet$primaryKey(String primaryKey_);
    void realmSet$weather(WeatherBean weather_);
}
