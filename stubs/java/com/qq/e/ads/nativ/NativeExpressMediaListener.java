// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad service is part of this build.
// The app only declares a field of this type and passes it on; it calls and implements no method.
package com.qq.e.ads.nativ;

public interface NativeExpressMediaListener {
}
