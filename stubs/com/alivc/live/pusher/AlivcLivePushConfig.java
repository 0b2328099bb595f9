// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): pusher set-up (defaults only).
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
}
