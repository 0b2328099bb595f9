/*
 * Runnable that restores the panels of the activity's binding. It makes timeText and avatarImage
 * visible and hides tagText, undoing the visibility changes of ShowBufferingRunnable.
 */
package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

public final class ShowLandPanelsRunnable implements Runnable {
    public final PullLandActivity activity;

    public ShowLandPanelsRunnable(PullLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityPullBinding binding = activity.binding;
        binding.timeText.setVisibility(View.VISIBLE);
        binding.avatarImage.setVisibility(View.VISIBLE);
        // tagText keeps whatever text it last received; only its visibility changes here.
        binding.tagText.setVisibility(View.GONE);
    }
}
