/*
 * Runnable that puts the activity's pull binding into a buffering-style state. It sets a fixed
 * text on tagText, hides timeText and avatarImage, and shows tagText.
 */
package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

public final class ShowBufferingRunnable implements Runnable {
    public final PullLandActivity activity;

    public ShowBufferingRunnable(PullLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityPullBinding binding = activity.binding;
        // The text is set before tagText is made visible, so tagText is shown carrying this text.
        binding.tagText.setText("\u7f13\u51b2\u4e2d...");
        binding.timeText.setVisibility(View.GONE);
        binding.avatarImage.setVisibility(View.GONE);
        // ShowLandPanelsRunnable reverses these three visibility changes.
        binding.tagText.setVisibility(View.VISIBLE);
    }
}
