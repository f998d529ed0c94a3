/*
 * Groups the presenter and view interfaces for weather screens backed by WeatherApi. Each
 * WeatherPresenter method takes the view to report to, and each view pairs a request method with a
 * show or complete callback.
 */
package com.gartelin.weather.callback2;

import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.body.WeatherOpinionBody;
import com.gartelin.weather.entity.original.WeatherFeedBackResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

import app.page.PageView;

public class WeatherContract {


    public interface WeatherPresenter{

        void loadWeatherInfo(WeatherInfoView view, WeatherInfoBody body);

        void loadWidgetWeather(WidgetWeatherView view, WeatherInfoBody body);

        void loadHomePage(HomePageView view);

        /**
         * submitFeedback and loadWeatherFeedbackList report to the same WeatherFeedbackView, which
         * receives the submit result, the list, or showFeedbackEmpty.
         */
        void submitFeedback(WeatherFeedbackView view, WeatherOpinionBody body);

        void loadTyphoon(TyphoonView view);

        void loadWeatherFeedbackList(WeatherFeedbackView weatherFeedbackView);

    }

    public interface WeatherFeedbackView extends PageView{

        void requestFeedback(WeatherOpinionBody body);

        void showFeedbackResult(String results);

        void showFeedbackList(List<WeatherFeedBackResults> results);

        void showFeedbackEmpty();
    }

    public interface TyphoonView extends PageView{

        void requestTyphoon();

        void showTyphoon(String desc);
    }



    /**
     * WeatherInfoView and WidgetWeatherView both receive a WeatherDataEntity, and each has a
     * no-argument error callback, onWeatherInfoError and errerWidgetWeather, that carries no
     * message.
     */
    public interface WeatherInfoView extends PageView {

        void showWeatherInfo(WeatherDataEntity body);

        void requestWeatherInfo(WeatherInfoBody body);

        void onWeatherInfoError();
    }

    public interface WidgetWeatherView extends PageView {

        void completeWidgetWeather(WeatherDataEntity body);

        void getWidgetWeather(WeatherInfoBody body);

        void errerWidgetWeather();
    }

    public interface HomePageView extends PageView{

        void showHomePage(WeatherHomePage results);

        void requestHomePage();
    }



}
