// Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig): keeps the WeChat app id
// the app configures (for WEIXIN and WEIXIN_CIRCLE); getPlatform answers it. The WeChat secret, the
// QQ ids and the FileProvider authorities are taken and not kept: nothing here reads them.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, APPIDPlatform> configs = new EnumMap<>(SHARE_MEDIA.class);

    /** One platform's app id. */
    public static class APPIDPlatform {
        public String appId;
    }

    public static void setWeixin(String id, String secret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            getPlatform(media).appId = id;
        }
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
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
