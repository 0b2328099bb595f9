package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

import app.command.ActionCallback;

/**
 * Callback that only clears isMuted to FALSE; it never sets it to TRUE.
 */
public final class ClearMonitorFlagAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    public ClearMonitorFlagAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.isMuted.setValue(Boolean.FALSE);
    }
}
