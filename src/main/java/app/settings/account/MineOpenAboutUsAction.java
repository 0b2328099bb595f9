/*
 * Action that, when called, sets the MineViewModel's resultLiveData to 3, distinct from the other
 * numbers set by its sibling actions.
 */
package app.settings.account;

import com.calsalix.sjjkmfzs.ui.mine.MineViewModel;

import app.command.ActionCallback;

public final class MineOpenAboutUsAction implements ActionCallback {
    public final MineViewModel viewModel;

    public MineOpenAboutUsAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(3);
    }
}
