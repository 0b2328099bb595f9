// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): stream quality modes.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_RESOLUTION_FIRST,
    QM_FLUENCY_FIRST
}
