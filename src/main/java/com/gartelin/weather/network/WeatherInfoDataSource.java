/*
 * Fetches weather content from WeatherApi for WeatherPresenter: forecasts for the main screen and
 * the widget, the home-page advice and life modules, typhoon data, and feedback listing and
 * submission. Each method sends a call from mService through getTask, with an ActivityTaskCallback
 * bound to the view, and forwards the success value to one view method. The two forecast loaders
 * turn error toasts off and override onTaskFailure, so their views learn of failures through
 * dedicated methods. One instance is shared via getInstance.
 */
package com.gartelin.weather.network;

import com.gartelin.lib_basic.data.remote.DataSource;
import com.gartelin.weather.api.WeatherApi;
import com.gartelin.weather.callback.ActivityTaskCallback;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.body.WeatherOpinionBody;
import com.gartelin.weather.entity.original.WeatherFeedBackResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

public class WeatherInfoDataSource extends DataSource<WeatherApi> implements WeatherContract.WeatherPresenter {
    /**
     * volatile, so the unlocked null check in getInstance sees a fully constructed object.
     */
    private static volatile WeatherInfoDataSource instance;

    /**
     * The outer check avoids locking once built; the inner check under the class lock keeps two
     * racing threads from both constructing an instance.
     */
    public static WeatherInfoDataSource getInstance() {
        if (instance == null) {
            synchronized (WeatherInfoDataSource.class) {
                if (instance == null)
                    instance = new WeatherInfoDataSource();
            }
        }
        return instance;
    }


    /**
     * 获取反馈列表
     * @param view
     */
    @Override
    public void loadWeatherFeedbackList(WeatherContract.WeatherFeedbackView view) {
        // The feedback list uses callback defaults for progress and error toast and goes to
        // showFeedbackList.
        getTask(view, mService.getFeedbackList()).execute(new ActivityTaskCallback<List<WeatherFeedBackResults>>(view) {

            @Override
            public void handleSuccess(List<WeatherFeedBackResults> data) {
                view.showFeedbackList(data);
            }
        });
    }

    /**
     * 获取小控件天气
     * @param view
     * @param info
     */
    @Override
    public void loadWidgetWeather(WeatherContract.WidgetWeatherView view, WeatherInfoBody info) {
        // Takes the same body type and result type as loadWeatherInfo, but calls getWidgetWeather
        // and reports to the widget view.
        getTask(view, mService.getWidgetWeather(info)).execute(new ActivityTaskCallback<WeatherDataEntity>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(WeatherDataEntity weatherdata) {
                view.completeWidgetWeather(weatherdata);
            }
            // Replaces the failure handling so the widget view is told through errerWidgetWeather;
            // the message text is not passed on.
            @Override
            public void onTaskFailure(String message){
                view.errerWidgetWeather();
            }
        });
    }

    /**
     * 执行提交反馈
     * @param view
     * @param info
     */
    @Override
    public void submitFeedback(WeatherContract.WeatherFeedbackView view, WeatherOpinionBody info) {
        // Submitting feedback forces the progress indicator on; the server's reply string goes to
        // showFeedbackResult.
        getTask(view, mService.postFeedback(info)).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public boolean isProgressEnabled() {
                return true;
            }

            @Override
            public void handleSuccess(String result) {
                view.showFeedbackResult(result);
            }
        });
    }
    /**
     * 获取天气数据
     *
     * @param view
     * @param info
     */
    @Override
    public void loadWeatherInfo(WeatherContract.WeatherInfoView view, WeatherInfoBody info) {
        getTask(view, mService.getWeatherInfo(info)).execute(new ActivityTaskCallback<WeatherDataEntity>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(WeatherDataEntity weatherdata) {
                view.showWeatherInfo(weatherdata);
            }

            // Failure is reported to the view only through onWeatherInfoError; the message is not
            // passed on, and the toast is already off.
            @Override
            public void onTaskFailure(String message){
                view.onWeatherInfoError();
            }
        });
    }

    /**
     * 获取首页建议、生活模块
     *
     * @param view
     */
    @Override
    public void loadHomePage(WeatherContract.HomePageView view) {
        // Home-page data loads with no error toast; its entity goes to showHomePage.
        getTask(view, mService.getHomePage()).execute(new ActivityTaskCallback<WeatherHomePage>(view) {
            @Override
            public boolean isErrorToastEnabled() {
                return false;
            }

            @Override
            public void handleSuccess(WeatherHomePage entity) {
                view.showHomePage(entity);
            }
        });
    }

    /**
     * 台风信息
     * @param view
     */
    @Override
    public void loadTyphoon(WeatherContract.TyphoonView view) {
        // Typhoon data arrives as a raw string rather than a parsed entity and is passed as-is to
        // showTyphoon.
        getTask(view, mService.getTyphoon()).execute(new ActivityTaskCallback<String>(view) {
            @Override
            public void handleSuccess(String typhoonDataEntities) {
                view.showTyphoon(typhoonDataEntities);
            }
        });
    }
}
