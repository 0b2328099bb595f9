/*
 * Subclass of the live-push base listener that receives each licence check outcome as a result
 * code plus reason text.
 */
package app.ads.helper

import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode

class AlivcLicenceListener : AlivcLiveBaseListener() {
    override fun onLicenceCheck(result: AlivcLiveLicenseCheckResultCode, reason: String) {
        // The message is built but not logged
        "onLicenceCheck:result->$result   reason->$reason".length
    }
}
