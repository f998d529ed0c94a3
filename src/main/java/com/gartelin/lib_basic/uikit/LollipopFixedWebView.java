/*
 * A WebView whose every constructor replaces the caller's context with one derived from it through
 * an empty Configuration, via createDefaultConfigContext, before WebView receives it.
 */
package com.gartelin.lib_basic.uikit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public static Context createDefaultConfigContext(Context context) {
        // Static because it runs inside each constructor's super call; createConfigurationContext
        // returns a new Context and leaves the one passed in unchanged.
        return context.createConfigurationContext(new Configuration());
    }

    public LollipopFixedWebView(Context context) {
        super(createDefaultConfigContext(context));
    }
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createDefaultConfigContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createDefaultConfigContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(createDefaultConfigContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * The defStyleRes overload of WebView exists only from API level 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createDefaultConfigContext(context), attrs, defStyleAttr, defStyleRes);
    }
}
