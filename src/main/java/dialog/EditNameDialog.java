/*
 * Holds the rename dialog's binding, Dialog and context; the listeners read binding and dialog
 * directly, and dialog starts null.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.calsalix.sjjkmfzs.databinding.DialogEditNameBinding;

public class EditNameDialog {
    public DialogEditNameBinding binding;
    public Dialog dialog = null;
    public final Context context;

    public EditNameDialog(Context context) {
        this.context = context;
    }

    /**
     * Declares no methods; EditNameConfirmListener casts it to PullRenameDialogCallback to reach
     * the activity.
     */
    public interface EditNameCallback {
    }
}
