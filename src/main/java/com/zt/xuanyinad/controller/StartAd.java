/*
 * Runs a splash-screen ad flow. It first asks Ad for a NativeAd configuration, then either hands
 * the chosen entry's placement to one of three vendor splash libraries or draws the configured
 * image itself with a five-second skip countdown. The singleton keeps the activity, container,
 * ZTSplashADListener and NativeAd from the latest Ad call, plus size, the index into nativeObject
 * being tried. For the GDT_SDK and TOUTIAO_SDK paths, a failure at index 0 moves to index 1
 * through Poll when the list has at least two entries, and onNoAD is raised once no fallback
 * remains. Request, show and click outcomes go to the NativeAd alongside the listener callbacks.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import app.purepoint.com.gdtxuanyinad.R;

import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.Utils;

public class StartAd {
    /**
     * Volatile so that the double-checked locking in getStartAd hands other threads a fully built
     * instance.
     */
    private static volatile StartAd startAd;
    private SplashAD splashAD;
    /**
     * Activity from the latest Ad call; the vendor callbacks pass this field to Poll when they
     * retry.
     */
    private Activity context;
    private RelativeLayout container;
    private ZTSplashADListener adListener;
    private final String TAG = "SplashActivity";
    /**
     * Set from the current entry's is_allow_skip before each attempt, starting at true for every
     * entry, so a false value never carries over to the next entry.
     */
    private boolean StartAdClick = true;
    /**
     * Static so that every vendor callback reads the NativeAd of the latest Ad call; a new Ad call
     * replaces it even for callbacks still pending.
     */
    public static NativeAd nativelogicDd;
    /**
     * Index into nativeObject for the current attempt: 0 for the first try and 1 after Poll falls
     * back. Callbacks read it when they fire, not when their request was made.
     */
    private int size = 0;

    public static StartAd getStartAd() {
        if (startAd == null) {
            synchronized (StartAd.class) {
                if (startAd == null) {
                    startAd = new StartAd();
                }
            }
        }
        return startAd;
    }

    /**
     * Stores the activity, container and listener in fields before asking for the configuration,
     * because ThirdPartyAd and the vendor paths read those fields rather than parameters.
     */
    public void Ad(Activity activity, String appId, String PosId, String adId, RelativeLayout mSplashContainer, ZTSplashADListener listener) {
        context = activity;
        container = mSplashContainer;
        adListener = listener;
        Ad.getAd().NativeAD(activity, appId, PosId, adId, new AdProtogenesisListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onADReady(Native nativeModel, NativeAd nativelogic) {
                nativelogicDd = nativelogic;
                // Each newly received configuration starts again at index 0.
                size = 0;
                ThirdPartyAd(activity, nativelogicDd);
            }

            @Override
            public void onAdFailedToLoad(String s) {
                if (listener != null) {
                    // Configuration failures reach the listener as code "4006" with the message
                    // from Ad.
                    listener.onNoAD("4006", s);
                }
            }
        });
    }

    /**
     * 第三方请求
     */
    private void ThirdPartyAd(final Activity activity, final NativeAd nativelogic) {
        // nativeObject must have an entry at index size. A non-empty sdk_code matching none of the
        // three names is reported as no ad.
        if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).sdk_code)) {
            StartAdClick = true;
            if (!nativelogic.nativeObject.get(size).is_allow_skip) {
                StartAdClick = false;
            }
            // sdk_code picks the vendor, and each vendor receives the entry's posid; the GDT path
            // is given a fetch delay of 0.
            if ("GDT_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {
                fetchSplashAD(activity, container, nativelogic.nativeObject.get(size).posid, adListener, 0);
            } else if ("TOUTIAO_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {
                PangolinAd(activity, nativelogic.nativeObject.get(size).posid, container, nativelogic, adListener);

            } else if ("BD_SDK".equals(nativelogic.nativeObject.get(size).sdk_code)) {
                BDSplash(activity, nativelogic.nativeObject.get(size).posid, container, adListener);
            } else if (adListener != null) {
                adListener.onNoAD("4006", "no_ad");
            }
        } else {
            try {
                // With no sdk_code the image is drawn locally. The listener hears onADLoaded with
                // 4000 first, even when banner_imgsrc then proves null and onNoAD follows.
                adListener.onADLoaded(4000);
                if (nativelogic.nativeObject.get(size).banner_imgsrc != null) {
                    // The impression goes to NativeAd and the listener as soon as the views are
                    // set up, before Glide has fetched the image.
                    nativelogic.AdShow(container);
                    adListener.onADExposure();
                    container.setVisibility(View.VISIBLE);
                    // The image fills the whole container and is stretched with FIT_XY; Glide
                    // loads it asynchronously into this view.
                    ImageView body = new ImageView(activity);
                    body.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams RegenerateParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(body, RegenerateParams);
                    Glide.with(activity).load(nativelogic.nativeObject.get(size).banner_imgsrc).into(body);
                    body.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap reaches the listener only when the current entry has a
                            // non-empty deeplink, and this handler does not report the tap to
                            // NativeAd.
                            if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).deeplink)) {
                                adListener.onADClicked();
                            }
                        }
                    });
                    // Skip badge of 84 by 32 dp, pinned to the top right, with its top margin set
                    // to the status bar height and 10 dp on the other sides.
                    final View view = LayoutInflater.from(activity).inflate(R.layout.splash_ad_skip, container, false);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP,
                            84), (int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP, 32));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.setMargins((int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP, 10),Utils.getStatusBarHeight(activity),
                            (int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP, 10), (int) Utils.getRawSize(activity, TypedValue.COMPLEX_UNIT_DIP, 10));
                    view.setLayoutParams(params);
                    container.addView(view);
                    // Five-second countdown with one-second ticks: the listener gets the remaining
                    // milliseconds, and the badge shows whole seconds by integer division, so 4987
                    // ms shows 4.
                    CountDownTimer a = new CountDownTimer(5000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            adListener.onADTick(millisUntilFinished);
                            ((TextView) (view.findViewById(R.id.skip_tv))).setText("" + millisUntilFinished / 1000);
                        }

                        // Guards against dismissing twice, since onFinish can be reached both from
                        // the timer and from the badge tap below.
                        private boolean finished = false;

                        @Override
                        public void onFinish() {
                            if (finished) {
                                return;
                            }
                            finished = true;
                            adListener.onADDismissed();
                        }
                    };
                    a.start();
                    // Tapping the badge ends the ad early: onFinish runs directly first, then
                    // cancel stops any further ticks or timer finish.
                    view.setOnClickListener((v)->{
                        a.onFinish();
                        a.cancel();
                    });
                } else {
                    if (adListener != null) {
                        adListener.onNoAD("4006", "no_ad");
                    }
                }
            } catch (Exception e) {
                // Any exception in the local path, such as a null listener or a missing entry, is
                // only printed, and the listener is not told.
                e.printStackTrace();
            }
        }
    }

    // 穿山甲
    private void PangolinAd(final Activity activity, String posid, final RelativeLayout mSplashContainer, final NativeAd nativelogic, final ZTSplashADListener adListener) {
        // An empty posid is reported to NativeAd and ends this attempt, with no fallback and no
        // listener callback. The 4000 passed with the request is its load timeout.
        try {
            String codeId = posid;
            if (TextUtils.isEmpty(codeId)) {
                if (nativelogic != null) {
                    nativelogic.OnRequest("4006", "id为空");
                }
                return;
            }
            //step3:创建TTAdNative对象,用于调用广告请求接口
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            //step5:创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            //step6:请求广告，对请求回来的广告做处理
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                // Load failure: the listener hears onNoAD only if there is no second entry or this
                // was already the second attempt; otherwise Poll retries at index 1. With two
                // entries, a failure at size 0 skips onNoAD and polls, and a failure at size 1
                // reports onNoAD and stops.
                @MainThread
                @Override
                public void onError(int code, String message) {
                    Log.d("SplashActivity", message);
                    if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                        adListener.onNoAD(code + "", message);
                    }
                    if (nativelogic != null) {
                        // NativeAd gets the failure tagged with the current index before Poll can
                        // change size to 1.
                        nativelogic.OnRequest(code + "", message,size);
                        if (size < 1) {
                            Poll(context);
                        }
                    }
                }

                @MainThread
                @Override
                public void onTimeout() {
                    // A load timeout is passed on as a zero tick, not as a no-ad result, and it
                    // does not trigger a fallback.
                    adListener.onADTick(0);
                }

                @MainThread
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    // A null ad follows the same fallback rule as onError, using code "4006".
                    if (ad == null) {
                        if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                            adListener.onNoAD("4006", "NO_AD");
                        }
                        if (nativelogic != null) {
                            nativelogic.OnRequest("4006", "NO_AD", size);
                            if (size < 1) {
                                Poll(context);
                            }
                        }
                        return;
                    }
                    // Load success goes to the listener with 0, and NativeAd gets success code "0"
                    // before the view is attached.
                    adListener.onADLoaded(0);
                    if (nativelogic != null) {
                        nativelogic.OnRequest("0", "msg",size);
                    }

                    boolean isexit = StartAdClick;
                    //step7:设置开屏广告交互监听
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            // Clicks and impressions go to the listener and to NativeAd, tagged
                            // with the index current when they fire.
                            adListener.onADClicked();
                            if (nativelogic != null) {
                                nativelogic.OnClick(null,size);
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            adListener.onADExposure();
                            if (nativelogic != null) {
                                nativelogic.AdShow(null,size);
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            // Skipping dismisses the splash, while running out of time is only
                            // reported as a zero tick.
                            adListener.onADDismissed();
                        }

                        @Override
                        public void onAdTimeOver() {
                            adListener.onADTick(0);
                        }
                    });

                    // The splash view replaces whatever the container held, and onADPresent is
                    // raised right after it is added.
                    View view = ad.getSplashView();
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    adListener.onADPresent();
                    // The download listener is attached only to download-type ads; its callbacks
                    // do nothing beyond setting hasShow on the first active progress.
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TTAppDownloadListener() {

                            boolean hasShow = false;

                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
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
                }
            }, 4000);
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request follow the same fallback
            // rule as a load failure, but NativeAd is not told of them.
            if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                adListener.onNoAD("4006", "NO_AD");
            }
            if (size < 1) {
                Poll(context);
            }
            Log.d("SplashActivity", "onAdTimeOver" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 百度开屏广告
     */
    private void BDSplash(Activity activity, String BdAdspacedId, ViewGroup bannerContainer, final ZTSplashADListener adListener) {
        // 请求广告
        RequestParameters adParams = new RequestParameters.Builder().build();

        // Constructing SplashAd binds it to the container, load sends the request, and onADLoaded
        // shows it. This path has no fallback: onAdFailed raises onNoAD whatever the index.
        BDSplashAd = new SplashAd(activity, bannerContainer, new SplashLpCloseListener() {
            @Override
            public void onAdDismissed() {
                adListener.onADDismissed();
                Log.i("RSplashManagerActivity", "onAdDismissed");
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page also raises onADDismissed, the same as dismissing the
                // ad itself.
                adListener.onADDismissed();
                Log.i("RSplashManagerActivity", "lp页面关闭");
            }

            @Override
            public void onADLoaded() {
                // onADPresent is raised as soon as the ad loads, before show; onAdPresent below
                // then raises onADExposure.
                adListener.onADPresent();
                Log.i("RSplashManagerActivity", "请求成功");
                BDSplashAd.show();
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg",size);
                }
            }

            @Override
            public void onAdPresent() {
                bannerContainer.setVisibility(View.VISIBLE);
                adListener.onADExposure();
                if (nativelogicDd != null) {
                    // On this path show and click reach NativeAd without the index, while request
                    // success carries it.
                    nativelogicDd.AdShow(null);
                }
                Log.i("RSplashManagerActivity", "展示成功");
            }

            @Override
            public void onAdClick() {
                adListener.onADClicked();
                Log.i("RSplashManagerActivity", "onAdClick");
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null);
                }
            }


            @Override
            public void onAdFailed(String s) {
                adListener.onNoAD("4006", s);
            }
        }, BdAdspacedId, true, adParams);
        BDSplashAd.load();
    }

    /**
     * Kept in a field so that the load callback can call show on the same instance that was
     * loaded.
     */
    private SplashAd BDSplashAd;




    public interface PangolinListener {
        void onError(int code, String message);

        void onSplashAdLoad();
    }

    /**
     * Falls back only when there are two or more entries. Setting size to 1 before retrying makes
     * a second failure end the flow instead of polling again.
     */
    private void Poll(Activity activity) {
        // Runs synchronously inside the failing callback, so the second request starts before that
        // callback returns.
        if (nativelogicDd.nativeObject.size() >= 2) {
            size = 1;
            ThirdPartyAd(activity, nativelogicDd);
        }
    }

    /**
     * Builds one SplashAD listener that forwards every event to ztadListener and copies request,
     * show and click results to nativelogicDd with the current index. fetchAndShowIn then loads
     * and displays the ad in the container in one step.
     */
    private void fetchSplashAD(final Activity activity, ViewGroup adContainer,
                               String posId, final ZTSplashADListener ztadListener, final int fetchDelay) {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                ztadListener.onADDismissed();
            }

            @Override
            public void onNoAD(AdError error) {
                try {
                    // Same fallback rule as the other vendor path: onNoAD only when there is no
                    // second entry or this was the second try, and Poll otherwise. Exceptions are
                    // caught so this callback does not throw.
                    if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                        ztadListener.onNoAD(error.getErrorCode() + "", error.getErrorMsg());
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(error.getErrorCode() + "", error.getErrorMsg(),size);
                        if (size < 1) {
                            Poll(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADPresent() {
                ztadListener.onADPresent();
            }

            @Override
            public void onADClicked() {
                ztadListener.onADClicked();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null,size);
                }
            }

            /**
             * 倒计时回调
             */
            @Override
            public void onADTick(long l) {
                ztadListener.onADTick(l);
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure() {

                ztadListener.onADExposure();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null,size);
                }
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onADLoaded(long l) {
                ztadListener.onADLoaded(l);
                if (nativelogicDd != null) {
                    // Load success is reported to NativeAd as "0" together with the index of the
                    // entry that loaded.
                    nativelogicDd.OnRequest("0", "msg",size);
                }
            }
        };
        if (!StartAdClick) {
            splashAD = new SplashAD(activity, posId, listener, fetchDelay);
        } else {
            splashAD = new SplashAD(activity, posId, listener, fetchDelay);
        }
        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * Adds an 84 by 32 dp countdown badge with 10 dp margins, but only when skipping is not
     * allowed. It raises onADDismissed after five seconds, and the badge has no tap handler.
     */
    private void SkipAd(Context context, final ViewGroup adContainer, final ZTSplashADListener ztadListener) {
        if (!StartAdClick) {
            final View view = LayoutInflater.from(context).inflate(R.layout.splash_ad_skip, adContainer, false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP,
                    84), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 32));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins((int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10),
                    (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10), (int) Utils.getRawSize(context, TypedValue.COMPLEX_UNIT_DIP, 10));
            view.setLayoutParams(params);
            adContainer.addView(view);
            new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ((TextView) (view.findViewById(R.id.skip_tv))).setText("" + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    ztadListener.onADDismissed();
                }
            }.start();
        }
    }

}
