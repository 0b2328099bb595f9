/*
 * Negates the pull page's loadingFlag on each call; PullLoadingFlagNoopObserver receives the
 * change but does nothing with it.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullViewModel;

import java.util.Objects;

import app.command.ActionCallback;

/**
 * 取反拉流页的布尔状态
 */
public final class PullToggleLoadingFlagAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final PullViewModel viewModel;

    /**
     * 构造 PullToggleLoadingFlagAction
     *
     * @param viewModel 外部变量
     */
    public PullToggleLoadingFlagAction(PullViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Boolean loading = viewModel.loadingFlag.getValue();
        // A null flag stops here with NullPointerException before the unboxing. Example: false
        // becomes true.
        Objects.requireNonNull(loading);
        viewModel.loadingFlag.setValue(!loading);
    }
}
