// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): its reader of the MSA device ids (OAID). Plain: there is no MSA service, so the
// callback, when there is one, hears an empty id.
package com.xy.xylibrary.utils;

import android.content.Context;

public class MiitHelper {

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }

    private final AppIdsUpdater callback;

    public MiitHelper(AppIdsUpdater callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        if (callback != null) {
            callback.OnIdsAvalid("");
        }
    }
}
