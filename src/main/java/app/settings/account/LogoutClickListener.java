/*
 * On click, shows the activity's shared tipDialog with a fixed confirmation text. Only a
 * confirmation reaches LogoutConfirmCallback, which performs the logout.
 */
package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public LogoutClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.tipDialog.show("\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f", new LogoutConfirmCallback(activity));
    }
}
