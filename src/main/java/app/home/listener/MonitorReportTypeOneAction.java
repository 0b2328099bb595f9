/*
 * Monitor-screen command that sets clickType to 1, which MonitorActionObserver answers with
 * sendCommand(1); setValue must be called on the main thread.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;
import app.command.ActionCallback;

public final class MonitorReportTypeOneAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.clickType.setValue(1);
    }

    public MonitorReportTypeOneAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
