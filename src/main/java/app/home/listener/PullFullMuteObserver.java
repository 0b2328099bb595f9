/*
 * Maps a Boolean sound flag onto PullFullActivity's player, where true unmutes and false mutes;
 * nothing happens while aliPlayer is null.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.aliyun.player.IPlayer;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;

public final class PullFullMuteObserver implements Observer {
    public final PullFullActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean soundOn = (Boolean) t;
        IPlayer player = this.activity.aliPlayer;
        if (player != null) {
            // Negated because the flag means sound on while setMute(true) silences; a null flag
            // would throw on unboxing.
            player.setMute(!soundOn);
        }
    }

    public PullFullMuteObserver(PullFullActivity activity) {
        this.activity = activity;
    }
}
