/*
 * Sets the monitor view model's screenOff to TRUE; MonitorScreenOnAction sets it back to FALSE, so
 * the two commands together drive that flag.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;
import app.command.ActionCallback;

public final class MonitorScreenOffAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.screenOff.setValue(Boolean.TRUE);
    }

    public MonitorScreenOffAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
