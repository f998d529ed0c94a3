/*
 * Initializes the TTAdSdk ad library at most once and hands out its ad manager afterwards. init
 * builds a fixed configuration and passes it to TTAdSdk.init, and getAdManager refuses to work
 * until that has happened.
 */
package com.gartelin.weather;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtAdManagerHolder {

    private final static String TAG = "TTAdManagerHolder";

    /**
     * Set once TTAdSdk.init has been called, whatever its callback later reports. It is never
     * reset, so a second init call does nothing.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context) {
        // Direct downloads are allowed only on the Wi-Fi, 3G and 4G network states listed below,
        // and multi-process support is switched on.
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID") // 不同的包名需要修改
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(context.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G, TTAdConstant.NETWORK_STATE_4G)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    /**
     * 头条广告sdk的初始化，只执行一次
     */
    private static void initSdk(Context context) {
        if (!initialized) {
            TTAdConfig config = buildConfig(context);
            if (config != null){
                try {
                    TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
                        @Override
                        public void fail(int code, String msg) {
                            Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                        }

                        @Override
                        public void success() {
                            Log.e("TTAdSdk", "success: ");
                        }
                    });
                } catch (Exception e){}

                //设置标志位，初始化完成
                initialized = true;
            }
        }
    }

    /**
     * 获得深度合作广告管理类的单例
     */
    public static TTAdManager getAdManager() {
        // Throws instead of returning a manager from an SDK that init has never reached.
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Called from ThirdPartySdkManager.initAdSdks, and simply delegates to initSdk.
     */
    public static void init(final Context context) {
        initSdk(context);
    }
}
