/*
 * Sets the pull page's pageState to 1; setValue needs the main thread and notifies observers even
 * for a repeated 1.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import app.command.ActionCallback;

public final class PullOpenFullScreenAction implements ActionCallback {
    public final PullViewModel viewModel;

    public PullOpenFullScreenAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.pageState.setValue(1);
    }
}
