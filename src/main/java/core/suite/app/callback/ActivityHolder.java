package core.suite.app.callback;

import com.calsalix.sjjkmfzs.ui.GuideActivity;

/**
 * Hands the guide screen to the guide's start button.
 */
public class ActivityHolder {
    public final GuideActivity activity;

    public ActivityHolder(GuideActivity activity) {
        this.activity = activity;
    }
}
