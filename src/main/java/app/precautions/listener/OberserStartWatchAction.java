/*
 * Observer-screen command that writes 2 to resultLiveData, the value that sets it apart from the 1
 * written by OberserScanAction.
 */
package app.precautions.listener;

import com.calsalix.sjjkmfzs.ui.precautions.OberserViewModel;

import app.command.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将 OberserViewModel 的 resultLiveData 设为 2。
 */
public final class OberserStartWatchAction implements ActionCallback {
    public final OberserViewModel viewModel; // 引用 OberserViewModel 实例

    // 构造函数
    public OberserStartWatchAction(OberserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // The null check runs first, so a null viewModel throws here instead of when
        // resultLiveData is read on the next line.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.resultLiveData.setValue(2); // 设置 resultLiveData 的值为 2
    }
}
