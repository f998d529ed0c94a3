package com.zt.xuanyinad.utils;

import android.content.Context;

/**
 * Small key/value store of the ad library, on SharedPreferences.
 */
public class SaveShare {
    private static final String NAME = "xuanyinad";

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
