/*
 * Tab action: call() sets the shared view model's currentTabIndex to 1, so whatever observes that
 * index switches to the home tab.
 */
package core.suite.app.callback;

import com.calsalix.sjjkmfzs.ui.MainActivityViewModel;

import app.command.ActionCallback;

/**
 * Click on the home tab: selects tab 1.
 */
public final class HomeTaskAction implements ActionCallback {
    public final MainActivityViewModel viewModel;

    public HomeTaskAction(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.currentTabIndex.setValue(1);
    }
}
