/*
 * Requests an interstitial ad from the server and parses the reply through Analysis, with this
 * object as the InitCallBack. On success it prepares an InsertDialog that interstitialShow
 * displays later. The order is InsertShow, then waiting for onADReady on the listener, then
 * interstitialShow. Listener, context and dialog live in the shared singleton, so each InsertShow
 * replaces those of the previous call.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;
import com.zt.xuanyinad.view.InsertDialog;

import java.util.List;

//插屏广告
public class InterstitialAd implements InitCallBack {

    private Activity context;
    private long starttime;
    private AdHtmlListener listener;
    private Reported reported;
    /**
     * volatile so the double-checked locking in getHtmlLogic sees a fully built object.
     */
    private static volatile InterstitialAd htmlLogic;
    private NativeObject popAdObject;
    private InsertDialog dialog;

    public static InterstitialAd getHtmlLogic() {
        if (htmlLogic == null) {
            synchronized (InterstitialAd.class) {
                if (htmlLogic == null) {
                    htmlLogic = new InterstitialAd();
                }
            }
        }
        return htmlLogic;
    }


    public void InsertShow(final Activity context,
                           String app_id,
                           String spot_id,
                           String sdktype,
                           final AdHtmlListener listener) {
        try {
            this.listener =listener;
            this.context = context;

            reported = new Reported(context);

            //请求服务器接口数据
            RequestController.getRequestController().getRequestData(context, app_id, spot_id, sdktype, new ResultType() {
                // Raw server text goes to Analysis, which reports back through this class's
                // success or fail.
                @Override
                public void success(String obj) {
                    //解析数据。
                    Analysis.getAnalysis().SetAnalysJsonData(obj, InterstitialAd.this);

                }

                @Override
                public void fail(String reason) {

                    // Request failures reach the caller's listener directly, without passing
                    // through Analysis.
                    listener.onAdFailedToLoad(reason);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //返回失败
    @Override
    public void fail(String reason) {
        listener.onAdFailedToLoad(reason);
    }


    //插屏展示
    public void interstitialShow( ) {


        // Only a first ad with an empty sdk_code gets a dialog, so an ad naming an SDK, or a call
        // before success, shows nothing.
        if(popAdObject!= null && TextUtils.isEmpty(popAdObject.sdk_code)){
            if (dialog != null){
                dialog.show(true,false);
            }
        }

    }


    //返回成功
    @Override
    public void success(List<NativeObject> nativeObject) {
        try {
            // popAdObject is kept even for ads with an sdk_code; interstitialShow checks sdk_code
            // again before showing. An empty list makes get(0) throw; the exception is printed and
            // no listener callback runs.
            popAdObject = nativeObject.get(0);

            if (TextUtils.isEmpty(nativeObject.get(0).sdk_code)){
                dialog = new InsertDialog(context,popAdObject);
                // The dialog takes the ad's width, height and HTML page, and reports to the same
                // listener passed to InsertShow.
                dialog.setWidth(popAdObject.width).setHeight(popAdObject.height).setPage(popAdObject.html).setListener(listener);
                listener.onADReady();
            }else{
                listener.onAdFailedToLoad("4006:返回数据为空！");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
