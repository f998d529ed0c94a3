// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.bytedance.sdk.openadsdk;

public interface TTImage {

    String getImageUrl();

    boolean isValid();
}
