/*
 * Sets resultLiveData to 3, the last of the scan result page's three click values; each click
 * dispatches again, so a repeated press notifies observers twice.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.ScanResultViewModel;

import app.command.ActionCallback;

/**
 * 将扫码结果页动作设为 3
 */
public final class ScanResultWatchAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final ScanResultViewModel viewModel;

    /**
     * 构造 ScanResultWatchAction
     *
     * @param viewModel 外部变量
     */
    public ScanResultWatchAction(ScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.resultLiveData.setValue(3);
    }
}
