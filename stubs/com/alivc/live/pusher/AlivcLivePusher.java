// Stand-in for the Alibaba Cloud live-push SDK (com.alivc.live.pusher): camera preview and stream
// push. It accepts every call, but opens no camera and streams nothing.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {

    public void init(Context context, AlivcLivePushConfig config) {
    }

    public void startPreview(SurfaceView surfaceView) {
    }

    public void stopPreview() {
    }

    public void startPush(String url) {
    }

    public void stopPush() {
    }

    public void switchCamera() {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void destroy() {
    }
}
