package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;
import app.command.ActionCallback;

/**
 * Sets isMuted to true on each call; repeated calls still notify observers.
 */
public final class MonitorMuteCallback implements ActionCallback {
    public final MonitorViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.isMuted.setValue(Boolean.TRUE);
    }

    public MonitorMuteCallback(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
