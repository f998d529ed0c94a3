package com.gartelin.weather.entity.original.weathers;

import io.realm.g0;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.k1;

public class JiangYuBean extends k0 implements k1 {
    public g0<Double> data;

    public JiangYuBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * Returns the raw g0 type, so callers lose the Double element type and need a cast. The value
     * is null until it is set.
     */
    @Override
    public g0 realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(g0 data_) {
        data = data_;
    }

}
