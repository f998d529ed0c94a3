// Stand-in for the Umeng push SDK (com.umeng.message.NotificationProxyBroadcastReceiver): the
// target of a shown push notification's tap; hands the message to PushAgent's click handler.
// Needs <receiver android:name="com.umeng.message.NotificationProxyBroadcastReceiver"
// android:exported="false"/> in the manifest.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_BODY = "body";

    @Override
    public void onReceive(Context context, Intent intent) {
        String body = intent.getStringExtra(EXTRA_BODY);
        if (body == null) {
            return;
        }
        try {
            PushAgent.getInstance(context).clickMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("PushAgent", "bad message", e);
        }
    }
}
