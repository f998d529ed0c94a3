// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): string values kept in the app's SharedPreferences.
package com.xy.xylibrary.utils;

import android.content.Context;

public class SaveShare {
    private static final String FILE = "SaveShare";

    /** The stored value, or "" when there is none. */
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
