// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
