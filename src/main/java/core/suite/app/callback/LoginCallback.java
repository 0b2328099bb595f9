package core.suite.app.callback;

import android.content.Context;
import android.text.TextUtils;

import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResultCallback;

/**
 * Stores the token the login returns, then goes on to the next page; a failed login goes on too.
 */
public class LoginCallback implements ResultCallback {

    public final HomeSplashActivity activity;

    public LoginCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        try {
            String token = new JSONObject(String.valueOf(data)).optString("token");
            if (!TextUtils.isEmpty(token)) {
                activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        .edit().putString("token", token).commit();
            }
        } catch (JSONException e) {
            // no token: the next launch logs in again
        }
        activity.goToNextPage();
    }

    @Override
    public void onError(String code, String message, String detail) {
        activity.goToNextPage();
    }
}
