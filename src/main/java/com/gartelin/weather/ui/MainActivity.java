/*
 * Hosts the four-tab main screen and the work that starts with it. onCreate makes the status bar
 * transparent, reports app start to the push agent, hands itself to RemindHelper as the callback
 * for reminder prompts, and starts a latest-release lookup with this activity as the view. Each
 * onResume reads a one-shot push type from preferences and routes to a tab, a browser or another
 * screen. A back press goes to the video player first, then returns tabs 1 and 2 to tab 0, and
 * otherwise opens a quit dialog or goes straight to the home screen. The delayed ad and widget
 * tasks share one handler, which onDestroy clears.
 */
package com.gartelin.weather.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.weather.BottomNavActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.databinding.DialogMainQuitBinding;
import com.gartelin.weather.entity.original.Latest;
import com.gartelin.weather.network.WeatherDataSource;
import com.gartelin.weather.ui.fortyday.FortDayWeatherFragment;
import com.gartelin.weather.ui.mine.MineOpinionActivity;
import com.gartelin.weather.ui.news.NewsFragment;
import com.gartelin.weather.ui.weather.AirQualityFragment;
import com.gartelin.weather.ui.weather.WeatherAlertActivity;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.utils.ApkUpdater;
import com.gartelin.weather.utils.InfoAdLoader;
import com.gartelin.weather.utils.RemindHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.AdListener;
import com.zt.xuanyinad.controller.Ad;

import app.manager2.SystemManager;
import app.util.FragmentFactory;
import app.util.IntentUtils;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import org.salient.artplayer.MediaPlayerManager;

public class MainActivity extends BottomNavActivity implements AppContract.LatestVersionView, RemindHelper.RemindCallback {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. Both 3000 ms tasks go through it, which lets onDestroy cancel them together.
     */
    private final Handler delayedHandler = new Handler();

    public void showQuitDialog() {
        // The dialog is 90% of the screen width, rounded, so a 1080 px screen gives 972 px; its
        // height wraps the content.
        int width = (int) Math.round(ScreenUtil.getScreenWidth() * 0.9);
        ViewUtils.showDialog(this, R.layout.dialog_main_quit, width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL
                , this::bindQuitDialog);
    }

    private void bindQuitDialog(BasicDialog dialog, View view) {
        // The binding is made from the dialog's own inflated view, so every view reached below
        // belongs to this dialog.
        DialogMainQuitBinding binding = DataBindingUtil.bind(view);

        // The ad block is set up only when a quit-ad slot id is configured; without one the dialog
        // shows just its placeholder image and the two buttons.
        if (!TextUtils.isEmpty(RomUtils.main_quit_ad)) {
            InfoAdLoader adLoader = new InfoAdLoader.InfoAdLoaderBuilder(getActivity())
                    .setAutoLoad(true)
                    .setSlotId(RomUtils.main_quit_ad)
                    .setContainerLayout(binding.quitContainerAd)
                    .setInfoLayout(binding.quitStencilAdContainer)
                    .setAdContainer(binding.gdtAdContainer)
                    .setDownloadLayout(binding.gdtAdLayout)
                    .setAdImage(binding.image)
                    .setDescText(binding.tvTitle)
                    .build();

            adLoader.loadAd();

            // Once the ad shows, the placeholder image is hidden and the ad container is made
            // visible; a click on the ad also closes the dialog.
            adLoader.getAdController().adListener(new AdListener() {
                @Override
                public void AdShow() {
                    ViewUtils.setVisibleSafely(binding.imageEmpty, false);
                    ViewUtils.setVisibleSafely(binding.quitContainerAd, true);
                }

                @Override
                public void OnClick() {
                    dialog.dismiss();
                }
            });
        }

        // Cancel only closes the dialog, while Quit closes it and then leaves for the home screen.
        ViewUtils.setDebouncedClickListener(binding.btnCancel, view1 -> {
            dialog.dismiss();
        });

        ViewUtils.setDebouncedClickListener(binding.btnQuit, view1 -> {
            onQuitDialogExit(dialog, view1);
        });
    }

    private void onQuitDialogExit(BasicDialog dialog, View view) {
        dialog.dismiss();

        exitToHome(this);
    }

    /**
     * Leaves the app by starting the launcher's home activity. Nothing here finishes the activity
     * or ends the process; the analytics call runs first, and only then is the home intent
     * started.
     */
    public static void exitToHome(Activity context) {
        MobclickAgent.onKillProcess(context);

        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);

