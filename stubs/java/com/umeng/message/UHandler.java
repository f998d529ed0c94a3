// Stand-in for the Umeng push SDK (com.umeng.message.UHandler): what PushAgent hands a message to.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage msg);
}
