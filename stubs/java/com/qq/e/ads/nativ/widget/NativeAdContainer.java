// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad service is part of this build.
// Container that native ads are bound into; used in layouts, it behaves as a plain FrameLayout.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
