/*
 * On click, copies the qq_group string resource to the system clipboard as plain text and then
 * shows a confirming toast.
 */
package app.settings.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.mine.ContactUsActivity;

import common.util.AppUtils;

public final class CopyQqGroupClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public CopyQqGroupClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    /**
     * "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to ClipboardManager
     * holds. The clip label "Label" only describes the clip and is not part of the pasted text.
     */
    @Override
    public final void onClick(View view) {
        ((ClipboardManager) activity.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("Label", activity.getString(R.string.qq_group)));
        // The toast is built with activity.context rather than the activity and runs only after
        // the clip is set.
        AppUtils.showToast(activity.context, "\u5df2\u5c06QQ\u7fa4\u53f7\u590d\u5236\u5230\u7c98\u8d34\u677f");
    }
}
