/*
 * Full-screen pull page command that sets clickType to 1; this is the full-screen view model's own
 * clickType, separate from PullViewModel's pageState.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullFullViewModel;
import app.command.ActionCallback;

public final class PullFullBackAction implements ActionCallback {
    public final PullFullViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        this.viewModel.clickType.setValue(1);
    }

    public PullFullBackAction(PullFullViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
