/*
 * Action that, when called, sets the MineViewModel's resultLiveData to 1, distinct from the other
 * numbers set by its sibling actions.
 */
package app.settings.account;

import com.calsalix.sjjkmfzs.ui.mine.MineViewModel;

import app.command.ActionCallback;

public final class MineOpenSuggestionAction implements ActionCallback {
    public final MineViewModel viewModel;

    public MineOpenSuggestionAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(1);
    }
}
