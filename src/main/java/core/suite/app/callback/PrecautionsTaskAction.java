/*
 * Tab action: call() sets the shared view model's currentTabIndex to 0, so whatever observes that
 * index switches to the precautions tab.
 */
package core.suite.app.callback;

import com.calsalix.sjjkmfzs.ui.MainActivityViewModel;

import app.command.ActionCallback;

/**
 * Click on the precautions tab: selects tab 0.
 */
public final class PrecautionsTaskAction implements ActionCallback {
    public final MainActivityViewModel viewModel;

    public PrecautionsTaskAction(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.currentTabIndex.setValue(0);
    }
}
