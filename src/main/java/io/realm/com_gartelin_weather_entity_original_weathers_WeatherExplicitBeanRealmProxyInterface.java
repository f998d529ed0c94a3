package io.realm;

import com.gartelin.weather.entity.original.weathers.WeatherDataBean;

/** Realm-generated accessor interface of WeatherExplicitBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_WeatherExplicitBeanRealmProxyInterface {
    WeatherDataBean realmGet$weatherdata();
    RealmList<WeatherDataBean> realmGet$weatherdatas();
    void realmSet$weatherdata(WeatherDataBean weatherdata_);
    void realmSet$weatherdatas(RealmList weatherdatas_);
}
