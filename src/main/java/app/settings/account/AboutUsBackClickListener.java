/*
 * Click listener that forwards a click straight to the activity's onBackPressed, so this control
 * acts the same as the system back key.
 */
package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
