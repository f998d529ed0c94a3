// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad service is part of this build.
// Video container for native ads; with no ads it stays an empty FrameLayout.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
