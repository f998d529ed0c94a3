/*
 * For each alarm handed to the marquee, builds a white text view of size 13 that holds the alarm's
 * title.
 */
package com.gartelin.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.gartelin.weather.entity.original.weathers.AlarmsBean;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * Makes the marquee line of one weather alarm: its title.
 */
public class ComplexViewMF extends MarqueeFactory<TextView, AlarmsBean> {

    public ComplexViewMF(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(AlarmsBean data) {
        TextView view = new TextView(mContext);
        view.setText(data.realmGet$alarm_title());
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        // A single line with its end cut off by an ellipsis keeps a long title from wrapping and
        // growing the marquee's height.
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }
}
