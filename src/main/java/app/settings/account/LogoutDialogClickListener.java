package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.SettingActivity;

import dialog.CommonDialog;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LogoutDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new dialog; logout itself is left to the
        // LogoutAccountClickListener passed in.
        new CommonDialog(activity, "\u63d0\u793a", "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f", "\u53d6\u6d88",
                "\u786e\u5b9a", false, true, true, new LogoutAccountClickListener(activity)).show();
    }
}
