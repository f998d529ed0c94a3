// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): the members the app calls.
// The stand-in keeps no share state across a restart, so saving it stores nothing.
package com.umeng.socialize;

import android.content.Context;
import android.os.Bundle;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
