/*
 * Serves the app-wide requests of AppApi for AppPresenter: weather videos, city search and the
 * full city list, feedback submission and history, and third-party entry icons. It also handles
 * located-city sync, module switches, a retention log, background themes and release checks. Each
 * method builds a call from mService, wraps it with getTask (getLoginTask for module switches) and
 * an ActivityTaskCallback bound to the view, then forwards the success value to one view method.
 * Several methods first read values from the view's activity or stored preferences to fill the
 * request. Per-request overrides decide whether a progress indicator or error toast appears.
 */
package com.gartelin.weather.network;

import com.gartelin.lib_basic.data.remote.DataSource;
import com.gartelin.weather.api.AppApi;
import com.gartelin.weather.callback.ActivityTaskCallback;
import com.gartelin.weather.callback2.AppContract;
import com.gartelin.weather.entity.body.LoginBody;
import com.gartelin.weather.entity.body.OpinionBody;
import com.gartelin.weather.entity.body.UserSyncCityBody;
import com.gartelin.weather.entity.original.CitysEntity;
import com.gartelin.weather.entity.original.CitysResults;
import com.gartelin.weather.entity.original.Latest;
import com.gartelin.weather.entity.original.ModuleSwitch;
import com.gartelin.weather.entity.original.OpinionResults;
import com.gartelin.weather.entity.original.SdkIconEntity;
import com.gartelin.weather.entity.original.ThemeResults;
import com.gartelin.weather.entity.original.WeatherVidoResults;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

import app.util.LogUtil;

import java.util.List;

public class WeatherDataSource extends DataSource<AppApi> implements AppContract.AppPresenter {
    /**
     * volatile, so the unlocked read in getInstance never sees a partly built object.
     */
    private static volatile WeatherDataSource instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * test is repeated inside so that only one thread builds it.
     */
    public static WeatherDataSource getInstance() {
        if (instance == null) {
            synchronized (WeatherDataSource.class) {
                if (instance == null)
                    instance = new WeatherDataSource();
            }
        }
        return instance;
    }

