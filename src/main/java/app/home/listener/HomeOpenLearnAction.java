package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.HomeViewModel;

import app.command.ActionCallback;

/**
 * 将首页动作设为 1
 */
public final class HomeOpenLearnAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final HomeViewModel viewModel;

    /**
     * 构造 HomeOpenLearnAction
     *
     * @param viewModel 外部变量
     */
    public HomeOpenLearnAction(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // setValue must run on the main thread. Observers are notified again even when clickType
        // already holds 1.
        viewModel.clickType.setValue(1);
    }
}
