package com.gartelin.weather;

import android.content.Context;
import android.text.TextUtils;

import com.gartelin.weather.data.AllCityManager;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.data.UserManager;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.controller.Ad;

import app.core.BaseApplication;

import io.realm.Realm;

/**
 * The application: BaseApplication's managers, then the weather app's own three, which open the
 * default Realm, so Realm is initialised first; then the third-party SDKs.
 */
public class BasicApp extends BaseApplication {

    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        appContext = this;
        Realm.init(this);
        super.onCreate();
        registerManager("city_manager", new CityManager());
        registerManager("all_city_manager", new AllCityManager());
        registerManager("user_manager", new UserManager());

        ThirdPartySdkManager.getInstance().initAdSdks();
        Ad.getAd().init(this, RomUtils.APPID);
        // On the first start SplashActivity does this once the privacy dialog is accepted.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {
            ThirdPartySdkManager.getInstance().initSocialAndPush();
        }
    }
}
