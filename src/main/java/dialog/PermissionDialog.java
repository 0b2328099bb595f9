/*
 * Shows a permission explanation dialog pinned to the top of the screen. The first show() inflates
 * the binding and creates a cancelable Dialog; later calls reuse both. Each call refreshes the
 * icon, title and description before showing.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.DialogPermissionBinding;

public class PermissionDialog {
    public DialogPermissionBinding binding;
    public Dialog dialog = null;
    public final Context context;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void show(int image, String title, String desc) {
        // The null check makes inflation happen once; repeated calls only update the text and
        // icon.
        if (this.dialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission, null, false, DataBindingUtil.getDefaultComponent());
            this.dialog = new Dialog(this.context);
            this.dialog.setContentView(this.binding.getRoot());
            // The dialog can be closed by tapping outside it or by pressing back.
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
        }
        this.binding.tvTitle.setText(title);
        this.binding.tvDesc.setText(desc);
        this.binding.ivIcon.setImageResource(image);
        // The window attributes are set after show() on each call.
        this.dialog.show();
        Window window = this.dialog.getWindow();
        if (window != null) {
            // Removing the window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT and 48 on the next line is Gravity.TOP, giving a full-width
            // dialog at the top.
            attributes.width = -1;
            attributes.gravity = 48;
            window.setAttributes(attributes);
        }
    }
}
