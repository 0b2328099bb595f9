/*
 * Sets the pull page's pageState to 3 on each click; since setValue notifies even for an unchanged
 * value, two clicks give observers 3 twice.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import app.command.ActionCallback;

/**
 * 将拉流页动作设为 3
 */
public final class PullSwitchCameraAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final PullViewModel viewModel;

    /**
     * 构造 PullSwitchCameraAction
     *
     * @param viewModel 外部变量
     */
    public PullSwitchCameraAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.pageState.setValue(3);

    }
}
