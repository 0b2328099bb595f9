/*
 * Cancel handler that only closes the rename dialog; dialog.dialog must already be set before any
 * click.
 */
package dialog;

import android.view.View;

public final class EditNameDismissListener implements View.OnClickListener {
    public final EditNameDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dialog.dismiss();
    }

    public EditNameDismissListener(EditNameDialog editNameDialog) {
        this.dialog = editNameDialog;
    }
}
