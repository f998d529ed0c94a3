// Stand-in for the bx ad SDK (com.bx.adsdk): no ad or campaign service is part of this build.
// Request the campaign page sends through the JS bridge (parsed with Gson by the host).
package com.bx.adsdk.bean;

public class JsBridgeBean {
    public String requestId;
    public String adType;
    public String pid;
}
