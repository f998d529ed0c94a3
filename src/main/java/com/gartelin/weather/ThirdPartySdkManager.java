/*
 * Starts the third-party SDKs the app relies on, through two separate calls on a lazily created
 * singleton: one call for the ad networks, the other for WeChat, Umeng analytics, share keys and
 * push. Both methods read BasicApp.appContext, so that field must hold the application context
 * first. The ad call must run before anything asks TtAdManagerHolder for its manager, because that
 * throws until initialization has run. The push registration result is kept through SaveShare
 * under the key deviceToken.
 */
package com.gartelin.weather;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTADManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.gartelin.weather.ui.push.PushClickHandler;
import com.gartelin.weather.ui.push.WeatherNotificationHandler;

/**
 * ThirdPartySdkManager
 * @des 管理第三方sdk初始化，包括广告、分享、push
 */
public class ThirdPartySdkManager {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance from
     * any thread.
     */
    private static volatile ThirdPartySdkManager instance;
    //微信分享
    public static IWXAPI wxApi;

    /**
     * Checks once without the lock and again inside the class lock, so two threads racing on first
     * use still create just one instance.
     */
    public static ThirdPartySdkManager getInstance() {
        if (instance == null) {
            synchronized (ThirdPartySdkManager.class) {
                if (instance == null) {
                    instance = new ThirdPartySdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化广告sdk
     */
    public void initAdSdks() {
        // 百度初始化mobads广告sdk
        AdView.setAppSid(BasicApp.appContext, "YOUR_BAIDU_APP_SID");

        // 头条初始化sdk
        TtAdManagerHolder.init(BasicApp.appContext);

        //快手sdk初始化
        KsAdSDK.init(BasicApp.appContext, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("好看天气")
                .showNotification(true)
                .build());

        //初始化腾讯广点通广告
        GDTADManager.getInstance().initWith(BasicApp.appContext, "YOUR_GDT_APP_ID");
    }


    /**
     * 初始化分享sdk和push消息
     */
    public void initSocialAndPush() {
        // 注册APPID
        wxApi = WXAPIFactory.createWXAPI(BasicApp.appContext, "YOUR_WECHAT_APP_ID", true);
        // 注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


        //初始化push sdk
        /**
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(BasicApp.appContext, "YOUR_UMENG_APP_KEY", RomUtils.app_youm_code, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // Comes after UMConfigure.init, and the analytics, share and push setup below all follow
        // that call.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //在子进程中使用友盟统计
        UMConfigure.setProcessEvent(true);

        UMConfigure.setLogEnabled(false);

        // 友盟-微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // WeChat and QQ sharing are given the same FileProvider authority, which must match a
        // provider the app declares for shared files to be readable.
        PlatformConfig.setWXFileProvider("com.gartelin.weather.fileprovider");

        // 友盟-QQ分享
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.gartelin.weather.fileprovider");

        //获取消息推送代理示例
        PushAgent umPush = PushAgent.getInstance(BasicApp.appContext);
        //设置通知点击处理
        umPush.setNotificationClickHandler(new PushClickHandler());

        //注册推送服务，每次调用register方法都会回调该接口
        umPush.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                SaveShare.saveValue(BasicApp.appContext, "deviceToken", deviceToken);
                // Each successful registration overwrites the stored token, so the saved value is
                // the most recent one reported.
                Log.e("TAG", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure is only logged. Nothing is retried, and any previously saved token is
                // left as it was.
                Log.e("TAG", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        // 	注册自定义消息(除了通知栏消息 之外的消息）
        umPush.setMessageHandler(new WeatherNotificationHandler());
    }
}
