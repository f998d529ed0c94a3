/*
 * Keeps the user's saved cities in the default Realm: it adds and deletes cities, stores the
 * located city, attaches weather and keeps one city flagged for reminders. Writes run as async
 * transactions whose task sits in a static field for cancelTask. On success they post a CityEvent
 * through OttoManager that carries the city's position in the getCities list, then call the
 * caller's callback. getCities fixes that order: the city with id "location" first, then the rest
 * by index descending. indexOf and every event position depend on that order.
 */
package com.gartelin.weather.data;

import com.gartelin.weather.BasicApp;
import com.gartelin.weather.entity.event.CityEvent;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.weathers.WeatherResults;

import app.core.BaseApplication;
import app.manager.BaseManager;
import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CityManager extends BaseManager {
    private static RealmAsyncTask pendingTask;

    public interface ResultCallback<E extends RealmModel> {
        void onResult(E data);
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Returns one more than the largest stored index, or 1 when no city is stored; for example,
     * indexes 1, 3 and 2 give 4. Because the scan starts at 1, a lone city with index 0 or 1 also
     * gives 2.
     */
    private int nextIndex() {
        RealmResults<City> cities = Realm.getDefaultInstance().where(City.class).findAll();
        int index = 1;
        if (cities != null && cities.size() > 0) {
            for (City city : cities) {
                if (city.getIndex() > index) {
                    index = city.getIndex();
                }
            }
            return index + 1;
        }
        return index;
    }

    public static CityManager getInstance() {
        return (CityManager) BaseApplication.getInstance().getManager("city_manager");
    }

    @Override
    public void onRegister(BaseApplication instance) {
    }

    /**
     * Moves the remind flag in one transaction. It clears the first city holding the flag, then
     * sets the flag on the city with cityId. If that city is missing, the flag is cleared and no
     * city takes it. The callback runs only on success.
     */
    public void setRemind(final String cityId, final DoneCallback callback) {
        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            City oldRemindCity = realm.where(City.class).equalTo("isRemind", true).findFirst();
            if (oldRemindCity != null) {
                oldRemindCity.setRemind(false);
            }
            City newRemindCity = realm.where(City.class).equalTo("city_id", cityId).findFirst();
            if (newRemindCity != null) {
                newRemindCity.setRemind(true);
            }
        }, () -> callback.onDone(), error -> LogUtil.logError("提醒城市更新失败"));
    }

    /**
     * Upserts the weather by its primary key and links it to the city; when no city matches,
     * nothing is written.
     */
    public void updateWeather(final String cityId, final WeatherResults weatherResults) {
        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            City city = realm.where(City.class).equalTo("city_id", cityId).findFirst();
            if (city != null) {
                city.setWeatherResults(realm.copyToRealmOrUpdate(weatherResults));
            }
        }, () -> {
        }, error -> LogUtil.logError("天气更新失败"));
    }

    public void updateLocation(final City location, final ResultCallback<City> callback) {
        // Cities are counted before the write, so the located city becomes the remind city when
        // none are stored yet.
        RealmResults<City> cities = Realm.getDefaultInstance().where(City.class).findAll();
        if (cities.size() == 0) {
            location.setRemind(true);
        }
        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Matches the stored row by city_id, which LocationHelper sets to "location". Only
            // coordinates, name and address are updated in place, so the row's index, remind flag
            // and weather are kept.
            City oldCity = realm.where(City.class).equalTo("city_id", location.getCity_id()).findFirst();
            if (oldCity != null) { // 更新
                oldCity.setLat(location.getLat());
                oldCity.setLng(location.getLng());
                oldCity.setCity_name(location.getCity_name());
                oldCity.setLocateAddress(location.getLocateAddress());
            } else { // 新增
                realm.copyToRealm(location);
            }
        }, () -> {
            // Runs after the commit, so notifyCityChanged reads the stored location city.
            notifyCityChanged(callback, location);
        }, error -> {
            SystemManager.getInstance().showMessage(BasicApp.appContext, "定位城市更新失败，请重试");
        });
    }

    public void addCity(CitysEntity cityEntity, ResultCallback<City> callback) {
        City existCity = findCity(cityEntity.getCity_id());
        // A city already saved is not added twice: code 4 is posted with its current position, and
        // the stored managed object is returned at once.
        if (existCity != null) {
            OttoManager.getInstance().post(new CityEvent(4, indexOf(cityEntity.getCity_id())));
            callback.onResult(existCity);
            return;
        }
        City newCity = new City();
        newCity.setCity_id(cityEntity.getCity_id());
        newCity.setCity_name(cityEntity.getCity_name());
        newCity.setLng(cityEntity.getLng());
        newCity.setLat(cityEntity.getLat());
        newCity.setPrimarycity_id(cityEntity.getPrimarycity_id());
        // The index is taken before the write. Since getCities sorts by index descending, the new
        // city lands right after the location city.
        newCity.setIndex(nextIndex());

        RealmResults<City> cities = Realm.getDefaultInstance().where(City.class).findAll();
        if (cities.size() == 0) {
            newCity.setRemind(true);
        }

        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    City realmCity = realm.copyToRealm(newCity);
                }, () -> {
                    notifyCityAdded(cityEntity, callback, newCity);
                }, error -> {
                    SystemManager.getInstance().showMessage(BasicApp.appContext, "添加失败，请重试");
                });
    }

    public void cancelTask() {
        if (pendingTask != null && !pendingTask.isCancelled()) {
            pendingTask.cancel();
        }
    }

    public void deleteCity(final String cityId, final DoneCallback callback) {
        // The position is read before the delete, because afterwards indexOf no longer finds the
        // city and would return 0.
        int deleteIndex = indexOf(cityId);
        // The remind flag goes to the first listed city other than the deleted one in a synchronous
        // transaction, which commits before the async delete starts.
        if (getRemindCity().getCity_id().equals(cityId)) {
            // 将被删除的是提醒城市，则更换提醒城市
            for (City city : getCities()) {
                if (!cityId.equals(city.getCity_id())) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    findCity(city.getCity_id()).setRemind(true);
                    realm.commitTransaction();
                    break;
                }
            }
        }
        // The linked weather is deleted first, since once the city row is removed its weather link
        // can no longer be reached.
        pendingTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            City target = realm.where(City.class).equalTo("city_id", cityId).findFirst();
            if (target != null && target.getWeatherResults() != null) {
                target.getWeatherResults().deleteFromRealm();
            }
            if (target != null) {
                target.deleteFromRealm();
            }
        }, () -> {
            // Carries the position the city held before it was removed.
            OttoManager.getInstance().post(new CityEvent(5, deleteIndex));
            callback.onDone();
        }, error -> {
            SystemManager.getInstance().showMessage(BasicApp.appContext, "城市删除失败，请重试");
        });
    }

    /**
     * Only the location entry is a managed object; the other entries are detached copies, so later
     * writes are not reflected in them.
     */
    public List<City> getCities() {
        List<City> result = new ArrayList<>();
        // 定位城市在前，其余城市按 index 倒序
        City location = getLocationCity();
        if (location != null) {
            result.add(location);
        }
        RealmResults<City> byIndex = Realm.getDefaultInstance().where(City.class).notEqualTo("city_id", "location").findAll().sort("index", Sort.DESCENDING);
        if (byIndex != null && byIndex.size() > 0) {
            result.addAll(Realm.getDefaultInstance().copyFromRealm(byIndex));
        }
        return result;
    }

    public City findCity(String cityId) {
        return Realm.getDefaultInstance().where(City.class).equalTo("city_id", cityId).findFirst();
    }

    /**
     * Returns the position in getCities order, or 0 when cityId is absent, which is the same as
     * the first entry's position.
     */
    public int indexOf(String cityId) {
        List<City> list = getCities();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (cityId.equals(list.get(i).getCity_id())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public City getLocationCity() {
        City location = Realm.getDefaultInstance().where(City.class).equalTo("city_id", "location").findFirst();
        return location;
    }

    /**
     * When no city has the flag, falls back to the first entry of getCities, which is the location
     * city when one exists; returns null when no city is stored.
     */
    public City getRemindCity() {
        City remindCity = Realm.getDefaultInstance().where(City.class).equalTo("isRemind", true).findFirst();
        if (remindCity == null) {
            List<City> cities = CityManager.getInstance().getCities();
            if (cities != null && cities.size() > 0) {
                remindCity = cities.get(0);
            }
        }
        return remindCity;
    }

    private void notifyCityChanged(ResultCallback<City> callback, City city) {
        // Code 1 when the stored location city has no weather yet, otherwise 2, always at position
        // 0, where getCities puts the location city.
        OttoManager.getInstance().post(new CityEvent(getLocationCity().getWeatherResults() == null ? 1 : 2, 0));
        callback.onResult(city);
    }

    private void notifyCityAdded(CitysEntity cityEntity, ResultCallback<City> callback, City newCity) {
        // The position is computed after the commit, so it reflects the new city's place in
        // getCities order.
        OttoManager.getInstance().post(new CityEvent(3, indexOf(cityEntity.getCity_id())));
        callback.onResult(newCity);
    }
}
