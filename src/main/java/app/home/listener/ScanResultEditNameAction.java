/*
 * Sets the scan result view model's resultLiveData to 2; ScanResultAddCameraAction writes 1 and
 * ScanResultWatchAction 3 to the same LiveData, so observers tell the buttons apart by value.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.ScanResultViewModel;

import app.command.ActionCallback;

/**
 * 将扫码结果页动作设为 2
 */
public final class ScanResultEditNameAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final ScanResultViewModel viewModel;

    /**
     * 构造 ScanResultEditNameAction
     *
     * @param viewModel 外部变量
     */
    public ScanResultEditNameAction(ScanResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.resultLiveData.setValue(2);
    }
}
