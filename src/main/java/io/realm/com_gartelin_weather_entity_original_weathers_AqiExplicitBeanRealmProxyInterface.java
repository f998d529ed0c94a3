package io.realm;

import com.gartelin.weather.entity.original.weathers.AqiDataBean;

/** Realm-generated accessor interface of AqiExplicitBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_AqiExplicitBeanRealmProxyInterface {
    AqiDataBean realmGet$aqidata();
    RealmList<AqiDataBean> realmGet$aqidatas();
    void realmSet$aqidata(AqiDataBean aqidata_);
    void realmSet$aqidatas(RealmList aqidatas_);
}
