package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;
import app.command.ActionCallback;

/**
 * Signals click type 5 through the monitor view model's status.
 */
public final class MonitorSnapshotCallback implements ActionCallback {
    public final MonitorViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.status.setValue(5);
    }

    public MonitorSnapshotCallback(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
