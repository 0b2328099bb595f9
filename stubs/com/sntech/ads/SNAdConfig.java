// Stand-in for the SN ad SDK (com.sntech.ads): the SDK set-up values (app id, user id, debug, channel).
package com.sntech.ads;

public class SNAdConfig {
    public final String appId;
    public final String userId;
    public final boolean debug;
    public final String channel;

    SNAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.userId = builder.userId;
        this.debug = builder.debug;
        this.channel = builder.channel;
    }

    public static class Builder {
        String appId;
        String userId;
        boolean debug;
        String channel;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public SNAdConfig build() {
            return new SNAdConfig(this);
        }
    }
}
