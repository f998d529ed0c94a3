package com.zt.xuanyinad.entity.model;

import java.util.List;

/**
 * One ad entry of the ad server's answer, as parsed by Analysis. An empty sdk_code means the
 * platform serves the creative itself; otherwise sdk_code (GDT_SDK, TOUTIAO_SDK, KS_SDK, BD_SDK)
 * names the SDK that loads posid.
 */
public class NativeObject {
    public String sdk_code;
    public String appid;
    public String posid;
    /** 0 or 2: template feed (AggregationInfoAd); other values: self-rendered feed. */
    public int native_type;
    public boolean is_allow_skip;

    public String title;
    public String desc;
    public String banner_imgsrc;
    public List<String> native_imgs;
    public String html;
    public int width;
    public int height;

    /** 2 opens a download of link; other values open link or deeplink. */
    public int click_action;
    public String link;
    public String deeplink;

    public List<String> exposure_tracking;
    public List<String> click_tracking;
    /** Request report url with {__xy_code}, {__xy_msg} and {__xy_time} placeholders. */
    public String sdk_request_tracking;
    public ExtendTracking extend_tracking;

    public static class ExtendTracking {
        public List<String> deeplink_evoke;
        public List<String> download_start;
        public List<String> download_complete;
        public List<String> installation_start;
        public List<String> installation_complete;
    }
}
