/*
 * Sets the pull page's pageState to 5. pageState keeps only the latest number, so an observer that
 * is inactive while two commands fire sees just the last one.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import app.command.ActionCallback;

/**
 * 将拉流页动作设为 5
 */
public final class PullSwitchOrientationAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final PullViewModel viewModel;

    /**
     * 构造 PullSwitchOrientationAction
     *
     * @param viewModel 外部变量
     */
    public PullSwitchOrientationAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.pageState.setValue(5);

    }
}
