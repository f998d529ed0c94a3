package com.gartelin.weather.entity.original;

import io.realm.annotations.e_2;
import io.realm.g0;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.w0;

/**
 * Groups the hot and full city lists under one primaryKey, the field annotated e_2.
 */
public class CitysResults extends k0 implements w0 {
    public g0<CitysEntity> hot_citys;
    public g0<CitysEntity> all_citys;
    @e_2
    public String primaryKey;

    public CitysResults() {
        // Realm proxy initialisation
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * These raw g0 return and parameter types drop the CitysEntity element type.
     */
    public g0 realmGet$all_citys() {
        return this.all_citys;
    }

    public g0 realmGet$hot_citys() {
        return this.hot_citys;
    }

    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    public void realmSet$all_citys(g0 all_citys) {
        this.all_citys = all_citys;
    }

    public void realmSet$hot_citys(g0 hot_citys) {
        this.hot_citys = hot_citys;
    }

    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
