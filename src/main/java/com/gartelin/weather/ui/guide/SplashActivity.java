/*
 * Runs the app's launch sequence: the privacy dialog, runtime permissions, startup network calls
 * and location, an optional splash ad, and then a move to the main screen or the city search
 * screen. onCreate hands the activity to PrivacyChecker, whose cancel callback requests
 * permissions, and the permission result starts initData. initData loads remote switches into
 * RomUtils static fields, registers the user or logs retention, and starts locating. onLocated and
 * onFailed both call showSplashAd, and every ad callback ends in jumpNext. The jumpToMain and
 * adClicked fields are shared by these callbacks and decide whether jumpNext navigates and where
 * it goes.
 */
package com.gartelin.weather.ui.guide;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.MobadsPermissionSettings;
import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.ThirdPartySdkManager;
import com.gartelin.weather.callback2.AppContract.ModuleSwitchView;
import com.gartelin.weather.callback2.AppContract.LiucunLogView;
import com.gartelin.weather.callback2.UserContract.UserInfoView;
import com.gartelin.weather.callback2.AppContract.UserSyncView;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.data.LocationHelper;
import com.gartelin.weather.data.PrivacyChecker;
import com.gartelin.weather.data.UserManager;
import com.gartelin.weather.databinding.ActivitySplashBinding;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.body.UserSyncCityBody;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.ModuleSwitch;
import com.gartelin.weather.entity.original.UserInfoResults;
import com.gartelin.weather.network.UserDataSource;
import com.gartelin.weather.network.WeatherDataSource;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.city.CitySearchActivity;
import com.gartelin.weather.utils.ConstUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.Ad;
import com.zt.xuanyinad.controller.StartAd;

import app.manager2.SystemManager;
import app.util.LogUtil;
import app.util.PermissionUtil;
import app.util.PreferenceUtils;
import app.util.IntentUtils;

import java.util.List;

public class SplashActivity extends BasicActivity implements LocationHelper.LocationCallback, UserSyncView, ModuleSwitchView, LiucunLogView, UserInfoView, PrivacyChecker.CancelCallback, ZTSplashADListener {

    /**
     * The request code passed to PermissionUtil with the permission list.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    ActivitySplashBinding binding;

    /**
     * Written only by showSplashAd, and only when it requests an ad. jumpNext reads it to skip the
     * saved-city check.
     */
    private boolean jumpToMain = false;
    /**
     * Set by onADClicked and cleared in onResume. While it is true, jumpNext returns without doing
     * anything.
     */
    private boolean adClicked = false;

