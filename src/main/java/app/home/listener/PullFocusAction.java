/*
 * Pull-page command that sets pageState to 6; pageState is the one LiveData the pull page's
 * commands share, each writing its own number from 1 to 8.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import app.command.ActionCallback;

/**
 * 将拉流页动作设为 6
 */
public final class PullFocusAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final PullViewModel viewModel;

    /**
     * 构造 PullFocusAction
     *
     * @param viewModel 外部变量
     */
    public PullFocusAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.pageState.setValue(6);
    }
}
