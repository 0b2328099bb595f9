/*
 * Starts playback in PullFullActivity once aliPlayer reports that it is prepared, so play begins
 * only after preparation ends, not as soon as a source is set.
 */
package app.home.listener;

import com.aliyun.player.IPlayer;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;

public final class PullFullPreparedListener implements IPlayer.OnPreparedListener {
    public final PullFullActivity activity;

    @Override // com.aliyun.player.IPlayer.OnPreparedListener
    public final void onPrepared() {
        IPlayer player = this.activity.aliPlayer;
        if (player != null) {
            player.start();
        }
    }

    public PullFullPreparedListener(PullFullActivity activity) {
        this.activity = activity;
    }
}
