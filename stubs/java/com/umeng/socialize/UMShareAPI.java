// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): the members the app calls.
// The stand-in keeps no share state across a restart, so saving it stores nothing.
package com.umeng.socialize;

import android.content.Context;
import android.os.Bundle;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
