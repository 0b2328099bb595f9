/*
 * Home-screen click command that puts 3 into the view model's clickType, next to the 1 and 2 that
 * the learn and monitor actions write.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.HomeViewModel;
import app.command.ActionCallback;

public final class HomeScanAddAction implements ActionCallback {
    public final HomeViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.clickType.setValue(3);
    }

    public HomeScanAddAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
