package com.gartelin.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_gartelin_weather_entity_original_CitysResultsRealmProxyInterface;

/**
 * Groups the hot and full city lists under one primaryKey, the field annotated PrimaryKey.
 */
public class CitysResults extends RealmObject implements com_gartelin_weather_entity_original_CitysResultsRealmProxyInterface {
    public RealmList<CitysEntity> hot_citys;
    public RealmList<CitysEntity> all_citys;
    @PrimaryKey
    public String primaryKey;

    public CitysResults() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The setters take raw RealmList parameters, so the CitysEntity element type is not checked there.
     */
    public RealmList<CitysEntity> realmGet$all_citys() {
        return this.all_citys;
    }

    public RealmList<CitysEntity> realmGet$hot_citys() {
        return this.hot_citys;
    }

    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    public void realmSet$all_citys(RealmList all_citys) {
        this.all_citys = all_citys;
    }

    public void realmSet$hot_citys(RealmList hot_citys) {
        this.hot_citys = hot_citys;
    }

    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
