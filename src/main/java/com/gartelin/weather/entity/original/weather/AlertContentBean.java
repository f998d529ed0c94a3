package com.gartelin.weather.entity.original.weather;

import io.realm.RealmObject;

/**
 * One weather alert of the older alert list. Its code is the national alert code: two digits for
 * the type (01 typhoon ... 16 thunderstorm gale), then two for the level (01 blue ... 04 red).
 */
public class AlertContentBean extends RealmObject {
    public String code;

    public String realmGet$code() {
        return code;
    }
}
