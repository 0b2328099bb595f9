/*
 * On click, reads the content and contact fields of the suggestion form and checks them in order.
 * A toast names the first empty one; if neither is empty, a thank-you toast is shown and the
 * screen closes.
 */
package app.settings.account;

import android.text.TextUtils;
import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.SuggestionActivity;

import common.util.AppUtils;

public final class SubmitSuggestionClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SubmitSuggestionClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String content = activity.binding.etContent.getText().toString();
        String contact = activity.binding.etContact.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as empty, so input of nothing but
        // spaces passes both checks.
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToast(activity, "\u8bf7\u8f93\u5165\u610f\u89c1\u5efa\u8bae\u5185\u5bb9");
        } else if (TextUtils.isEmpty(contact)) {
            AppUtils.showToast(activity, "\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u65b9\u5f0f");
        } else {
            AppUtils.showToast(activity,
                    "\u975e\u5e38\u611f\u8c22\u60a8\u7684\u5b9d\u8d35\u610f\u89c1\u548c\u5efa\u8bae\uff0c\u6211\u4eec\u4f1a\u53ca\u65f6\u67e5\u9605\u548c\u6539\u8fdb\uff01~");
            // Only this branch closes the screen; after either warning toast the user stays on the
            // form.
            activity.finish();
        }
    }
}
