/*
 * The dialog is built lazily on the first show and reused afterwards, so width, height and page
 * set after that first show have no effect. The setters return this for chaining and belong before
 * show. Every page navigation goes through onPageClick, which reports, notifies the listener,
 * opens the link and dismisses, in that order.
 */
package com.zt.xuanyinad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.controller.Reported;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Utils;

import app.purepoint.com.gdtxuanyinad.R;

/**
 * Interstitial of the platform's own ads: the entry's html page in a dialog of width x height dp
 * (a width of 0 takes 85% of the screen, a height of 0 wraps the page), with a close button.
 * Showing reports the exposure, a link tapped in the page reports the click and opens the link,
 * and dismissing calls onAdClose.
 */
public class InsertDialog {
    private final Activity context;
    private final NativeObject nativeObject;
    private final Reported reported;
    private Dialog dialog;
    private int width;
    private int height;
    private String page;
    private AdHtmlListener listener;

    public InsertDialog(Activity context, NativeObject nativeObject) {
        this.context = context;
        this.nativeObject = nativeObject;
        this.reported = new Reported(context);
    }

    public InsertDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public InsertDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public InsertDialog setPage(String page) {
        this.page = page;
        return this;
    }

    public InsertDialog setListener(AdHtmlListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(boolean cancelable, boolean canceledOnTouchOutside) {
        // A finishing activity cannot host a dialog window, and returning here also skips the
        // exposure report and AdShow.
        if (context.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // The cancel options are applied on every show, unlike size and page, which are fixed when
        // the dialog is created.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        // The exposure is reported on every show call, so showing the same dialog twice reports it
        // twice.
        reported.XYShow(context, nativeObject);
        if (listener != null) {
            listener.AdShow();
        }
    }

    public void dismiss() {
        // Calling this on a dialog that was never created or is already hidden does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(context);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation the page starts counts as a click, whatever its scheme, and
                // returning true keeps the WebView from loading it itself.
                onPageClick(request.getUrl());
                return true;
            }
        });
        // A null page is loaded as empty html.
        webView.loadDataWithBaseURL(null, page == null ? "" : page, "text/html", "utf-8", null);
        // For example, width 300 on a density-2 screen gives 600 px, and width 0 on a screen 1080
        // px wide gives 918 px.
        int widthPx = width > 0 ? dp(width) : (int) (Utils.getScreenWith(context) * 0.85);
        int heightPx = height > 0 ? dp(height) : FrameLayout.LayoutParams.WRAP_CONTENT;
        root.addView(webView, new FrameLayout.LayoutParams(widthPx, heightPx));

        TextView close = new TextView(context);
        close.setText(R.string.xy_ad_close);
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setGravity(Gravity.CENTER);
        close.setBackgroundColor(0x80000000);
        // FrameLayout draws later children on top, so the 32 dp close button overlays the top end
        // corner of the page.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.TOP | Gravity.END);
        root.addView(close, closeParams);
        // The close button goes through dismiss, so the dismiss listener below still reports
        // onAdClose.
        close.setOnClickListener(v -> dismiss());

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the page and the close button visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // This fires on any dismissal: the close button, the dismiss after a click, and back press
        // or outside touch when those are enabled.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        return dialog;
    }

    private void onPageClick(Uri uri) {
        // The click is reported and the listener notified before the link opens and the dialog
        // closes.
        reported.XYClick(context, nativeObject);
        if (listener != null) {
            listener.OnClick();
        }
        AdLinkActivity.open(context, uri);
        dismiss();
    }

    /**
     * Converts dp to px with the activity's display metrics and truncates the result; for example,
     * 32 dp at density 2.75 gives 88 px.
     */
    private int dp(int value) {
        return (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }
}
