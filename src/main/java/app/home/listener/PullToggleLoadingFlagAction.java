package app.home.listener;

import androidx.lifecycle.MutableLiveData;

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
        PullViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> mutableLiveData = viewModel.loadingFlag;
        Boolean value = viewModel.loadingFlag.getValue();
        // Throws NullPointerException when loadingFlag has never been given a value.
        Objects.requireNonNull(value);
        // Flips the stored flag, so true becomes false. setValue must run on the main thread.
        mutableLiveData.setValue(!value);
    }
}
