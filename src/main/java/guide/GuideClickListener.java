/*
 * Ends the guide screen when its button is clicked. It gets the GuideActivity through the
 * adapter's listener, cast to ActivityHolder, and stores agree=true in the JUZHEN_Account_DATA
 * preferences. It then starts HomeSplashActivity when HHADSDK.getAllSwitch is true, or
 * MainActivity otherwise, and finishes the guide activity.
 */
package guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.calsalix.sjjkmfzs.adapter.GuideAdapter;
import com.calsalix.sjjkmfzs.ui.GuideActivity;
import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;
import com.calsalix.sjjkmfzs.ui.MainActivity;

import core.suite.app.callback.ActivityHolder;

public final class GuideClickListener implements View.OnClickListener {
    public final GuideAdapter adapter;

    @Override
    public final void onClick(View view) {
        GuideActivity activity = ((ActivityHolder) this.adapter.listener).activity;

        SharedPreferences.Editor editor = activity.getSharedPreferences("JUZHEN_Account_DATA", 0).edit();
        editor.putBoolean("agree", true);
        // commit() writes synchronously, so the flag is saved before the next activity starts.
        editor.commit();



        if (HHADSDK.getAllSwitch(activity)) {
            Intent intent = new Intent(activity, HomeSplashActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        // Finishing removes the guide from the back stack.
        activity.finish();
    }

    public GuideClickListener(GuideAdapter guideAdapter) {
        this.adapter = guideAdapter;
    }
}
