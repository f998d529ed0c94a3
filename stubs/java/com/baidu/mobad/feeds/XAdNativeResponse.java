// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.baidu.mobad.feeds;

public abstract class XAdNativeResponse implements NativeResponse {
}
