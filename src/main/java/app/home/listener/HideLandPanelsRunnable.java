package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;

/**
 * Hides both panels and the buffering label together, leaving nothing over the landscape view.
 */
public final class HideLandPanelsRunnable implements Runnable {
    public final PullLandActivity activity;

    public HideLandPanelsRunnable(PullLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Reading binding as ActivityPullBinding assumes the activity's binding is one; any other
        // type throws ClassCastException.
        ActivityPullBinding binding = activity.binding;
        binding.timeText.setVisibility(View.GONE);
        binding.avatarImage.setVisibility(View.GONE);
        binding.tagText.setVisibility(View.GONE);
    }
}
