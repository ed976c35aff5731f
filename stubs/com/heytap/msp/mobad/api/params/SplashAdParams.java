// Stand-in for the ad SDK's splash request parameters (the ad service is not rebuilt).
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long millis) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
