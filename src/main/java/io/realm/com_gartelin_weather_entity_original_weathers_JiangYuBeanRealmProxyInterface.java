package io.realm;

/** Realm-generated accessor interface of JiangYuBean (written by its annotation processor). */
public interface com_gartelin_weather_entity_original_weathers_JiangYuBeanRealmProxyInterface {
    RealmList<Double> realmGet$data();
    void realmSet$data(RealmList data_);
}
