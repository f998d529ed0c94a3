/*
 * Shows a weather background image for a city and crossfades to a new one when that city's weather
 * changes. scheduleUpdate debounces requests on a Handler: each call drops any pending request and
 * posts loadBackground 600 ms later, so only the last call of a quick series runs, and
 * cancelPendingUpdate drops a pending request without posting another. loadBackground reads the
 * city's realtime weather through CityManager and picks the image through WeatherUtils.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.original.City;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.utils.WeatherUtils;

public class WeatherBgView extends AppCompatImageView {

    /**
     * Created with the no-argument constructor, so it binds to the constructing thread's looper
     * and posted loads run on that thread.
     */
    private Handler handler = new Handler();

    public WeatherBgView(Context context) {
        this(context, null);
    }

    public WeatherBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadBackground(String currentId) {
        City city = CityManager.getInstance().findCity(currentId);
        // If any link in the city, results, weather and realtime chain is missing, the view shows
        // the clear-day background at once, without a crossfade.
        if (city == null || city.realmGet$weatherResults() == null
                || city.realmGet$weatherResults().realmGet$weather() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null)
             {
            setImageResource(R.drawable.ic_weather_clear_day_bg);
            return;
        }
        WeatherDataBean weather = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
        Drawable currentDrawable = getDrawable();
        // The resource is chosen from the weather text together with the sunrise and sunset
        // values.
        Drawable newDrawable = ContextCompat.getDrawable(getContext(),
                WeatherUtils.weatherBackgroundRes(weather.realmGet$wea(), weather.realmGet$sunrise(), weather.realmGet$sunset()));
        if (currentDrawable == newDrawable) {
            return;
        }
        // With nothing shown yet there is nothing to fade from, so the new drawable is set
        // directly.
        if (currentDrawable == null) {
            setImageDrawable(newDrawable);
            return;
        }
        // Crossfades over 500 ms from the drawable currently shown to the new one.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, newDrawable});
        setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(500);
    }

    public void cancelPendingUpdate() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void scheduleUpdate(String currentId) {
        if (handler == null) {
            handler = new Handler();
        }
        // Removing first means three calls made 200 ms apart post only one load, which runs 600 ms
        // after the last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> loadBackground(currentId), 600);
    }

}
