package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

/**
 * One item of the Baidu content feed (news or ad), built in code: the title, up to three images
 * (the small ones when the item has them) loaded through AQuery, and a bottom row with an "广告"
 * label for ads, the source and a delete icon. The lock screen uses the same view under the
 * library name com.xy.xylibrary.cpu.NativeCPUView.
 */
public class NativeCPUView extends LinearLayout {
    private static final int MAX_IMAGES = 3;

    private TextView titleText;
    private LinearLayout imageRow;
    private TextView adLabel;
    private TextView sourceText;
    private ImageView deleteIcon;

    public NativeCPUView(Context context) {
        super(context);
        initViews();
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setPadding(dp(15), dp(10), dp(15), dp(10));

        titleText = new TextView(getContext());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.parseColor("#FF333333"));
        titleText.setMaxLines(2);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        imageRow = new LinearLayout(getContext());
        imageRow.setOrientation(HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80));
        rowParams.topMargin = dp(8);
        addView(imageRow, rowParams);

        LinearLayout bottomRow = new LinearLayout(getContext());
        bottomRow.setOrientation(HORIZONTAL);
        bottomRow.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams bottomParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.topMargin = dp(8);
        addView(bottomRow, bottomParams);

        adLabel = new TextView(getContext());
        adLabel.setText("广告");
        adLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        adLabel.setTextColor(Color.parseColor("#FF999999"));
        adLabel.setPadding(0, 0, dp(6), 0);
        bottomRow.addView(adLabel);

        sourceText = new TextView(getContext());
        sourceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        sourceText.setTextColor(Color.parseColor("#FF999999"));
        sourceText.setSingleLine(true);
        bottomRow.addView(sourceText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        deleteIcon = new ImageView(getContext());
        deleteIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        bottomRow.addView(deleteIcon, new LayoutParams(dp(20), dp(20)));
    }

    /**
     * Shows the item. The images are the small ones when there are any, else the large ones; the
     * image row is gone when there is none.
     */
    public void setItemData(IBasicCPUData data, AQuery aQuery) {
        titleText.setText(data.getTitle());
        sourceText.setText(data.getAuthor());
        adLabel.setVisibility("ad".equals(data.getType()) ? VISIBLE : GONE);

        List<String> images = data.getSmallImageUrls();
        if (images == null || images.isEmpty()) {
            images = data.getImageUrls();
        }
        imageRow.removeAllViews();
        int count = images == null ? 0 : Math.min(images.size(), MAX_IMAGES);
        imageRow.setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                params.leftMargin = dp(4);
            }
            imageRow.addView(image, params);
            aQuery.id(image).image(images.get(i));
        }
    }

    /** The icon the user taps to drop this item. */
    public View getDeleteIcon() {
        return deleteIcon;
    }
}
