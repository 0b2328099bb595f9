package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.ScanResultViewModel;
import app.command.ActionCallback;

/**
 * Bound command that signals click type 1 through the view model's resultLiveData.
 */
public final class ScanResultAddCameraAction implements ActionCallback {
    public final ScanResultViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        // setValue requires the main thread.
        this.viewModel.resultLiveData.setValue(1);
    }

    public ScanResultAddCameraAction(ScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
