/*
 * Reads and writes typed values in the app's default SharedPreferences. Each accessor obtains the
 * store through getPrefs, which rejects a null context; the long accessors take the context from
 * BaseApplication's instance instead, so that application must exist before they run. Writes use
 * apply on API 9 and later and commit below that. Two fixed keys, "isFirstOpen" and "token", get
 * their own getters and setters.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import app.core.BaseApplication;

import java.util.Objects;

public class PreferenceUtils {

    public static SharedPreferences getPrefs(Context context) {
        // A null context fails here with NullPointerException before any read or write, so the
        // null checks in the callers only guard a null store.
        Objects.requireNonNull(context, "context不能为空");
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key) {
        // Defaults to false, so isFirstOpen also reports false until setFirstOpen has stored a
        // value.
        return getBooleanWithDefault(context, key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean bool) {
        boolean result = false;
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            // Throws ClassCastException if the key already holds a value of a different type.
            result = prefs.getBoolean(key, bool);
        }
        return result;
    }

    /**
     * 获取Preference中全局属性
     *
     * @param key properties key
     * @return exist return value, otherwise def
     */
    public static long getLong(String key, long def) {
        long tmp = 0;
        // Uses the application context, so no caller context is needed, but
        // BaseApplication.getInstance() must return a live instance.
        SharedPreferences prefs = getPrefs(BaseApplication.getInstance().getApplicationContext());
        if (prefs != null) {
            tmp = prefs.getLong(key, def);
        }
        return tmp;
    }

    public static boolean isFirstOpen(Context context) {
        return getBoolean(context, "isFirstOpen");
    }

    public static String getString(Context context, String key) {
        // A missing key yields the empty string, so getToken returns "" until setToken has been
        // called.
        return getStringWithDefault(context, key, "");
    }

    public static String getStringWithDefault(Context context, String key, String def) {
        String tmp = null;
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            tmp = prefs.getString(key, def);
        }
        return tmp;
    }

    public static String getToken(Context context) {
        return getString(context, "token");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (getPrefs(context) != null) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putBoolean(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read straight after this already sees the new value.
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    /**
     * 设置Preference中全局属性
     *
     * @param key   properties key
     * @param value properties value
     */
    public static void putLong(String key, long value) {
        if (getPrefs(BaseApplication.getInstance().getApplicationContext()) != null) {
            SharedPreferences.Editor editor = getPrefs(BaseApplication.getInstance().getApplicationContext()).edit();
            editor.putLong(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void putString(Context context, String key, String value) {
        if (getPrefs(context) != null) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putString(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void remove(Context context, String key) {
        if (getPrefs(context) != null) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            // Removing a key that is not stored leaves the preferences unchanged.
            editor.remove(key);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void setFirstOpen(Context context, boolean isFirstOpen) {
        putBoolean(context, "isFirstOpen", isFirstOpen);
    }

    public static void setToken(Context context, String token) {
        putString(context, "token", token);
    }
}
