// Stand-in for the Umeng push SDK (com.umeng.message.UmengNotifyClickActivity): the screen a
// vendor push channel opens for a tapped message. When its intent carries the message JSON in the
// "body" extra, onMessage(intent) is called once the subclass's onCreate has run (and again for
// each new intent).
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        if (intent != null && intent.getStringExtra(NotificationProxyBroadcastReceiver.EXTRA_BODY) != null) {
            onMessage(intent);
        }
    }

    public void onMessage(Intent intent) {
    }
}
