/*
 * Loads one banner through a chain of callbacks. BannerShow keeps the activity, container and
 * listener, asks RequestController for the ad json, and on success passes it to Analysis with this
 * object as the InitCallBack. success then builds a WebView for the first entry, swaps it into the
 * container and reports the show. A link tapped inside the page goes through onBannerClick, which
 * reports the click and opens the link. The callbacks read the fields that BannerShow sets, so
 * BannerShow must run first.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;
import com.zt.xuanyinad.utils.Utils;
import com.zt.xuanyinad.view.AdLinkActivity;

import java.util.List;

/**
 * Banner of the platform's own ads: the first entry's html page shown in a WebView inside the
 * given container. Entries for a third-party SDK are not served as banners here and count as no
 * ad.
 */
public class XYBannerAd implements InitCallBack {

    private Activity context;
    private ViewGroup container;
    private AdHtmlListener listener;
    private Reported reported;
    private NativeObject bannerObject;

    public void BannerShow(final Activity context,
                           String app_id,
                           String spot_id,
                           String sdktype,
                           ViewGroup fl,
                           final AdHtmlListener listener) {
        try {
            this.context = context;
            this.container = fl;
            this.listener = listener;
            // A new Reported is made on each BannerShow call; both the show report and the click
            // report below go through it.
            reported = new Reported(context);
            //请求服务器接口数据
            RequestController.getRequestController().getRequestData(context, app_id, spot_id, sdktype, new ResultType() {
                @Override
                public void success(String obj) {
                    //解析数据。
                    Analysis.getAnalysis().SetAnalysJsonData(obj, XYBannerAd.this);
                }

                @Override
                public void fail(String reason) {
                    listener.onAdFailedToLoad(reason);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回失败
    @Override
    public void fail(String reason) {
        listener.onAdFailedToLoad(reason);
    }

    //返回成功
    @Override
    public void success(List<NativeObject> nativeObject) {
        // Each of these cases ends as the 4006 failure with nothing added to the container: an
        // empty list, a first entry with an sdk code, a first entry with no html, or an activity
        // that is already finishing.
        if (nativeObject.isEmpty() || !TextUtils.isEmpty(nativeObject.get(0).sdk_code)
                || TextUtils.isEmpty(nativeObject.get(0).html) || context.isFinishing()) {
            listener.onAdFailedToLoad("4006:返回数据为空！");
            return;
        }
        bannerObject = nativeObject.get(0);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                onBannerClick(request.getUrl());
                // Returning true keeps the WebView from loading the link itself. The page stays as
                // it is, and the link goes to AdLinkActivity instead.
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, bannerObject.html, "text/html", "utf-8", null);
        // A positive height is passed to Utils.getRawSize as a dip value. A height of zero or less
        // falls back to WRAP_CONTENT, so the WebView sizes to its page.
        int height = bannerObject.height > 0
                ? (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, bannerObject.height)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each banner is a new instance, so the banner WebView of an earlier one is destroyed here
        // once it is out of the container.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            container.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The listener hears ready, then the show is reported, then the listener hears AdShow, all
        // after the WebView is in the container.
        listener.onADReady();
        reported.XYShow(context, bannerObject);
        listener.AdShow();
    }

    private void onBannerClick(Uri uri) {
        reported.XYClick(context, bannerObject);
        listener.OnClick();
        AdLinkActivity.open(context, uri);
    }
}
