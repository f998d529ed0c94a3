/*
 * Callbacks for a text-to-speech player: state changes, progress, error codes, completion, retry
 * clicks, and a request to play a bean through a button.
 */
package com.gartelin.weather.ui.weather.pager;

import android.widget.ImageView;

import com.gartelin.weather.entity.original.weathers.AliTtsBean;

public interface WeatherTtsListener {

    void onTtsPause();

    void onTtsStop();

    void onTtsPlay();

    void playTts(ImageView btn, AliTtsBean aliTtsBean, String type);

    void onTtsProgress(int progress);

    void onTtsError(int error);

    void onTtsFinish();

    void onClickRetry();
}
