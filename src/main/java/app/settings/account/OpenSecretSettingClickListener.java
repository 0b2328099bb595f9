/*
 * On click, opens SecretSettingActivity from the AboutUs screen. The Intent is built with
 * activity.context, while startActivity is called on the activity itself.
 */
package app.settings.account;

import android.content.Intent;
import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;
import com.calsalix.sjjkmfzs.ui.sdkInfo.SecretSettingActivity;

public final class OpenSecretSettingClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public OpenSecretSettingClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, SecretSettingActivity.class));
    }
}
