/*
 * Mutable holder of share text, image and text size shares, and a Uri.
 */
package com.gartelin.weather.entity.event;

import android.net.Uri;

public class ShareEvent {
    public String enterText;//描述内容
    public int imgSize;//海报大图占比
    public int descSize;//描述文字大小占比
    public Uri mUri;
}
