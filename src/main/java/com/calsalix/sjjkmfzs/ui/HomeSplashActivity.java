/*
 * Splash screen that runs once the base splash flow calls goHome. It requests an OAID a single
 * time and stores any result in MyApplication.oaid, then picks the next step. With no saved token
 * it sends a login request whose callback is a LoginCallback holding this activity. With a saved
 * token it calls goToNextPage, which opens MainActivity or GuideActivity depending on the saved
 * "agree" flag. The token, the random device id and the agree flag all live in the
 * "JUZHEN_Account_DATA" preferences.
 */
package com.calsalix.sjjkmfzs.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hhjz.adlib.R;
import com.hhjz.adlib.base.BaseSplashCustomActivity;
import com.calsalix.sjjkmfzs.MyApplication;
import com.calsalix.sjjkmfzs.bean.HotSetUpToFront;

import java.util.HashMap;
import java.util.Random;

import common.util.AppUtils;
import core.suite.app.api.RetrofitClient;
import core.suite.app.api.device.DeviceUtils;
import core.suite.app.callback.LoginCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏广告
 */
public class HomeSplashActivity extends BaseSplashCustomActivity {

    /**
     * Makes goHome start the OAID lookup and login check at most once per activity instance, even
     * if goHome is called again.
     */
    public boolean oaidRequested = false;

    @Override
    public int getLayoutId() {
        return com.calsalix.sjjkmfzs.R.layout.activity_home_splash;
    }

    @Override
    public int getFrameLayoutId() {
        return com.calsalix.sjjkmfzs.R.id.splash_container;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public void goHome() {
        super.goHome();

        if (!oaidRequested) {
            oaidRequested = true;
            // Both callback outcomes reach checkLoginAndGoNext. On error MyApplication.oaid keeps
            // whatever value it already had.
            k.a.Z(HomeSplashActivity.this, new n.k.b.a.b() {
                @Override
                public void onOAIDGetComplete(String result) {
                    MyApplication.oaid = result;
                    checkLoginAndGoNext(HomeSplashActivity.this);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    checkLoginAndGoNext(HomeSplashActivity.this);
                }
            });
        }
    }

    @Override
    public void goToMainActivity() {
        if(hotLaunch){
            // MainActivity.onFirstGet checks for type 1 to show the hot-start interstitial. The
            // post happens before the base class carries on with its navigation.
            EventBus.getDefault().post(new HotSetUpToFront(1));
        }
        super.goToMainActivity();
    }

    public static void checkLoginAndGoNext(HomeSplashActivity homeSplashActivity) {
        SharedPreferences sp = homeSplashActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        // A missing or empty token is the only case that sends a login request. A non-empty token
        // skips straight to goToNextPage.
        if (TextUtils.isEmpty(token)) {

            LoginCallback callback = new LoginCallback(homeSplashActivity);
            HashMap<String, String> params = new HashMap<>();
            params.put("channel", "2");
            params.put("codeVersion", DeviceUtils.getVersionName(MyApplication.getContext()));
            // deviceId is chosen in this order: an oaid that is non-empty and lacks the
            // zero-filled prefix, then the IMEI, then a stored or new random id. For example, an
            // empty oaid and an empty IMEI lead to the random id.
            if (!TextUtils.isEmpty(MyApplication.oaid) && !MyApplication.oaid.contains("00000000-0000-0000")) {
                params.put("deviceId", MyApplication.oaid);
            } else if (!TextUtils.isEmpty(DeviceUtils.getImei(MyApplication.getContext()))) {
                params.put("deviceId", DeviceUtils.getImei(MyApplication.getContext()));
            } else {
                // fall back to a random id that is generated once and kept in preferences
                Context context = MyApplication.getContext();
                String randomId;
                if (!TextUtils.isEmpty(context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        .getString("randomId", null))) {
                    randomId = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                            .getString("randomId", null);
                } else {
                    Random random = new Random();
                    StringBuffer buffer = new StringBuffer();
                    // Builds 16 characters, each picked by an index from nextInt(62) (0 to 61)
                    // into the 62-character alphabet.
                    for (int i = 0; i < 16; i++) {
                        buffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                                .charAt(random.nextInt(62)));
                    }
                    SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                    editor.putString("randomId", buffer.toString());
                    // commit writes before it returns, so later logins read this id back instead
                    // of making a new one.
                    editor.commit();
                    randomId = buffer.toString();
                }
                params.put("deviceId", randomId);
            }
            // imei and oaid are sent as separate fields whatever source deviceId came from.
            params.put("imei", DeviceUtils.getImei(MyApplication.getContext()));
            params.put("oaid", MyApplication.oaid);
            params.put("phoneNo", "");
            params.put("position", "");
            AppUtils.request(RetrofitClient.instance.getApi().login(AppUtils.toRequestBody(params)), callback, String.class);
        } else {
            homeSplashActivity.goToNextPage();
        }
    }

    public final void goToNextPage() {
        SharedPreferences sp = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // MainActivity.initView sets "agree" to true, so once the main screen has been created,
        // later launches skip the guide.
        boolean agreed = sp.getBoolean("agree", false);
        if (agreed) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing here keeps the splash out of the back stack of the page just opened.
        finish();
    }
}
