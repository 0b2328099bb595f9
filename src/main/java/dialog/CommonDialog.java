/*
 * Builds a centered two-button message dialog entirely in its constructor. It inflates the layout,
 * fills the title, message and buttons, and hides the title and secondary button when their text
 * is empty. Both buttons get listener objects that share one dismissOnClick flag and one callback.
 * Finally it sizes the window and dims what lies behind it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.calsalix.sjjkmfzs.R;

public class CommonDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public TextView secondaryButton;
    public TextView primaryButton;

    /**
     * The listener objects call onPrimary or onSecondary after dismissing the dialog, when
     * dismissOnClick is set.
     */
    public interface DialogButtonListener {
        void onPrimary();

        void onSecondary();
    }

    public CommonDialog(Context context, String title, String message, String secondaryButtonText, String primaryButtonText, boolean cancelOutside, boolean dismissOnClick, boolean fitWidth, DialogButtonListener dialogButtonListener) {
        super(context, R.style.base_dialog);

        setCanceledOnTouchOutside(cancelOutside);
        setContentView(R.layout.custom_common_dialog);
        // findViewById only finds these views after setContentView has run, so this order is
        // required.
        this.titleView = findViewById(R.id.tvTitle);
        this.messageView = findViewById(R.id.tvMessage);
        this.secondaryButton = findViewById(R.id.btnSecondary);
        this.primaryButton = findViewById(R.id.btnPrimary);
        if (TextUtils.isEmpty(title)) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
        this.messageView.setText(message);
        if (TextUtils.isEmpty(secondaryButtonText)) {
            this.secondaryButton.setVisibility(View.GONE);
        } else {
            this.secondaryButton.setText(secondaryButtonText);
            this.secondaryButton.setVisibility(View.VISIBLE);
        }
        this.primaryButton.setText(primaryButtonText);
        this.secondaryButton.setOnClickListener(new CommonSecondaryListener(this, dismissOnClick, dialogButtonListener));
        this.primaryButton.setOnClickListener(new CommonPrimaryListener(this, dismissOnClick, dialogButtonListener));
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = context.getResources().getDisplayMetrics().density;
        // The width is the screen width minus a 32dp margin, rounded. At density 3.0 the margin is
        // 96px, so a 1080px-wide screen gives 984. When fitWidth is false, the same margin is
        // subtracted from heightPixels instead.
        if (fitWidth) {
            getWindow().getAttributes().width = displayMetrics.widthPixels - ((int) ((32.0f * density) + 0.5f));
        } else {
            getWindow().getAttributes().width = displayMetrics.heightPixels - ((int) ((32.0f * density) + 0.5f));
        }
        // -2 is WRAP_CONTENT, so the height follows the content; 17 on the next line is
        // Gravity.CENTER.
        getWindow().getAttributes().height = -2;
        getWindow().getAttributes().gravity = 17;
        getWindow().getAttributes().dimAmount = 0.5f;
    }
}
