/*
 * Player completion listener for PullFullActivity: when playback finishes it stops the activity's
 * aliPlayer, and it skips the call if that field is null at that moment.
 */
package app.home.listener;

import com.aliyun.player.IPlayer;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;

public final class PullFullCompletionListener implements IPlayer.OnCompletionListener {
    public final PullFullActivity activity;

    @Override // com.aliyun.player.IPlayer.OnCompletionListener
    public final void onCompletion() {
        IPlayer player = this.activity.aliPlayer;
        if (player != null) {
            player.stop();
        }
    }

    public PullFullCompletionListener(PullFullActivity activity) {
        this.activity = activity;
    }
}
