// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no ad service is part of this build.
// The stand-in never delivers an ad, so no instance of this type is ever created.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
