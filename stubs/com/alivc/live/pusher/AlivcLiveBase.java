// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): SDK registration. There is
// no licence here, so the licence check always refuses and tells the listener so.
package com.alivc.live.pusher;

public class AlivcLiveBase {

    private static AlivcLiveBaseListener listener;

    public static void setListener(AlivcLiveBaseListener baseListener) {
        listener = baseListener;
    }

    public static void registerSDK() {
        if (listener != null) {
            listener.onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.AlivcLiveLicenseCheckResultCodeLicenseError,
                    "no licence");
        }
    }
}
