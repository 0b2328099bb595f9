package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

import app.command.ActionCallback;

/**
 * Callback that writes status code 2 into the monitor view model when invoked.
 */
public final class SetMonitorStateTwoAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    public SetMonitorStateTwoAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.status.setValue(2);
    }
}
