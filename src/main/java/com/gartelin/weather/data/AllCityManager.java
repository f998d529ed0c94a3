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
     * Only the latest save task is kept, so cancelTask cancels only that one.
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
        CitysResults citysResult = Realm.getDefaultInstance().where(CitysResults.class).findFirst();
        return citysResult;
    }

    /**
     * Returns detached copies of the entries whose city_id equals the argument. The list is empty
     * when none match.
     */
    public List<CitysEntity> getCitys(String type) {
        RealmResults<CitysEntity> cityResults = Realm.getDefaultInstance().where(CitysEntity.class).equalTo("city_id", type).findAll();
        List<CitysEntity> cityList = Realm.getDefaultInstance().copyFromRealm(cityResults);
        return cityList;
    }

    public void saveCitys(CitysResults citysResults) {
        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // getCitysResults reads only the first stored CitysResults.
            CitysResults currentCitysResults = realm.copyToRealm(citysResults);
        }, () -> {
            LogUtil.logError("城市列表保存成功");
        }, error -> {
            LogUtil.logError("城市列表保存失败");
        });
    }
}
