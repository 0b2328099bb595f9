// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): receives the licence check result.
package com.alivc.live.pusher;

public abstract class AlivcLiveBaseListener {
    public abstract void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason);
}
