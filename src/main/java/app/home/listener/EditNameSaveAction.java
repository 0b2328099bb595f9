/*
 * Bound click command for the edit-name screen: each call sets the view model's saveResult to 1,
 * so whatever observes saveResult reacts to the save.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.EditNameViewModel;

import app.command.ActionCallback;

/**
 * 将编辑名称页动作设为 1
 */
public final class EditNameSaveAction implements ActionCallback {

    /**
     * 依赖外部对象
     */
    public final EditNameViewModel viewModel;

    /**
     * 构造 EditNameSaveAction
     *
     * @param viewModel 外部变量
     */
    public EditNameSaveAction(EditNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.saveResult.setValue(1);
    }
}
