// Stand-in for the ad server of com.zt.xuanyinad: no ad service is part of this build.
package com.zt.xuanyinad.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zt.xuanyinad.Interface.ResultType;

/**
 * Asks the ad server for the ad configuration of one ad space. The ad server is an ad service,
 * and no ad service is part of this build: every request answers "no ad" through
 * ResultType.fail, posted to the main looper as a network answer would be, without any network
 * access.
 */
public class RequestController {
    private static RequestController requestController;

    public static RequestController getRequestController() {
        if (requestController == null) {
            synchronized (RequestController.class) {
                if (requestController == null) {
                    requestController = new RequestController();
                }
            }
        }
        return requestController;
    }

    public void getRequestData(Context context, String app_id, String spot_id, String sdktype, final ResultType resultType) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resultType.fail("4006:无广告返回");
            }
        });
    }
}
