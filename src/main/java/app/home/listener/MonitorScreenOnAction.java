package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

import app.command.ActionCallback;

/**
 * Callback that only clears screenOff to FALSE; it never sets it to TRUE.
 */
public final class MonitorScreenOnAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    public MonitorScreenOnAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.screenOff.setValue(Boolean.FALSE);
    }
}
