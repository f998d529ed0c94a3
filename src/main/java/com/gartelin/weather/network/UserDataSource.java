/*
 * Runs user account requests from UserApi: reward icons and their types, guest login by device,
 * user info, WeChat login and unbinding. Each method sends a request built from mService through
 * getTask, with an ActivityTaskCallback bound to the caller's view. On success it passes the
 * parsed result to a single method on that view. The WeChat login callback also replaces error
 * handling, so the view learns of failure through its own method. One instance is shared through
 * getInstance.
 */
package com.gartelin.weather.network;

import com.gartelin.lib_basic.data.remote.DataSource;
import com.gartelin.weather.api.UserApi;
import com.gartelin.weather.callback.ActivityTaskCallback;
import com.gartelin.weather.callback2.UserContract;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.IconsType;
import com.gartelin.weather.entity.original.UserInfoResults;

import java.util.List;

public class UserDataSource extends DataSource<UserApi> implements UserContract.UserPresenter {
    /**
     * Read without the lock in getInstance; volatile makes the constructed object visible to those
     * reads.
     */
    private static volatile UserDataSource instance;

    public static UserDataSource getInstance() {
        if (instance == null) {
            synchronized (UserDataSource.class) {
                if (instance == null)
                    instance = new UserDataSource();
            }
        }
        return instance;
    }

    /**
     * 获取奖励item
     *
     * @param view
     * @param iconType
     */
    @Override
    public void loadIcons(UserContract.IconsView view, int iconType) {
        // iconType is sent as-is to getIcons; the icon list comes back through showIcons with
        // default progress and toast.
        getTask(view, mService.getIcons(iconType)).execute(new ActivityTaskCallback<List<Icons>>(view) {

            @Override
            public void handleSuccess(List<Icons> icons) {
                view.showIcons(icons);
            }
        });
    }

    /**
     * 游客登录 用户id逻辑
     *
     * @param view
     */
    @Override
    public void loadDeviceLogin(UserContract.DeviceLoginView view, LoginBody body) {
        // Sends the login body to getUserInfo and gives the resulting user info to
        // showDeviceLogin; progress and error toast use the callback defaults.
        getTask(view, mService.getUserInfo(body)).execute(new ActivityTaskCallback<UserInfoResults>(view) {
            @Override
            public void handleSuccess(UserInfoResults userInfoResults) {
                view.showDeviceLogin(userInfoResults);
            }
        });
    }

    /**
     * 游客登录 用户signid逻辑
     *
     * @param view
     */
    @Override
    public void loadUserInfo(UserContract.UserInfoView view, LoginBody body) {
        // Returns the same UserInfoResults type as loadDeviceLogin, but is requested through
        // deviceLogin and runs without a progress indicator; the result goes to showUserInfo.
        getTask(view, mService.deviceLogin(body)).execute(new ActivityTaskCallback<UserInfoResults>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(UserInfoResults userInfoResults) {
                view.showUserInfo(userInfoResults);
            }
        });
    }


    @Override
    public void loadWxLogin(UserContract.WxLoginView view, LoginBody body) {
        getTask(view, mService.wxLogin(body)).execute(new ActivityTaskCallback<UserInfoResults>(view) {

            @Override
            public void handleSuccess(UserInfoResults userInfoResults) {
                view.completeWxLogin(userInfoResults);
            }

            // The error message is dropped here; the view is only told that the login failed,
            // through errerWxLogin.
            @Override
            public void showError(String errorMsg) {
                view.errerWxLogin();
            }


            // With the toast off, the failure reaches the user only through the view's own
            // errerWxLogin handling.
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void loadIconTypes(UserContract.IconTypesView view) {
        // The icon type list uses callback defaults and is delivered to showIconTypes.
        getTask(view, mService.getIconTypes()).execute(new ActivityTaskCallback<List<IconsType>>(view) {
            @Override
            public void handleSuccess(List<IconsType> iconsTypes) {
                view.showIconTypes(iconsTypes);
            }
        });
    }

    //解除微信绑定
    @Override
    public void unbindWx(UserContract.UnbindWxView view, LoginBody body) {
        // Unbinding forces the progress indicator on; the server's string reply goes to
        // showUnbindWxResult.
        getTask(view, mService.unbindWx(body)).execute(new ActivityTaskCallback<String>(view) {
            
            @Override
            public void handleSuccess(String s) {
                view.showUnbindWxResult(s);
            }

            @Override
            public boolean isProgressEnabled() {
                return true;
            }
        });
    }
}
