/*
 * Screen metric helpers. Conversions between dp, sp and px use the system DisplayMetrics captured
 * once when the class loads, while status bar, navigation bar and action bar heights are read from
 * framework resources or from the theme. Navigation bar presence comes from the framework
 * config_showNavigationBar flag, which the qemu.hw.mainkeys system property can override; the
 * property is read by reflection, and a permanent-menu-key check serves as the fallback. A missing
 * resource yields 0 instead of an error.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import java.lang.reflect.Method;

public class ScreenUtil {

    /**
     * Taken from Resources.getSystem() at class load; getScreenWidth, getScreenHeight and every
     * conversion read this one object.
     */
    private static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private static int applyDimension(int unit, float value) {
        // Rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(unit, value, displayMetrics));
    }

    public static int dpToPx(float dp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            Resources resources = activity.getResources();
            // The framework dimen is looked up by name, and an id of 0 means it is absent; when no
            // bar is detected, or the dimen is absent, the result is 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    private static String readMainKeysProperty() {
        String property = null;
        // Calls the hidden SystemProperties.get by reflection; any failure is swallowed and leaves
        // null, and on versions below KitKat the property is not read at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                property = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {

            }
        }
        return property;
    }

    public static int getFullScreenHeight(Activity activity) {
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Adds the navigation bar height to the reported display height, so 1920 plus 126 gives
        // 2046; when no bar is detected the result is heightPixels alone.
        return dm.heightPixels + getNavigationBarHeight(activity);
    }

    public static int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight() {
        int height = 0;
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int getVisibleTop(Activity activity) {
        if (activity == null) {
            return getStatusBarHeight();
        }
        Rect rect = new Rect();
        Window window = activity.getWindow();
        if (window == null) {
            return getStatusBarHeight();
        }
        View viewRoot = window.getDecorView();
        viewRoot.getWindowVisibleDisplayFrame(rect);
        // A visible-frame top of 0 or less falls back to the status bar height read from
        // resources.
        if(rect.top<=0){
            return getStatusBarHeight();
        }
        return rect.top;
    }

    public static int getActionBarHeight(Context context) {
        TypedArray styledAttributes = null;
        try {
            int[] textSizeAttr = new int[]{android.R.attr.actionBarSize};
            styledAttributes = context.getTheme().obtainStyledAttributes(textSizeAttr);
            // Resolves actionBarSize from the context's theme, defaulting to 0 if it is unset; the
            // finally block recycles the TypedArray even when an exception is thrown.
            return styledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = resources.getBoolean(id);

            String mainKey = readMainKeysProperty();
            // A property value of 1 means hardware keys and no bar, 0 forces a bar, and null or
            // any other value keeps the framework config value.
            if ("1".equals(mainKey)) {
                hasNav = false;
            } else {
                if ("0".equals(mainKey)) {
                    hasNav = true;
                }
            }
            return hasNav;
        } else {
            // Without the config flag, a device lacking a permanent menu key is treated as showing
            // a navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    public static int pxToDp(float px) {
        // Divides by density and rounds, so 84 px at density 2.625 gives 32 dp.
        return Math.round(px / displayMetrics.density);
    }

    public static int pxToSp(float px) {
        // scaledDensity includes the user's font scale, so the result changes with the system
        // text-size setting.
        return Math.round(px / displayMetrics.scaledDensity);
    }

    public static int spToPx(float sp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