        context.startActivity(home);
    }

    private void showInterstitialAd() {
        // Requests an interstitial for the home insert slot. Every callback is empty, so a load
        // failure, a close or a click causes no further action here.
        Ad.getAd().InterstitialAD(this, RomUtils.APPID, RomUtils.home_insert, RomUtils.APPKEY, new AdHtmlListener() {
            @Override
            public void onAdFailedToLoad(String error) {

            }

            @Override
            public void onADReady() {

            }

            @Override
            public void AdShow() {

            }

            @Override
            public void OnClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    public void showDelayedInterstitialAd() {
        //  添加延迟
        // Runs 3000 ms later on the main looper.
        delayedHandler.postDelayed(() -> {
            showInterstitialAd();
        }, 3000);
    }

    @Override
    public void onNoRemind() {
        // Called when RemindHelper shows no reminder; the interstitial is scheduled only when the
        // home-insert switch and the global ad switch are both on.
        if (RomUtils.HomeInsertAdSwitch && RomUtils.isOpenAd)
            showDelayedInterstitialAd();
    }

    @Override
    public void onNotifyRemind() {
        RemindHelper.showNotificationRemindDialog(this);
    }

    private void showDelayedPermissionCheck() {
        RemindHelper.requestPinWidget(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onWidgetRemind() {
        // The try covers only the posting; anything thrown later, when the delayed task runs,
        // reaches the looper and not this catch.
        try {
            //  添加延迟
            delayedHandler.postDelayed(() -> {
                showDelayedPermissionCheck();
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateTips(String youmCode, String versionName) {
        // Stays 0 when no user id is stored. A stored value must be a decimal long, because
        // parseLong is not guarded here and would throw NumberFormatException.
        long userId = 0;
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "userId"))) {
            userId = Long.parseLong(SaveShare.getValue(this, "userId"));
        }
        // This activity is passed as the view for the lookup; showLatestRelease below is its
        // LatestVersionView method that opens the update dialog for a release.
        WeatherDataSource.getInstance().loadLatestRelease(this, youmCode, versionName, userId);
    }

    @Override
    public void showLatestRelease(Latest latestor) {
        new ApkUpdater().showUpdateDialog(this, latestor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        PushAgent.getInstance(this).onAppStart();

        // With this activity as the callback, RemindHelper's decision comes back through
        // onNoRemind, onNotifyRemind or onWidgetRemind.
        RemindHelper.showRemindIfNeeded(this, this);

        // The release check uses the configured app code and the version name that SystemManager
        // reports for the installed app.
        showUpdateTips(RomUtils.app_youm_code, SystemManager.getInstance().getVersionName(this));
    }

    @Override
    protected void onDestroy() {
        // Pending delayed ad and widget tasks are removed before teardown, so neither runs against
        // a destroyed activity.
        delayedHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions follow the bottom menu order. Any position outside 0 to 3 throws
        // IndexOutOfBoundsException.
        switch (position) {
            case 0: // 天气
                return FragmentFactory.newInstance(WeatherPagerFragment.class);
            case 1: // 40日
                return FragmentFactory.newInstance(FortDayWeatherFragment.class);
            case 2: // 空气
                return FragmentFactory.newInstance(AirQualityFragment.class);
            case 3:
                return FragmentFactory.newInstance(NewsFragment.class);
            default:
                throw new IndexOutOfBoundsException("");
        }
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_bottom_navigation;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onTabChanged(int position) {
        // Dark status-bar mode is reapplied on every tab switch. Tabs 1 to 3 each log their own
        // analytics event, and tab 0 logs none.
        com.leaf.library.StatusBarUtil.setDarkMode(this);

        switch (position) {
            case 1:
                MobclickAgent.onEvent(this, "dh_40rtq");
                break;
            case 2:
                MobclickAgent.onEvent(this, "home_kqzl");
                break;
            case 3:
                MobclickAgent.onEvent(this, "dh_news");
                break;
        }
    }

    @Override
    public int getTransitionMode() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // A missing or empty pushType counts as 0, which matches no case. A non-numeric value
            // throws inside the try and is only logged. For example, "2" with a stored pushUrl
            // opens that URL in a browser and then clears it, while "2" with no URL does nothing.
            int pushType = TextUtils.isEmpty(PreferenceUtils.getString(this, "pushType")) ? 0 : Integer.parseInt(PreferenceUtils.getString(this, "pushType"));

            // The type is removed before routing, so each stored push is acted on at most once,
            // even if its branch throws.
            PreferenceUtils.remove(this, "pushType");
            switch (pushType) {
                case 1:
                    setCurrentTab(2);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(this, "pushUrl"))) {

                        IntentUtils.openBrowser(this, PreferenceUtils.getString(this, "pushUrl"));

                        PreferenceUtils.remove(this, "pushUrl");
                    }
                    break;
                case 3:
                    // The stored key and the bundle key are the same literal, so
                    // WeatherAlertActivity receives the alert text under that exact name.
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(this, "alertjosn"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("alertjosn", PreferenceUtils.getString(this, "alertjosn"));
                        IntentUtils.startActivityWithBundle(this, WeatherAlertActivity.class, bundle);

                        PreferenceUtils.remove(this, "alertjosn");
                    }
                    break;
                case 4:
                    IntentUtils.startActivity(this, MineOpinionActivity.class);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An active video player gets the back press first; if the player consumes it, the tab and
        // exit logic is skipped.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        // Tabs 1 and 2 step back to tab 0. Tabs 0 and 3 leave the app, through the quit dialog
        // only when both the global ad switch and the quit-ad switch are on.
        if (getCurrentPosition() == 1
                || getCurrentPosition() == 2) {
            setCurrentTab(0);
        } else {
            if (RomUtils.isOpenAd && RomUtils.MainQuitAdSwitch)
                showQuitDialog();
            else
                exitToHome(this);
        }
    }
}
