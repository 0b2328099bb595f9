/*
 * Confirm callback for the lock-screen tip dialog: on confirm it makes MonitorActivity's mask view
 * visible, the counterpart of the observer that hides it with GONE.
 */
package app.home.listener;

import android.view.View;

import dialog.TipDialog;
import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorMaskCallback implements TipDialog.TipCallback {
    public final MonitorActivity activity;

    @Override // dialog.TipDialog.TipCallback
    public final void onConfirm() {
        this.activity.binding.maskView.setVisibility(View.VISIBLE);
    }

    public MonitorMaskCallback(MonitorActivity activity) {
        this.activity = activity;
    }
}