    /**
     * 获取视频数据
     *
     * @param view
     */
    @Override
    public void loadVideos(AppContract.VideoView2 view) {
        // Video loading shows no error toast on failure; progress follows the default. The result
        // goes to showVideos.
        getTask(view, mService.getWeatherVideos()).execute(new ActivityTaskCallback<WeatherVidoResults>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(WeatherVidoResults dataEntity) {
                view.showVideos(dataEntity);
            }
        });
    }

    /**
     * 城市搜索
     *
     * @param view
     * @param key
     */
    @Override
    public void searchCitys(AppContract.CitySearchView view, String key) {
        // key is passed unchanged to searchCitys; matches arrive as a list through
        // showCitySearchResults.
        getTask(view, mService.searchCitys(key)).execute(new ActivityTaskCallback<List<CitysEntity>>(view) {
            @Override
            public void handleSuccess(List<CitysEntity> citysEntities) {
                view.showCitySearchResults(citysEntities);
            }
        });
    }

    /**
     * 反馈意见信息
     *
     * @param view
     * @param body
     */
    @Override
    public void submitOpinion(AppContract.OpinionSubmitView view, OpinionBody body) {
        // Feedback submission forces the progress indicator on while the post is in flight.
        getTask(view, mService.postOpinion(body)).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public void handleSuccess(String result) {
                view.showOpinionResult(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return true;
            }
        });
    }

    /**
     * 获取第三方入口列表
     *
     * @param view
     */
    @Override
    public void loadSdkIcons(AppContract.SdkIconView view) {
        // The app identifier comes from a static field of RomUtils and the version from the view's
        // activity; both are read at call time and passed to getSdkIcons.
        String app_id = RomUtils.app_youm_code;
        String version = Utils.getVersion(view.getActivity());
        getTask(view, mService.getSdkIcons(app_id, version)).execute(new ActivityTaskCallback<List<SdkIconEntity>>(view) {
            // Loading entry icons is silent, with neither a toast on error nor a progress
            // indicator.
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(List<SdkIconEntity> sdkIconEntities) {
                view.showSdkIcons(sdkIconEntities);
            }
        });
    }

    /**
     * 反馈定位城市信息
     *
     * @param view
     * @param userCity
     */
    @Override
    public void syncUserCity(AppContract.UserSyncView view, UserSyncCityBody userCity) {
        // Sync runs without a progress indicator; on success only a log line is written and the
        // view is not called.
        getTask(view, mService.syncUserCity(userCity)).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(String s) {
                LogUtil.logError("定位城市信息同步成功");
            }
        });
    }

    /**
     * 获取功能模块开关
     * @param view
     * @param key
     * @param android_id
     */
    @Override
    public void loadModuleSwitch(AppContract.ModuleSwitchView view,String key,String android_id) {
        // Unlike the other methods, this wraps the call with getLoginTask rather than getTask. key
        // and android_id go to getModuleSwitch unchanged, and errors show no toast.
        getLoginTask(view, mService.getModuleSwitch(key,android_id)).execute(new ActivityTaskCallback<ModuleSwitch>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(ModuleSwitch loginEntity) {
                view.showModuleSwitch(loginEntity);
            }
        });
    }
    /**
     * 获取所有城市列表
     */
    @Override
    public void loadCitys(AppContract.CitysListView view , boolean isShowToast) {
        // One flag drives both the error toast and the progress indicator, so passing false loads
        // the city list with neither, and true with both.
        getTask(view, mService.getCitys()).execute(new ActivityTaskCallback<CitysResults>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return isShowToast;
            }
            @Override
            public boolean isProgressEnabled() {
                return isShowToast;
            }
            @Override
            public void handleSuccess(CitysResults dataEntity) {
                view.showCitys(dataEntity);
            }
        });
    }

    /**
     * 获取反馈消息列表
     * @param view
     * @param info
     */
    @Override
    public void loadOpinionList(AppContract.OpinionView view, LoginBody info) {
        getTask(view, mService.getOpinionList(info)).execute(new ActivityTaskCallback<List<OpinionResults>>(view) {
            @Override
            public void handleSuccess(List<OpinionResults> dataEntities) {
                view.showOpinionList(dataEntities);
            }
        });
    }

    @Override
    public void postLiucunLog(AppContract.LiucunLogView view) {
        // Builds the request body from the activity, then replaces its user_id with the value
        // stored under "userId".
        LoginBody loginBody = new LoginBody(view.getActivity());
        // The stored text is parsed as a decimal long, e.g. "12345" becomes 12345L. If the value
        // is null or not numeric, Long.parseLong throws NumberFormatException and no request is
        // sent.
        loginBody.user_id = Long.parseLong(SaveShare.getValue(view.getActivity(), "userId"));
        // Errors show no toast; the reply string goes to showLiucunLogResult.
        getTask(view, mService.postLiucunLog(loginBody)).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(String result) {
                view.showLiucunLogResult(result);
            }
        });
    }

    /**
     * 获取背景主题数据
     * @param view
     */
    @Override
    public void loadBackdropThemes(AppContract.ThemeView view) {
        // Themes load without a progress indicator while the error toast keeps its default; the
        // result goes to showThemes.
        getTask(view, mService.getBackdropThemes()).execute(new ActivityTaskCallback<ThemeResults>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false; //不显示进度条
            }

            @Override
            public void handleSuccess(ThemeResults dataEntity) {
                view.showThemes(dataEntity);
            }
        });
    }

    /**
     * 获取更新版本信息
     * @param view
     * @param version_code
     * @param stamped
     * @param update_flag
     */
    @Override
    public void loadLatestRelease(AppContract.LatestVersionView view, String version_code, String stamped, long update_flag) {
        // version_code, stamped and update_flag go to getLatestRelease unchanged. Failures show no
        // toast, and the result arrives through showLatestRelease.
        getTask(view, mService.getLatestRelease(version_code,stamped,update_flag)).execute(new ActivityTaskCallback<Latest>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(Latest latest) {
                view.showLatestRelease(latest);
            }
        });
    }

}
