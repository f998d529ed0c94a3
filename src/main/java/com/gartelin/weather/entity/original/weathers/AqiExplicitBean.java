/*
 * Wraps air-quality data in one of two shapes: a single AqiDataBean in aqidata or a RealmList of
 * them in aqidatas. AqiBean links three of these for its day, hour and realtime entries.
 */
package com.gartelin.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.com_gartelin_weather_entity_original_weathers_AqiExplicitBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AqiExplicitBean extends RealmObject implements com_gartelin_weather_entity_original_weathers_AqiExplicitBeanRealmProxyInterface {
    public AqiDataBean aqidata;
    public RealmList<AqiDataBean> aqidatas;

    public AqiExplicitBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public AqiDataBean realmGet$aqidata() {
        return aqidata;
    }

    @Override
    public RealmList<AqiDataBean> realmGet$aqidatas() {
        return aqidatas;
    }

    @Override
    public void realmSet$aqidata(AqiDataBean aqidata_) {
        aqidata = aqidata_;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here and must be AqiDataBean for
     * the getter's typed view to hold.
     */
    @Override
    public void realmSet$aqidatas(RealmList aqidatas_) {
        aqidatas = aqidatas_;
    }

}
