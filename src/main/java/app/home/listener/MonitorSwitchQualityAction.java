/*
 * Sets clickType to 5, which MonitorActionObserver turns into a quality switch when the preview is
 * on, or into a toast when it is off.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;
import app.command.ActionCallback;

public final class MonitorSwitchQualityAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.clickType.setValue(5);
    }

    public MonitorSwitchQualityAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
