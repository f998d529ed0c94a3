/*
 * Groups the presenter and view interfaces for icons, device and wx login, user info and wx
 * unbinding, backed by UserApi. Each UserPresenter method takes the view to report to, and every
 * view pairs a request method with a show or complete callback.
 */
package com.gartelin.weather.callback2;

import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.IconsType;
import com.gartelin.weather.entity.original.UserInfoResults;

import java.util.List;

import app.page.PageView;

public class UserContract {


    public interface UserPresenter {
        void loadIconTypes(IconTypesView view);

        /**
         * iconTypeId is an int, matching the icon_typeid query of UserApi.getIcons.
         */
        void loadIcons(IconsView view, int iconTypeId);

        void loadDeviceLogin(DeviceLoginView view, LoginBody loginBody);

        void loadUserInfo(UserInfoView view, LoginBody circlePostBody2);

        void loadWxLogin(WxLoginView wxLoginView, LoginBody circlePostBody2);

        void unbindWx(UnbindWxView view, LoginBody circlePostBody2);
    }

    public interface IconTypesView extends PageView {

        void requestIconTypes();

        void showIconTypes(List<IconsType> data);
    }

    public interface IconsView extends PageView {

        void requestIcons(int iconTypeId);

        void showIcons(List<Icons> data);
    }

    public interface DeviceLoginView extends PageView {

        void showDeviceLogin(UserInfoResults body);

        void requestDeviceLogin(LoginBody loginBody);
    }

    public interface UserInfoView extends PageView {

        void showUserInfo(UserInfoResults body);

        void requestUserInfo(LoginBody circlePostBody2);
    }


    /**
     * Only this view in the contract has a failure callback, errerWxLogin, and it takes no
     * message.
     */
    public interface WxLoginView extends PageView {
        void wxLogin(LoginBody circlePostBody2);

        void completeWxLogin(UserInfoResults body);

        void errerWxLogin();
    }

    public interface UnbindWxView extends PageView {

        void showUnbindWxResult(String msg);

        void requestUnbindWx(LoginBody circlePostBody2);
    }
}
