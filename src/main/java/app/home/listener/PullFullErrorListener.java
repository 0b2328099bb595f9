/*
 * Player error listener for PullFullActivity that stops aliPlayer when playback fails. Every
 * error, whatever its code, leads to the same stop, no retry is made here, and a null player field
 * is skipped.
 */
package app.home.listener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;

public final class PullFullErrorListener implements IPlayer.OnErrorListener {
    public final PullFullActivity activity;

    @Override // com.aliyun.player.IPlayer.OnErrorListener
    public final void onError(ErrorInfo errorInfo) {
        errorInfo.getCode();
        errorInfo.getMsg();
        errorInfo.getExtra();
        IPlayer player = this.activity.aliPlayer;
        if (player != null) {
            player.stop();
        }
    }

    public PullFullErrorListener(PullFullActivity activity) {
        this.activity = activity;
    }
}
