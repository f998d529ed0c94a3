/*
 * Activity opened when a Umeng notification is clicked. onMessage parses the intent's "body" JSON
 * into a UMessage and copies its non-empty "position", "alertjosn" and "url" extras into
 * preferences as "pushType", "alertjosn" and "pushUrl". It then starts SplashActivity in a new
 * task and finishes itself. The keys match the ones PushClickHandler.handleExtras writes, so both
 * paths hand the push target to the splash screen the same way.
 */
package com.gartelin.weather.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gartelin.weather.R;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import app.util.PreferenceUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (null == intent) {
            return;
        }

        // The payload arrives as a JSON string under "body". If it does not parse, the
        // JSONException is only logged and this activity stays open without launching the splash
        // screen.
        String body = intent.getStringExtra("body");
        try {
            JSONObject jsonObject = new JSONObject(body);
            UMessage msg = new UMessage(jsonObject);
            Map<String, String> extra = msg.extra;
            if (extra != null) {
                if (!TextUtils.isEmpty(extra.get("position"))) {
                    PreferenceUtils.putString(this, "pushType", extra.get("position"));
                }

                if (!TextUtils.isEmpty(extra.get("alertjosn"))) {
                    PreferenceUtils.putString(this, "alertjosn", extra.get("alertjosn"));
                }

                if (!TextUtils.isEmpty(extra.get("url"))) {
                    PreferenceUtils.putString(this, "pushUrl", extra.get("url"));
                }

                Intent result = new Intent(this, SplashActivity.class);
                result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(result);
                MipushTestActivity.this.finish();
            } else {
                Intent result = new Intent(this, SplashActivity.class);
                result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(result);
                MipushTestActivity.this.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
