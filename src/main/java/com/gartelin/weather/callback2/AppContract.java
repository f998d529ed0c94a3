/*
 * Groups the presenter and view interfaces for the app-level screens backed by AppApi. A caller
 * hands each AppPresenter method the view that should receive the result. Every view extends
 * PageView, and all but UserSyncView have a show method for the decoded payload. Several also
 * declare a request method that takes the same arguments as the matching presenter call.
 */
package com.gartelin.weather.callback2;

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

import java.util.List;

import app.page.PageView;

public class AppContract {


    /**
     * Each method takes the target view first. For loadModuleSwitch, searchCitys and
     * loadLatestRelease the remaining arguments match the query parameters of the AppApi call on
     * the same subject.
     */
    public interface AppPresenter{
        void loadCitys(CitysListView view, boolean showLoading);

        void loadOpinionList(OpinionView view, LoginBody circlePostBody2);

        void loadBackdropThemes(ThemeView view);

        void loadVideos(VideoView2 view);

        void syncUserCity(UserSyncView userSyncView, UserSyncCityBody userSyncCityBody);

        void loadModuleSwitch(ModuleSwitchView view, String channel_codo, String app_ver);

        /**
         * Takes only the view, while AppApi.getSdkIcons needs a channel code and app version, so
         * those values are not passed through this signature.
         */
        void loadSdkIcons(SdkIconView view);

        void submitOpinion(OpinionSubmitView view, OpinionBody opinionBody);

        /**
         * Takes no LoginBody, although AppApi.postLiucunLog posts one.
         */
        void postLiucunLog(LiucunLogView view);

        void searchCitys(CitySearchView view, String keywored);

        void loadLatestRelease(LatestVersionView versionView, String app_market_code, String app_ver, long user_id);
    }

    public interface CitysListView extends PageView{
        void showCitysLoading(boolean enabled);

        void showCitys(CitysResults results);
    }

    public interface OpinionView extends PageView{

        void requestOpinionList(LoginBody circlePostBody2);

        void showOpinionList(List<OpinionResults> data);
    }

    public interface ThemeView extends PageView {
        void showEmpty();

        void showThemes(ThemeResults data);
    }

    public interface VideoView2 extends PageView {

        void showVideos(WeatherVidoResults body);

        void requestVideos();
    }

    /**
     * Declares only the request method, with no callback for the sync result.
     */
    public interface UserSyncView extends PageView {


        void requestSyncUserCity(UserSyncCityBody userSyncCityBody);
    }

    public interface ModuleSwitchView extends PageView {
        void showModuleSwitch(ModuleSwitch moduleSwitch);
    }

    public interface SdkIconView extends PageView {

        void requestSdkIcons();

        void showSdkIcons(List<SdkIconEntity> results);
    }

    public interface OpinionSubmitView extends PageView {
        void requestSubmitOpinion(OpinionBody opinionBody);

        void showOpinionResult(String msg);
    }

    /**
     * Besides the message callback, onLiucunLogComplete gives the view a separate completion
     * signal with no arguments.
     */
    public interface LiucunLogView extends PageView {

        void showLiucunLogResult(String msg);
        void onLiucunLogComplete();
    }

    public interface CitySearchView extends PageView {

        void requestCitySearch(String keywored);

        void showCitySearchResults(List<CitysEntity> data);
    }

    /**
     * showUpdateTips takes a tips text and a toast text, while showLatestRelease receives the
     * whole Latest entity.
     */
    public interface LatestVersionView extends PageView{

        void showLatestRelease(Latest body);

        void showUpdateTips(String tips, String toast);

    }


}