    private void jumpNext() {
        // While an ad click has the user away, no navigation happens; onResume jumps later. Once
        // the splash has left, a later ad callback starts nothing more.
        if (adClicked || isFinishing()) {
            return;
        }

        // A true flag always goes to MainActivity. Otherwise the saved cities decide, so with none
        // saved, CitySearchActivity opens with isJumpMain set to true.
        if (jumpToMain) {
            IntentUtils.startActivity(this, MainActivity.class);
        } else {

            List<City> cities = CityManager.getInstance().getCities();
            if (cities != null && cities.size() > 0) {
                IntentUtils.startActivity(this, MainActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJumpMain", true);
                IntentUtils.startActivityWithBundle(this, CitySearchActivity.class, bundle);
            }
        }
        // The first-open preference is written whichever screen was opened.
        PreferenceUtils.setFirstOpen(this, true);

        // Finishing makes isFinishing() true. Repeated ad callbacks, such as a last tick followed
        // by a dismissal, therefore start no second activity.
        finish();


    }


    /**
     * Reached from the permission callback and from onRequestPermissionsResult. The switch request
     * answers through showModuleSwitch, and its ad flags affect showSplashAd only if that answer
     * arrives before the location result.
     */
    private void initData() {
        WeatherDataSource.getInstance().loadModuleSwitch(this, RomUtils.app_youm_code, Utils.getVersion(this));
        MobadsPermissionSettings.setPermissionReadDeviceID(true); // 是否允许获取设备信息，true可以取
        MobadsPermissionSettings.setPermissionAppList(true); // 是否允许获取AppList，true是可以取

        // An empty stored userId sends a login request, and showUserInfo then stores the id and
        // posts the retention log. An id that is already stored posts the log directly.
        if (TextUtils.isEmpty(SaveShare.getValue(this, "userId"))) {
            requestUserInfo(new LoginBody(this));
        } else {
            onLiucunLogComplete();
        }

        Ad.setKeyword(ConstUtils.t);

        // The listener is registered before locating starts, so the location result reaches this
        // activity.
        LocationHelper.getInstance().setListener(this);
        LocationHelper.getInstance().startLocating(this);
    }

    private void requestPermissions() {
        //未保存隐私标记时，初始化三方
        String value = SaveShare.getValue(this, "privacy");
        if (TextUtils.isEmpty(value)) {
            ThirdPartySdkManager.getInstance().initSocialAndPush();
        }

        // Both this callback and onRequestPermissionsResult call initData.
        PermissionUtil.requestPermissions(this, PERMISSION_REQUEST_CODE,
                this::onPermissionsGranted,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void onPermissionsGranted(Activity activity, String[] permissions) {
        initData();
    }

    /**
     * An ad is requested only when isFirstOpen, RomUtils.isOpenAd and RomUtils.TailidAdSwitch are
     * all true, and any false flag navigates at once. The argument is stored only on the ad
     * branch; on the other branches jumpNext reads the field as it stands, which is false unless
     * an earlier call set it.
     */
    private void showSplashAd(boolean jumpToMain) {
        if (PreferenceUtils.isFirstOpen(this)) {
            if (RomUtils.isOpenAd) {
                if (RomUtils.TailidAdSwitch) {
                    this.jumpToMain = jumpToMain;
                    // The ad draws into binding.container and reports back through this activity's
                    // ZTSplashADListener methods.
                    StartAd.getStartAd().Ad(this, RomUtils.APPID, RomUtils.tailid, RomUtils.APPKEY, binding.container, this);
                } else {
                    jumpNext();
                }
            } else {
                jumpNext();
            }
        } else {
            jumpNext();
        }
    }

    @Override
    public void showModuleSwitch(ModuleSwitch moduleSwitch) {
        for (int i = 0; i < moduleSwitch.data.size(); i++) {
            switch (moduleSwitch.data.get(i).module_name) {
                case "广告总开关":
                    RomUtils.isOpenAd = moduleSwitch.data.get(i).on_off;
                    break;
                case "抢红包频控":
                    RomUtils.ModuleNamerQHB = moduleSwitch.data.get(i).on_off;
                    break;
                case "资讯":
                    RomUtils.ModuleNamerNews = moduleSwitch.data.get(i).on_off;
                    break;
                case "周易八卦":
                    RomUtils.ModuleNamerZYBG = moduleSwitch.data.get(i).on_off;
                    break;
                case "周公解梦":
                    RomUtils.ModuleNamerZGJM = moduleSwitch.data.get(i).on_off;
                    break;
                case "生活指数Icon":
                    RomUtils.ModuleNamerSHZSICON = moduleSwitch.data.get(i).on_off;
                    break;
            }
        }

        // Slot "1" fills TailidAdSwitch and tailid, which showSplashAd uses for the splash ad
        // itself.
        for (int i = 0; i < moduleSwitch.ssp_data.size(); i++) {
            switch (moduleSwitch.ssp_data.get(i).ad_slot_id) {
                case "1":
                    RomUtils.TailidAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.tailid = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "2":
                    RomUtils.HomeWeatherLeftAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.home_weather_left_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "3":
                    RomUtils.HomeReportInfoAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.home_report_info = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "4":
                    RomUtils.HomeIndexInfoAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.home_index_info = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "5":
                    RomUtils.FortDayWeatherTopAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.fort_day_weather_top_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "6":
                    RomUtils.AirQualityCustomAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.qir_quality_custom_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "7":
                    RomUtils.WeatherRtPagesAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.weather_rt_pages = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "8":
                    RomUtils.WeatherAlertAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.weather_alert_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "9":
                    RomUtils.DetailsWeather15AdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.details_weather_15 = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "10":
                    RomUtils.HomeInsertAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.home_insert = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "11":
                    RomUtils.CalendarInfoAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.calendar_info = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "12":
                    RomUtils.MainQuitAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.main_quit_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "13":
                    RomUtils.HomeHeaderIconAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.home_header_icon = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
                case "14":
                    RomUtils.CityManagerBottomAdSwitch = moduleSwitch.ssp_data.get(i).switch_state;
                    RomUtils.city_manager_bottom_ad = moduleSwitch.ssp_data.get(i).ssp_ad_slot_id;
                    break;
            }
        }
    }

    @Override
    public void showLiucunLogResult(String data) {
        LogUtil.logDebug("计入留存统计次数");
    }

    @Override
    public void onLocated(String province, String city_id, City city) {
        requestSyncUserCity(new UserSyncCityBody(this, province, city_id, city.realmGet$city_name(), city.realmGet$lat(), city.realmGet$lng()));

        showSplashAd(true);
    }

    @Override
    public void showUserInfo(UserInfoResults results) {
        SaveShare.saveValue(this, "userId", String.valueOf(results.realmGet$user_id()));
        MobclickAgent.onProfileSignIn(String.valueOf(results.realmGet$user_id()));

        UserManager.getInstance().saveUser(results, savedResults -> {});
        onLiucunLogComplete();
    }

    @Override
    public void doCancel() {
        runOnUiThread(() -> {
            requestPermissions();
        });
    }

    @Override
    public void onLiucunLogComplete() {
        WeatherDataSource.getInstance().postLiucunLog(this);
    }

    @Override
    public void requestUserInfo(LoginBody body) {
        UserDataSource.getInstance().loadUserInfo(this, body);
    }

    @Override
    public void requestSyncUserCity(UserSyncCityBody body) {
        WeatherDataSource.getInstance().syncUserCity(this, body);
    }

    @Override
    public void onADClicked() {
        adClicked = true;
        if (StartAd.nativelogicDd != null) {
            StartAd.nativelogicDd.OnClick(null);
        }
    }

    @Override
    public void onADDismissed() {
        jumpNext();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long time) {

    }

    @Override
    public void onADPresent() {
        if (StartAd.nativelogicDd != null) {
            StartAd.nativelogicDd.AdShow(null);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        if (millisUntilFinished < 1000) {
            jumpNext();
        }
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int getTransitionMode() {
        return 3;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        SystemManager.getInstance().hideNavigationBar(this);

        try {
            binding = (ActivitySplashBinding) getBindView();

            PrivacyChecker.getInstance().showPrivacyDialog(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            LocationHelper.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNoAD(String error1, String error2) {
        LogUtil.logError("错误1：" + error1 + "  错误2:" + error2);
        jumpNext();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从广告点击返回后延迟跳转
        if (adClicked) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpNext();
                }
            }, 500);
        }
        adClicked = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            LocationHelper.getInstance().stopLocating();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailed() {
        showSplashAd(false);
    }
}
