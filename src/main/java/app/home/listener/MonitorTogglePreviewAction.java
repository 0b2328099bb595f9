/*
 * Sets clickType to 4 on each call; MonitorActionObserver answers every 4 by calling togglePreview
 * on MonitorActivity.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.MonitorViewModel;

import app.command.ActionCallback;

public final class MonitorTogglePreviewAction implements ActionCallback {
    public final MonitorViewModel viewModel;

    public MonitorTogglePreviewAction(MonitorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.clickType.setValue(4);
    }
}
