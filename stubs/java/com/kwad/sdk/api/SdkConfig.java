// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no ad service is part of this build.
// The config is only passed to KsAdSDK.init, which keeps nothing of it.
package com.kwad.sdk.api;

public class SdkConfig {

    private SdkConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
