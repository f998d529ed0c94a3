package io.realm;

import com.gartelin.weather.entity.original.CitysEntity;

/** Realm-generated accessor interface of CitysResults (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_CitysResultsRealmProxyInterface {
    RealmList<CitysEntity> realmGet$all_citys();
    RealmList<CitysEntity> realmGet$hot_citys();
    String realmGet$primaryKey();
    void realmSet$all_citys(RealmList all_citys);
    void realmSet$hot_citys(RealmList hot_citys);
    void realmSet$primaryKey(String primaryKey);
}
