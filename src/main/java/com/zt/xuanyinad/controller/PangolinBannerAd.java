/*
 * Loads one template banner through TTAdNative and shows it in the caller's RelativeLayout. The
 * code id comes from the first entry in the NativeAd's nativeObject list. One lazily created
 * instance holds the requested view size and the last loaded TTNativeExpressAd, so setSize must be
 * called before BannerAD to change a request, and onDestroy acts on whichever ad loaded most
 * recently. Results go two ways: the Nativelistener hears about load success or failure, while the
 * NativeAd gets request, show and click reports. The container gets a view only on render success
 * and is emptied on load failure or a dislike choice.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zt.xuanyinad.Interface.Nativelistener;

import java.util.List;

public class PangolinBannerAd {
    /**
     * Volatile so that the double-checked locking in getPangolinBannerAd hands other threads a
     * fully built instance.
     */
    private static volatile PangolinBannerAd pangolinBannerAd;

    public static PangolinBannerAd getPangolinBannerAd() {
        if (pangolinBannerAd == null) {
            synchronized (PangolinBannerAd.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (pangolinBannerAd == null) {
                    pangolinBannerAd = new PangolinBannerAd();
                }
            }
        }
        return pangolinBannerAd;
    }

    /**
     * Holds the most recently loaded ad for onDestroy; each successful load overwrites it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Express view size sent with each request, 640 by 300 until setSize changes it, while the
     * image size stays fixed at 600 by 300.
     */
    private float width = 640;
    private float height = 300;

    /**
     * Requests one banner for nativeObject index 0, so nativelogic and that first entry must exist
     * when this is called. Results arrive later through the listener callbacks below.
     */
    public void BannerAD(Activity context, final RelativeLayout mBannerContainer, final NativeAd nativelogic, final Nativelistener nativelistener) {
        //step3:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //step5:创建广告请求参数AdSlot

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(nativelogic.nativeObject.get(0).posid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setImageAcceptedSize(600,300)
                .setAdCount(1)//请求广告数量为1条
                .build();
        //step6:请求模板Banner广告，加载到广告后进行渲染
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            /**广告加载失败*/
            @Override
            public void onError(int code, String message) {
                // On load failure the container is cleared so no earlier banner remains, then both
                // listeners get the failure, with NativeAd receiving the int code as its decimal
                // string.
                Log.e("TAG", "onError: "+message );
                mBannerContainer.removeAllViews();
                if (nativelistener!=null){
                    nativelistener.onError(code,message);
                }
                if (nativelogic!=null){
                    nativelogic.OnRequest(code+"",message);
                }
            }

            /** 广告加载到资源后的回调  */
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends quietly: neither listener is told, and the container
                // keeps whatever it already held.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (nativelistener!=null){
                    // Success is reported at load time, before rendering, and passes the first
                    // entry's is_allow_skip flag.
                    nativelistener.onAdLoad(nativelogic.nativeObject.get(0).is_allow_skip);
                }
                // Only the first ad is used, matching the ad count of one in the request.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Exceptions thrown while reporting the click are caught and printed, so
                        // they do not propagate into the SDK callback.
                        try {
                            if(nativelogic!=null){
                                nativelogic.OnClick(null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        try {
                            if(nativelogic!=null){
                                nativelogic.AdShow(null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure reaches NativeAd as code "404" with a no-ad message;
                        // the Nativelistener has already heard of a successful load and hears
                        // nothing more.
                        Log.e("ExpressView","render fail:"+msg+"code"+code);
                        if (nativelogic!=null){
                            nativelogic.OnRequest("404","无广告");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces anything in the container, the container is
                        // made visible, and NativeAd then gets success code "0".
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(view);
                        mBannerContainer.setVisibility(View.VISIBLE);
                        if (nativelogic!=null){
                            nativelogic.OnRequest("0","msg");
                        }
                    }
                });
                //5.3 设置下载监听
                bindDownloadListener(mTTAd);
                //5.5 设置dislike弹窗
                mTTAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing any dislike reason removes the banner and hides the container;
                        // cancelling or showing the dialog takes no action.
                        mBannerContainer.removeAllViews();
                        mBannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                //5.6 调用render开始进行广告渲染
                mTTAd.render();
            }
        });
    }
    /**
     * Only affects later BannerAD calls; a request already sent keeps the size it was built with.
     */
    public void setSize(float width,float height){
        this.height=height;
        this.width=width;
    }

    /**
     * 设置下载的监听
     */
    private void bindDownloadListener(TTNativeExpressAd ad) {
        // Every download state is accepted without any action.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {


            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Does nothing if no ad has loaded yet.
     */
    public void onDestroy(){
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
