// Stand-in for the SN ad SDK (com.sntech.ads): the SDK set-up (app id, user id, debug, channel); the
// stand-in SDK reads none of it.
package com.sntech.ads;

public class SNAdConfig {

    public static class Builder {

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public Builder withDebug(boolean debug) {
            return this;
        }

        public Builder withChannel(String channel) {
            return this;
        }

        public SNAdConfig build() {
            return new SNAdConfig();
        }
    }
}
