// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): camera preview and stream
// push. It accepts every call and knows whether it is pushing, but opens no camera and streams
// nothing.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {

    private boolean pushing;

    public void init(Context context, AlivcLivePushConfig config) {
    }

    public void startPreview(SurfaceView surfaceView) {
    }

    public void stopPreview() {
    }

    public void startPush(String url) {
        pushing = true;
    }

    public void stopPush() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void destroy() {
        pushing = false;
    }
}
