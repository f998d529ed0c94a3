/*
 * Main weather screen, which also starts background services, ad banners and the in-app update
 * flow. onCreate sets up the status bar, binding and media player, may show a home interstitial,
 * starts the daemon, shows the ZLZQ and QHB banner modules when their flags allow, logs the page
 * visit and asks for the latest version. onLatestVersion may show an update dialog. Its update
 * button either installs a cached file or starts a download bound through downloadConnection,
 * whose progress callback shows a progress bar and installs the file when it completes. The
 * banners are resumed and destroyed along with the activity.
 */
package com.gartelin.weather.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bianxianmao.sdk.manager.BDManager;
import com.gartelin.lib_basic.helper.app.AppInfoHelper;
import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.lib_basic.utils.ScreenUtil;
import com.gartelin.lib_basic.utils.ViewUtil;
import com.gartelin.weather.BasicApp;
import com.gartelin.weather.BasicAppActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.contract.WeatherContract;
import com.gartelin.weather.ad.AdBanner;
import com.gartelin.weather.databinding.ActivityMain2Binding;
import com.gartelin.weather.databinding.DialogCheckReplaceBinding;
import com.gartelin.weather.entity.original.Latest;
import com.gartelin.weather.presenter.AppPresenter;
import com.gartelin.weather.ui.lockscreen.TraceServiceImpl;
import com.gartelin.weather.utils.HomeInsertAd;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.service.DownLoadService;
import com.xy.xylibrary.utils.DownLoadProgressBar;
import com.xy.xylibrary.utils.DownLoadUtils;
import com.xy.xylibrary.utils.MiitHelper;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.TimerUtils;
import com.xy.xylibrary.utils.Utils;

import daemon.BackgroundHelper;
import daemon.DaemonHelper;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;

import java.util.Arrays;

public class MainActivity2 extends BasicAppActivity implements WeatherContract.MainView {

