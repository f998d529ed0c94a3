// Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig): keeps the WeChat and QQ
// app ids, keys and FileProvider authorities the app configures; getPlatform answers them.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, APPIDPlatform> configs = new EnumMap<>(SHARE_MEDIA.class);

    /** One platform's app id, key and FileProvider authority. */
    public static class APPIDPlatform {
        public String appId;
        public String appkey;
        public String fileProvider;
    }

    public static void setWeixin(String id, String secret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            getPlatform(media).appId = id;
            getPlatform(media).appkey = secret;
        }
    }

    public static void setWXFileProvider(String authority) {
        getPlatform(SHARE_MEDIA.WEIXIN).fileProvider = authority;
        getPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).fileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE}) {
            getPlatform(media).appId = id;
            getPlatform(media).appkey = key;
        }
    }

    public static void setQQFileProvider(String authority) {
        getPlatform(SHARE_MEDIA.QQ).fileProvider = authority;
        getPlatform(SHARE_MEDIA.QZONE).fileProvider = authority;
    }

    public static synchronized APPIDPlatform getPlatform(SHARE_MEDIA media) {
        APPIDPlatform platform = configs.get(media);
        if (platform == null) {
            platform = new APPIDPlatform();
            configs.put(media, platform);
        }
        return platform;
    }
}
