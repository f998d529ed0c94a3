package com.zt.xuanyinad.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Landing page of a clicked ad: shows the "REDIRECT_URI" extra in a WebView. Links with other
 * schemes than http(s) are handed to the app that handles them.
 */
public class AdLinkActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (isWeb(uri)) {
                    return false;
                }
                open(AdLinkActivity.this, uri);
                return true;
            }
        });
        String url = getIntent().getStringExtra("REDIRECT_URI");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Opens a clicked ad link: an http(s) page in this activity, any other scheme in the app that
     * handles it.
     */
    public static void open(Context context, Uri uri) {
        try {
            if (isWeb(uri)) {
                Intent intent = new Intent(context, AdLinkActivity.class);
                intent.putExtra("REDIRECT_URI", uri.toString());
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isWeb(Uri uri) {
        return "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
