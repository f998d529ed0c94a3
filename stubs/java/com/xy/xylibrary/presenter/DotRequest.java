// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): its page-visit analytics. Plain: a visit is only written to the debug log.
package com.xy.xylibrary.presenter;

import android.content.Context;
import android.util.Log;

public class DotRequest {
    private static final DotRequest instance = new DotRequest();

    public static DotRequest getDotRequest() {
        return instance;
    }

    public void getActivity(Context context, String pageName, String pageTitle, int type) {
        Log.d("DotRequest", "page " + pageName + " (" + pageTitle + ", " + type + ")");
    }
}
