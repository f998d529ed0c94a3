/*
 * Loads a JSON list of per-type app settings from the assets file AppConfig.json and serves the
 * entry that matches the type given to init. init must run before getConfig. It stores the type,
 * reads the asset through readAppConfig, parses it with Gson into the shared static list and logs
 * each entry's name and feed endpoint.
 */
package com.gartelin.lib_basic.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class AppConfig {

    /**
     * Stays null until init parses a non-empty asset; getConfig throws while it is null or empty.
     */
    private static List<Config> mConfigs;
    private static int mType;

    public static Config getConfig() {
        if (null == mConfigs || mConfigs.size() == 0) {
            throw new UnsupportedOperationException("没有初始化app配置");
        }

        // Starts from the first entry, and the loop keeps the last entry whose type equals mType.
        // With types [1,2,2] and mType 2 the third entry wins; with mType 3 the first entry is
        // returned.
        Config config = mConfigs.get(0);
        for (Config c : mConfigs) {
            if (c.type == mType) {
                config = c;
            }
        }

        return config;
    }

    public static void init(Context context, int type) {
        mType = type;
        String appConfigString = readAppConfig(context);

        // An empty string, which readAppConfig returns when the asset can't be opened, skips
        // parsing and leaves any earlier list in place.
        if (!TextUtils.isEmpty(appConfigString)){
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Config>>() {}.getType();
            mConfigs = gson.fromJson(appConfigString, listType);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n");
            for (Config config : mConfigs) {
                stringBuilder.append(config.name);
                stringBuilder.append("：");
                // Each parsed entry needs a non-null feed here, or the logging throws.
                stringBuilder.append(config.feed.feedEndPoint);
                stringBuilder.append("\n");
            }
            LogUtil.logDebug("解析appConfig" + stringBuilder.toString());
        }
    }

    private static String readAppConfig(Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("AppConfig.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            // Lines are joined without separators, which JSON tolerates because newlines there are
            // only whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            inputStreamReader.close();
            bf.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static class Config {

        public int type;
        public String name;
        public FeedEntity feed;
        public ThirdEntity third;
        public static class FeedEntity {
            public String feedEndPoint;
            public String host;
            public int timeOut;
        }
        public static class ThirdEntity {

        }
    }
}
