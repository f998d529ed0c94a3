/*
 * Shows a web page in a WebView. onCreate reads the BrowserConfig from the "config" argument.
 * onViewCreated finds the views, applies the WebSettings and loads the config's URL, and onDestroy
 * stops and destroys the WebView. BrowserWebViewClient keeps http and https links inside the view
 * and sends other schemes to outside apps. BrowserChromeClient drives the clipped progress bar and
 * falls back to the page's title when the config has none.
 */
package com.gartelin.lib_basic.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.lib_basic.uikit.LollipopFixedWebView;
import com.zt.lib_basic.R;

import app.manager2.OttoManager;
import app.util.ViewUtils;

public class SimpleBrowserFragment extends BasicFragment {

    private BrowserConfig mConfig;
    /**
     * Assigned in initComponent and nulled in onDestroy, so it is null before the view exists and
     * after destruction.
     */
    private LollipopFixedWebView mWebView;

    private ImageView mProgress;

    private void initComponent(View rootView) {

        mProgress = (ImageView) ViewUtils.findViewByIdSafely(rootView, R.id.progress);
        mWebView = (LollipopFixedWebView) ViewUtils.findViewByIdSafely(rootView, R.id.web_view);
        // Attaching both clients here, before onViewCreated calls openUrl, routes the first page's
        // navigation and progress through them.
        mWebView.setWebViewClient(new BrowserWebViewClient());
        mWebView.setWebChromeClient(new BrowserChromeClient());

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {

        WebSettings webSettings = mWebView.getSettings();

        mWebView.requestFocusFromTouch();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        // 数据库与定位数据库共用同一目录
        String cachePath = mWebView.getContext().getDir("database", Context.MODE_PRIVATE).getPath();

        webSettings.setDatabasePath(cachePath);

        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cachePath);

        webSettings.setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }

        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);

    }

    private void openUrl(String url) {

        mWebView.loadUrl(url);

    }

    private void setProgress(float progress) {

        ClipDrawable drawable = (ClipDrawable) mProgress.getDrawable();
        // ClipDrawable levels run from 0 to 10000, so a fraction of 0.45 becomes level 4500 and
        // shows 45% of the bar.
        int level = (int) (10000 * progress);
        drawable.setLevel(level);
        // The bar hides only at exactly 1.0, which arrives when progress reaches 100; 99 gives
        // 0.99 and keeps it visible.
        ViewUtils.setVisibleSafely(mProgress, progress != 1);

    }

    @Override
    public int getContentLayout() {

        return R.layout.fragment_simple_browser;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        OttoManager.getInstance().register(this);

        if (getArguments() != null) {

            // Stays null without arguments; onViewCreated then still sets up the WebView but loads
            // nothing.
            mConfig = getArguments().getParcelable("config");

        }

    }

    @Override
    public void onDestroy() {

        // Nulling the field after destroy makes any later pass skip this block.
        if (mWebView != null) {

            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;

        }

        super.onDestroy();

        OttoManager.getInstance().unregister(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        initComponent(view);
        // Must follow initComponent, which assigns the mWebView whose settings are changed here.
        initWebSettings();

        if (mConfig == null) {

            return;

        }

        openUrl(mConfig.url);

    }

    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The prefix match is literal and lowercase. Returning true after loadUrl means the
            // page opens in this same WebView through the explicit call.
            if (url.startsWith("http://") || url.startsWith("https://")) {

                view.loadUrl(url);
                return true;

            }

            // Non-web schemes are handed to other apps
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } catch (Exception e) {

                // If no app handles the scheme, startActivity throws ActivityNotFoundException,
                // which is only logged. The view stays on its current page because true is still
                // returned.
                e.printStackTrace();

            }

            return true;

        }

    }

    private class BrowserChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);

            // Progress is reported from 0 to 100, and dividing by 100f gives the fraction
            // setProgress expects; for example, 45 becomes 0.45.
            setProgress(newProgress / 100f);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);

            // A title from the config wins; the page's own title is shown only when the config
            // left it empty.
            if (TextUtils.isEmpty(mConfig.title)) {

                mActivity.setToolBarTitle(title);

            }

        }

    }

}
