/*
 * On click, shows the activity's shared tipDialog with a fixed confirmation text. Only a
 * confirmation reaches CancelAccountConfirmCallback, which starts the account deletion.
 */
package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

public final class CancelAccountClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public CancelAccountClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.tipDialog.show("\u786e\u5b9a\u6ce8\u9500\u8d26\u53f7\u5417\uff1f", new CancelAccountConfirmCallback(activity));
    }
}
