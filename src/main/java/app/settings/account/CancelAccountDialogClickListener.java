package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.SettingActivity;

import dialog.CommonDialog;

public final class CancelAccountDialogClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public CancelAccountDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new dialog; cancellation itself is left to the
        // DeleteAccountClickListener passed in.
        new CommonDialog(activity, "\u63d0\u793a", "\u786e\u5b9a\u6ce8\u9500\u8d26\u53f7\u5417\uff1f", "\u53d6\u6d88",
                "\u786e\u5b9a", false, true, true, new DeleteAccountClickListener(activity)).show();
    }
}
