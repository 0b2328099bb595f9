// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): result codes of the licence check.
package com.alivc.live.pusher;

public class AlivcLivePushConstants {

    public enum AlivcLiveLicenseCheckResultCode {
        AlivcLiveLicenseCheckResultCodeLicenseError
    }
}
