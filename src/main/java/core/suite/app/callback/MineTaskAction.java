/*
 * Tab action: call() sets the shared view model's currentTabIndex to 2, so whatever observes that
 * index switches to the mine tab.
 */
package core.suite.app.callback;

import com.calsalix.sjjkmfzs.ui.MainActivityViewModel;

import app.command.ActionCallback;

/**
 * Click on the mine tab: selects tab 2.
 */
public final class MineTaskAction implements ActionCallback {
    public final MainActivityViewModel viewModel;

    public MineTaskAction(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.currentTabIndex.setValue(2);
    }
}
