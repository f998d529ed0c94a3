package com.zt.xuanyinad.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.List;

/**
 * Parses the ad server's answer, {"code":..,"msg":..,"data":[NativeObject, ...]}, and hands the
 * ad list to the InitCallBack. An answer without a data list, or one that cannot be parsed, goes
 * to fail.
 */
public class Analysis {
    private static volatile Analysis analysis;

    public static Analysis getAnalysis() {
        if (analysis == null) {
            synchronized (Analysis.class) {
                if (analysis == null) {
                    analysis = new Analysis();
                }
            }
        }
        return analysis;
    }

    private static class Result {
        int code;
        String msg;
        List<NativeObject> data;
    }

    public void SetAnalysJsonData(String json, InitCallBack callBack) {
        Result result;
        try {
            result = new Gson().fromJson(json, Result.class);
        } catch (Exception e) {
            e.printStackTrace();
            callBack.fail("4005:数据解析失败");
            return;
        }
        if (result == null || result.data == null) {
            callBack.fail(result != null && !TextUtils.isEmpty(result.msg) ? result.code + ":" + result.msg : "4006:返回数据为空！");
            return;
        }
        callBack.success(result.data);
    }
}
