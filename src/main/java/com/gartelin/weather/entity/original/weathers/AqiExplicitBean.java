package com.gartelin.weather.entity.original.weathers;

import io.realm.g0;
import io.realm.i1;
import io.realm.internal.m;
import io.realm.k0;

/**
 * Holds one aqidata and a list aqidatas, which are set independently. Either may be null, and
 * neither is derived from the other.
 */
public class AqiExplicitBean extends k0 implements i1 {
    public AqiDataBean aqidata;
    public g0<AqiDataBean> aqidatas;

    public AqiExplicitBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    @Override
    public AqiDataBean realmGet$aqidata() {
        return aqidata;
    }

    @Override
    public g0 realmGet$aqidatas() {
        return aqidatas;
    }

    @Override
    public void realmSet$aqidata(AqiDataBean aqidata_) {
        aqidata = aqidata_;
    }

    @Override
    public void realmSet$aqidatas(g0 aqidatas_) {
        aqidatas = aqidatas_;
    }

}
