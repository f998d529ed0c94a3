/*
 * Stores and reads the downloaded city catalogue in the default Realm. The manager is fetched from
 * the application registry by key. Reads open a short-lived Realm, copy the results out as
 * unmanaged objects and close the Realm in finally, so callers can use the results after it is
 * closed. saveCitys writes asynchronously and keeps its task in a static field that cancelTask
 * cancels. The Realm that saveCitys opens is closed in both its success and its error callback.
 */
package com.gartelin.weather.data;

import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.CitysResults;

import app.core.BaseApplication;
import app.manager.BaseManager;
import app.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import java.util.List;

public class AllCityManager extends BaseManager {
    /**
     * Shared by every instance and holds only the most recent save, so cancelTask can cancel only
     * that one.
     */
    private static RealmAsyncTask pendingTask;

    public static AllCityManager getInstance() {
        return (AllCityManager) BaseApplication.getInstance().getManager("all_city_manager");
    }

    @Override
    public void onRegister(BaseApplication instance) {
    }

    public void cancelTask() {
        if (pendingTask != null && !pendingTask.isCancelled()) {
            pendingTask.cancel();
        }
    }

    public CitysResults getCitysResults() {
        Realm realm = Realm.getDefaultInstance();
        try {
            CitysResults citysResult = realm.where(CitysResults.class).findFirst();
            return citysResult == null ? null : realm.copyFromRealm(citysResult);
        } finally {
            realm.close();
        }
    }

    public List<CitysEntity> getCitys(String type) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches the city_id field against the given type, so the list holds every catalogue
            // entry whose city_id equals that value, or is empty when none match.
            RealmResults<CitysEntity> cityResults = realm.where(CitysEntity.class).equalTo("city_id", type).findAll();
            List<CitysEntity> cityList = realm.copyFromRealm(cityResults);
            return cityList;
        } finally {
            realm.close();
        }
    }

    public void saveCitys(CitysResults citysResults) {
        Realm uiRealm = Realm.getDefaultInstance();
        pendingTask = uiRealm.executeTransactionAsync(realm -> {
            // The list replaces the stored one under the same primaryKey, as getCitysResults reads
            // only the first stored CitysResults.
            CitysResults currentCitysResults = realm.copyToRealmOrUpdate(citysResults);
        }, () -> {
            LogUtil.logError("城市列表保存成功");
            uiRealm.close();
        }, error -> {
            LogUtil.logError("城市列表保存失败");
            uiRealm.close();
        });
    }
}
