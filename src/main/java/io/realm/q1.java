package io.realm;

import com.gartelin.weather.entity.original.weathers.WeatherDataBean;

/** Realm-generated accessor interface of WeatherExplicitBean (written by its annotation processor). */
public interface q1 {
    WeatherDataBean realmGet$weatherdata();
    RealmList<WeatherDataBean> realmGet$weatherdatas();
    void realmSet$weatherdata(WeatherDataBean weatherdata_);
    void realmSet$weatherdatas(RealmList weatherdatas_);
}
