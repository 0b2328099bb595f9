/*
 * Implements the edit-name dialog's callback interface for the pull page, keeping the PullActivity
 * it was built with in a public final field.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

import dialog.EditNameDialog;

/**
 * 拉流页改名弹窗回调
 */
public final class PullRenameDialogCallback implements EditNameDialog.EditNameCallback {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullRenameDialogCallback
     *
     * @param activity 外部变量
     */
    public PullRenameDialogCallback(PullActivity activity) {
        this.activity = activity;
    }

}
