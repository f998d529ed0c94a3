/*
 * Keeps the logged-in user's record in Realm. getUser reads a detached copy, isLoggedIn checks
 * that one exists, saveUser upserts it and deleteUser wipes the database. The async writes go
 * through a Realm opened in onRegister, so registration must come first.
 */
package com.gartelin.weather.data;

import com.gartelin.weather.entity.event.UserEvent;
import com.gartelin.weather.entity.original.UserInfoResults;

import app.core.BaseApplication;
import app.manager.BaseManager;
import app.manager2.OttoManager;
import app.util.LogUtil;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;

public class UserManager extends BaseManager {

    public interface SuccessCallback<E extends RealmModel> {
        void onSuccess(E data);
    }

    public static UserManager getInstance() {
        return (UserManager) BaseApplication.getInstance().getManager("user_manager");
    }

    private Realm realm;

    @Override
    public void onRegister(BaseApplication instance) {
        realm = Realm.getDefaultInstance();
    }

    public UserInfoResults getUser() {
        // try-with-resources closes the Realm, and the detached copy stays usable afterwards;
        // returns the first stored user or null.
        try (Realm r = Realm.getDefaultInstance()) {
            UserInfoResults user = r.where(UserInfoResults.class).findFirst();
            return user == null ? null : r.copyFromRealm(user);
        }
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public RealmAsyncTask saveUser(UserInfoResults user, SuccessCallback<UserInfoResults> callback) {
        return realm.executeTransactionAsync(
                realm -> {
                    UserInfoResults temp = realm.copyToRealmOrUpdate(user);
                },
                () -> {
                    // The success callback runs before the UserEvent is posted, and both receive
                    // the unmanaged object that was passed in.
                    UserEvent userEvent = new UserEvent(user);
                    callback.onSuccess(user);
                    OttoManager.getInstance().post(userEvent);
                },
                error -> {
                    // 用户信息保存失败
                    LogUtil.logDebug("用户端-->保存用户信息失败" + error.getLocalizedMessage());
                });
    }

    public void deleteUser(Realm.Transaction.OnSuccess done) {
        LogUtil.logDebug("用户端-->开始删除本地用户信息");
        realm.executeTransactionAsync(
                realm -> {
                    // Clears every table in the default Realm, not just the user record, so saved
                    // cities and the city catalogue are removed too.
                    realm.deleteAll();
                    LogUtil.logDebug("用户端-->执行删除本地用户信息");
                },
                done,
                error -> {
                    LogUtil.logDebug("用户端-->删除本地用户信息失败" + error.getLocalizedMessage());
                });
    }
}
