/*
 * Handles a click on the dialog's primary button. When dismissOnClick is set it first closes the
 * dialog, then it calls onPrimary if a callback was given. With a null callback and dismissOnClick
 * false, the click has no effect.
 */
package dialog;

import android.view.View;

public final class CommonPrimaryListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final boolean dismissOnClick;
    public final CommonDialog.DialogButtonListener callback;

    @Override
    public final void onClick(View view) {
        if (dismissOnClick) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onPrimary();
        }
    }

    public CommonPrimaryListener(CommonDialog commonDialog, boolean dismissOnClick, CommonDialog.DialogButtonListener dialogButtonListener) {
        this.dialog = commonDialog;
        this.dismissOnClick = dismissOnClick;
        this.callback = dialogButtonListener;
    }
}
