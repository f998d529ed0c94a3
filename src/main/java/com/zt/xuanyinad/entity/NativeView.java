package com.zt.xuanyinad.entity;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;

/**
 * Self-rendered ad data handed to NativeBannerlistener.onAdLoad.
 */
public class NativeView {
    /** Source: 1 Toutiao, 2 GDT, 3 Baidu, 4 Kuaishou, 5 the platform's own data. */
    public int type;
    /** Whether the ad may be skipped/closed. */
    public boolean ISOCLICK;
    public String IconUrl;
    public String title;
    public String dec;
    public String Imageurl;
    public String AppName;
    public float AppScore;
    public String AppDownloadCountDes;
    public boolean isDownloadApp;
    public int InteractionType;
    public int MaterialType;
    public View VideoView;
    /** Baidu response (type 3), used to forward clicks. */
    public NativeResponse nativeResponses;
}
