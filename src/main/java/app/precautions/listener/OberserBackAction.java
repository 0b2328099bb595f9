/*
 * Lets a BindingCommand post the back choice, 3, into OberserViewModel's resultLiveData.
 */
package app.precautions.listener;

import com.calsalix.sjjkmfzs.ui.precautions.OberserViewModel;

import app.command.ActionCallback;

/**
 * 将 OberserViewModel 的 resultLiveData 设为 3：CameraPermissionObserver 关闭页面（返回）。
 */
public final class OberserBackAction implements ActionCallback {
    public final OberserViewModel viewModel;

    public OberserBackAction(OberserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // setValue must run on the main thread and notifies observers even when 3 is already
        // stored.
        viewModel.resultLiveData.setValue(3);
    }
}
