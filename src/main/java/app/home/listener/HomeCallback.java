package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.HomeViewModel;
import app.command.ActionCallback;

/**
 * Signals click type 3 through cameraCount; setValue requires the main thread.
 */
public final class HomeCallback implements ActionCallback {
    public final HomeViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.cameraCount.setValue(3);
    }

    public HomeCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