    ActivityMain2Binding binding;
    /**
     * Stays null unless the ZLZQ flag was set and the device runs KitKat or later; onResume and
     * onDestroy rely on that null check.
     */
    private AdBanner zlzqAd;
    private AdBanner qhbAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        com.leaf.library.StatusBarUtil.setDarkMode(this);
        binding = (ActivityMain2Binding)getBindView();
        // Registers a player with the shared manager so that onBackPressed can ask it to handle
        // the back key first.
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));

        // The interstitial is created only when both flags are on; its reference is not kept.
        if (RomUtils.HomeInsertAdSwitch && RomUtils.isOpenAd) {
            //首页插屏广告
            HomeInsertAd homeInsertAd = new HomeInsertAd(getActivity());
        }
        MiitHelper helper = new MiitHelper(null);
        helper.getDeviceIds(this);

        //守护
        TraceServiceImpl.started = false;
        // The started flag is cleared before the daemon helper is asked to start TraceServiceImpl.
        DaemonHelper.startDaemon(TraceServiceImpl.class);

        // Below KitKat neither the permission request nor any banner runs, and the modules
        // container keeps its state from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BDManager.getStance().requestPermission(this);
            // The shared container is shown if either module is enabled; each banner is then shown
            // and loaded on its own.
            if (RomUtils.ModuleNamerZLZQ || RomUtils.ModuleNamerQHB) {
                ViewUtil.setVisible(binding.llModules, true);
            }

            if (RomUtils.ModuleNamerZLZQ) {
                ViewUtil.setVisible(binding.zlzqBanner, true);

                zlzqAd = new AdBanner();
                zlzqAd.load(this, binding.bannerRoot, binding.zlzqBanner, "ZLZQ_AD_POSITION_ID");
            }

            if (RomUtils.ModuleNamerQHB) {
                ViewUtil.setVisible(binding.qhbBanner, true);

                qhbAd = new AdBanner();
                qhbAd.load(this, binding.bannerRoot, binding.qhbBanner, "QHB_AD_POSITION_ID");
            }
        }

        // The analytics calls are wrapped so that a failure there cannot skip the version check
        // that follows.
        try {
            DotRequest.getDotRequest().getActivity(BasicApp.getContext(),"天气主页面","天气主页面",1);
            TimerUtils.getTimerUtils().start(BasicApp.getContext(),"天气主页面","天气主页面");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the channel code and the current version name; the reply arrives in
        // onLatestVersion.
        requestAppCode(RomUtils.app_youm_code, AppInfoHelper.getInstance().getVersionName((Context) this));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public void requestAppCode(String appChannel, String appVersionCode) {
        AppPresenter.getInstance().requestLatestVersion(this, appChannel, appVersionCode);
    }

    @Override
    public void onLatestVersion(final Latest latest) {
        // A value of 0 means no dialog; any other value shows one.
        if (latest.is_compel_update != 0) {
            DialogConfig config = new DialogConfig();
            // Back and outside touches cannot close the dialog, so only its own buttons can.
            config.outsideCancelable = false;
            config.cancelable = false;
            config.layout = R.layout.dialog_check_replace;
            // Dialog width is 90% of the screen, e.g. a 1080 px screen gives (int) 972.0 = 972.
            config.width = (int) (ScreenUtil.getScreenWidth() * 0.9);
            config.bgResource = R.color.app_transparent;
            ViewUtil.showDialog(this, (dialog, view) -> bindUpdateDialog(latest, dialog, view), config);
        }
    }

    private void bindUpdateDialog(Latest latest, BasicDialog dialog, View view) {
        DialogCheckReplaceBinding binding = DataBindingUtil.bind(view);
        // An empty or null version name is shown as an empty string.
        ViewUtil.setText(binding.tvVersionName, TextUtils.isEmpty(latest.version_name) ? "":latest.version_name);
        ViewUtil.setText(binding.tvReleaseNotes, latest.release_notes);
        // The close button appears only for value 1, so any other non-zero value leaves the update
        // button as the only way out.
        ViewUtil.setVisible(binding.btnClose, latest.is_compel_update == 1);
        ViewUtil.setOnClickListener(binding.btnClose, view1 -> dismissDialog(dialog, view1));
        ViewUtil.setOnClickListener(binding.btnUpdate, view1 -> startUpdateDownload(dialog, latest, view1));
    }

    private static void dismissDialog(BasicDialog dialog, View view1) {
        dialog.dismiss();
    }

    /**
     * Set from the result of Utils.Download; the progress listener clears it when it installs, so
     * the install is started once per download.
     */
    private boolean downloading;
    private void startUpdateDownload(BasicDialog dialog, Latest latest, View view) {
        DownLoadUtils downLoadUtils = new DownLoadUtils(this);
        dialog.dismiss();

        AppInfoHelper.getInstance().showToast(this, "更新中...");
        //防止重复下载
        String file = SaveShare.getValue(this, "file");
        if (TextUtils.isEmpty(file)) {
            downloading = Utils.Download(this, latest.source_file_url, downloadConnection);
        } else {
            String packageName = downLoadUtils.getDownLoadPackageName(this, file);
            // A cached file is reused only if it carries this app's package name and the same
            // signatures as the installed app.
            if ("com.gartelin.weather".equals(packageName) && hasInstalledAppSignature(file)) {
                String appVersion = downLoadUtils.getVersion(this);
                PackageInfo archiveInfo = getPackageManager().getPackageArchiveInfo(file, 0);
                String fileVersion = archiveInfo == null ? null : archiveInfo.versionName;
                // Matches on versionName only: a file that cannot be parsed (null) or whose
                // version differs from latest.version_name is downloaded again.
                if (fileVersion != null && fileVersion.equals(latest.version_name)) {
                    Utils.doApk(this, file);
                } else {
                    downloading = Utils.Download(this, latest.source_file_url, downloadConnection);
                }
            } else {
                downloading = Utils.Download(this, latest.source_file_url, downloadConnection);
            }
        }
    }

    /**
     * Returns true only if the archive parses, has this app's package name and has a non-empty
     * signature array equal, in count and order, to the installed one. Any exception gives false.
     */
    private boolean hasInstalledAppSignature(String file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // The non-empty check matters because Arrays.equals would treat two empty arrays as
            // equal.
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 播放器已处理返回键时直接返回，否则交给后台处理
     */
    @Override
    public void onBackPressed() {
        // true means the player used the back key, so nothing else happens.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }

        // The default back handling is never called; the activity is handed to
        // BackgroundHelper.moveToBack instead.
        BackgroundHelper.moveToBack(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only banners created in onCreate exist here, hence the null checks.
        if (zlzqAd != null) {
            zlzqAd.resume();
        }
        if (qhbAd != null) {
            qhbAd.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁banner类容器
        if (zlzqAd != null)
            zlzqAd.destroy();
        if (qhbAd != null)
            qhbAd.destroy();
    }

    /**
     * Created on the first progress callback and set back to null once the install has been
     * launched.
     */
    private DownLoadProgressBar progressBar;
    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the bound service is DownLoadService; any other binder makes this cast
            // throw.
            DownLoadService.DownloadBinder binder = (DownLoadService.DownloadBinder) service;

            DownLoadService downLoadService = binder.getService();
            // A new listener is set each time the service connects.
            downLoadService.setOnProgressListener(progress -> updateDownloadProgress(progress));
        }

        private void updateDownloadProgress(float progress) {
            try {
                if (progressBar == null) {
                    progressBar = new DownLoadProgressBar(getActivity(), "", "关心天气，更关心你");
                    progressBar.setCanceledOnTouchOutside(false);
                    progressBar.show();
                }
                if (progressBar != null) {
                    // Progress is a fraction scaled to a percentage and truncated, e.g. 0.456 ×
                    // 100 gives 45.
                    progressBar.setProgress((int) (progress * 100));
                }

                // Runs only when progress is exactly 1 and a download is flagged. Clearing the
                // flag first stops repeated 1.0 callbacks from installing twice.
                if (progress == 1 && downloading) {
                    String file = "";
                    downloading = false;
                    file = SaveShare.getValue(getActivity(), "file");
                    // The downloaded file must pass the same signature check; if it fails, nothing
                    // is installed and the bar stays as it is.
                    if (!TextUtils.isEmpty(file) && hasInstalledAppSignature(file)) {
                        Utils.doApk(getActivity(), file);
                        progressBar = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
