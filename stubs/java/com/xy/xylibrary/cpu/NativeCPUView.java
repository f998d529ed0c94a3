// Replacement for the maker's unpublished helper library com.xy.xylibrary (written from the
// app's calls): its view of one Baidu content-feed item is the same class as the app's
// com.gartelin.weather.view.NativeCPUView, here under the library's name.
package com.xy.xylibrary.cpu;

import android.content.Context;
import android.util.AttributeSet;

public class NativeCPUView extends com.gartelin.weather.view.NativeCPUView {
    public NativeCPUView(Context context) {
        super(context);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
