package com.gartelin.weather.entity.original.weathers;

import io.realm.g0;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.q1;

/**
 * Carries one weatherdata and a list weatherdatas, which are set independently. Either may be
 * null, and the single record need not appear in the list.
 */
public class WeatherExplicitBean extends k0 implements q1 {
    public WeatherDataBean weatherdata;
    public g0<WeatherDataBean> weatherdatas;

    public WeatherExplicitBean() {
        // a Realm proxy sets up its object context here
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    @Override
    public WeatherDataBean realmGet$weatherdata() {
        return weatherdata;


    }

    @Override
    public g0 realmGet$weatherdatas() {
        return weatherdatas;

    }

    @Override
    public void realmSet$weatherdata(WeatherDataBean weatherdata_) {
        weatherdata = weatherdata_;
    }

    @Override
    public void realmSet$weatherdatas(g0 weatherdatas_) {
        weatherdatas = weatherdatas_;
    }

}
