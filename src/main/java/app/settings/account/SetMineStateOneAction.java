package app.settings.account;

import com.calsalix.sjjkmfzs.ui.mine.MineViewModel;

import app.command.ActionCallback;

/**
 * Callback that writes result code 1 into the mine view model.
 */
public final class SetMineStateOneAction implements ActionCallback {
    public final MineViewModel viewModel;

    public SetMineStateOneAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.resultLiveData.setValue(1);
    }
}
