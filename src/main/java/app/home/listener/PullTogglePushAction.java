/*
 * Sets the pull page's pageState to 4, the number between the camera switch (3) and orientation
 * switch (5) commands.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import app.command.ActionCallback;

public final class PullTogglePushAction implements ActionCallback {
    public final PullViewModel viewModel;

    public PullTogglePushAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.pageState.setValue(4);
    }
}
