/*
 * Resolves color resources to ARGB ints through ContextCompat, using the application instance as
 * the context so callers need no Context of their own; each theme getter below maps one fixed
 * color resource.
 */
package app.util;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zt.lib_basic.R;

import app.core.BaseApplication;

public class ColorUtil {
    public static int getColor(@ColorRes int colorRes) {
        // Depends on BaseApplication.getInstance() being available at call time, and colors
        // resolve against the application context rather than any Activity.
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }

    /**
     * getters of theme related colors
     */

    public static int getDividerColor(){
        return getColor(R.color.app_divider);
    }

    public static int getAppBackgroundColor(){
        return getColor(R.color.app_background);
    }

    public static int getPrimaryColor(){
        return getColor(R.color.colorPrimary);
    }

    public static int getPrimaryTextColor(){
        return getColor(R.color.text_color_primary);
    }

    public static int getSecondaryTextColor(){
        return getColor(R.color.text_color_secondary);
    }

    public static int getLightTextColor(){
        return getColor(R.color.text_color_light);
    }

    public static int getEmphasizeTextColor(){
        return getColor(R.color.text_color_emphasize);
    }
}
