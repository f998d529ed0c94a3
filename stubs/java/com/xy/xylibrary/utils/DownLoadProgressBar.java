// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): a dialog with a title, a message and a horizontal progress bar (0 to 100).
package com.xy.xylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownLoadProgressBar extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentText;

    public DownLoadProgressBar(Context context, String title, String message) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(title)) {
            TextView titleText = new TextView(context);
            titleText.setText(title);
            titleText.setTextSize(18);
            root.addView(titleText);
        }
        TextView messageText = new TextView(context);
        messageText.setText(message);
        root.addView(messageText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        percentText = new TextView(context);
        percentText.setText("0%");
        root.addView(percentText);
        setContentView(root);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        percentText.setText(progress + "%");
    }
}
