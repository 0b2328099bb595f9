/*
 * Confirm handler for TipDialog: it closes the dialog and then calls onConfirm when a callback was
 * given, so the confirmed action runs after the dialog has closed.
 */
package dialog;

import android.view.View;

public final class TipConfirmListener implements View.OnClickListener {
    public final TipDialog dialog;
    public final TipDialog.TipCallback callback;

    @Override
    public final void onClick(View view) {
        dialog.dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public TipConfirmListener(TipDialog tipDialog, TipDialog.TipCallback tipCallback) {
        this.dialog = tipDialog;
        this.callback = tipCallback;
    }
}
