package com.gartelin.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_weathers_JiangYuBeanRealmProxyInterface;

public class JiangYuBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_JiangYuBeanRealmProxyInterface {
    public RealmList<Double> data;

    public JiangYuBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The value is null until it is set.
     */
    @Override
    public RealmList<Double> realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(RealmList data_) {
        data = data_;
    }

}
