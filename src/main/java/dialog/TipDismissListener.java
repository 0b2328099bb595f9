/*
 * Cancel handler for TipDialog: it only closes the dialog and never calls the TipCallback.
 */
package dialog;

import android.view.View;

public final class TipDismissListener implements View.OnClickListener {
    public final TipDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dialog.dismiss();
    }

    public TipDismissListener(TipDialog tipDialog) {
        this.dialog = tipDialog;
    }
}
