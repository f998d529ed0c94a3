// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {

    private CPUAdRequest() {
    }

    public static class Builder {

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
