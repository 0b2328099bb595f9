/*
 * Reusable confirmation prompt. The first show() inflates the binding, creates a cancelable Dialog
 * and wires the cancel button once. Every call sets the fixed title and the given message and
 * installs a new confirm listener for that call's callback. It then shows the dialog and widens
 * its window.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.DialogTipBinding;

public class TipDialog {
    public DialogTipBinding binding;
    public Dialog dialog = null;
    public final Context context;

    /**
     * onConfirm runs only from the confirm button, after dismissal; cancel, outside taps and back
     * call nothing.
     */
    public interface TipCallback {
        void onConfirm();
    }

    public TipDialog(Context context) {
        this.context = context;
    }

    public void show(String message, @Nullable TipCallback tipCallback) {
        if (this.dialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false, DataBindingUtil.getDefaultComponent());
            this.dialog = new Dialog(this.context);
            this.dialog.setContentView(this.binding.getRoot());
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
            // The cancel listener does not depend on the callback, so it is attached only once.
            this.binding.btnCancel.setOnClickListener(new TipDismissListener(this));
        }
        this.binding.tvTitle.setText("提示");
        this.binding.tvContent.setText(message);
        // The confirm listener is replaced on every call, so an earlier callback cannot fire for a
        // newer message. A null callback makes confirm only close the dialog.
        this.binding.btnConfirm.setOnClickListener(new TipConfirmListener(this, tipCallback));
        this.dialog.show();
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT, applied after show() so the window already exists.
            attributes.width = -1;
            window.setAttributes(attributes);
        }
    }
}
