/*
 * Tests the splash's login rules, the three-page guide and the hot launch, with the camera server
 * running. The server maps each token it issues to the deviceId it received, so login can read
 * back what the splash sent. Preferences are reached through AppStartTest.prefs.
 * MyApplication.oaid is a static field that noOaid resets after each test.
 */
package com.calsalix.sjjkmfzs.ui;

import static com.calsalix.sjjkmfzs.AppStartTest.nextStarted;
import static com.calsalix.sjjkmfzs.AppStartTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalix.sjjkmfzs.MyApplication;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.adapter.GuideAdapter;
import com.calsalix.sjjkmfzs.databinding.ActivityGuideBinding;
import com.calsalix.sjjkmfzs.databinding.AdapterItemPagerBinding;
import com.hhjz.adlib.HHADSDK;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.calsalix.sjjkmfzs.CameraServerSetup;

import core.suite.app.callback.LoginCallback;

/** Splash login rules, the guide and the hot launch. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends CameraServerSetup {

    @After
    public void noOaid() {
        // The field is static, so a value set in one test would otherwise carry into the next.
        MyApplication.oaid = "";
    }

    /** Logs in again from the splash; returns the deviceId the server got. */
    static String login(HomeSplashActivity splash) throws Exception {
        // Without a stored token the splash sends a new login; with a token stored it skips the
        // request, as storedTokenSkipsLoginAndFailedLoginGoesOn shows.
        prefs().edit().remove("token").commit();
        HomeSplashActivity.checkLoginAndGoNext(splash);
        // Waits until the reply has stored the new token and the next screen has started.
        nextStarted(splash);
        return server.deviceOf(prefs().getString("token", ""));
    }

    @Test
    public void deviceIdIsOaidElseImeiElseKeptRandomId() throws Exception {
        HomeSplashActivity splash = Robolectric.setupActivity(HomeSplashActivity.class);
        nextStarted(splash);
        String random = server.deviceOf(prefs().getString("token", ""));
        // With no OAID and no phone permission, the deviceId is a random 16-character alphanumeric
        // string. It is stored under randomId and sent again on the next login instead of being
        // made anew.
        assertTrue(random.matches("[a-zA-Z0-9]{16}"));
        assertEquals(random, prefs().getString("randomId", ""));
        assertEquals(random, login(splash));

        // Granting READ_PHONE_STATE and setting a device id on the shadow TelephonyManager gives
        // the splash an IMEI to send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId("867530900000001");
        MyApplication.oaid = "00000000-0000-0000-0000-000000000000";
        assertEquals("867530900000001", login(splash));
        MyApplication.oaid = "oaid-1";
        // A set OAID is sent in place of the IMEI.
        assertEquals("oaid-1", login(splash));
    }

    @Test
    public void storedTokenSkipsLoginAndFailedLoginGoesOn() {
        prefs().edit().putString("token", "kept").commit();
        HomeSplashActivity splash = Robolectric.setupActivity(HomeSplashActivity.class);
        // no request: the guide opens at once and the token stays
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kept", prefs().getString("token", ""));

        prefs().edit().remove("token").commit();
        // Calls the failure path of the callback directly; the app still goes on to the guide and
        // stores no token.
        new LoginCallback(splash).onError("500", "Server Error", "");
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void guideShowsThreePagesAndLastButtonOpensMain() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager2 pager = ((ActivityGuideBinding) guide.binding).viewPager;
        // The first child of ViewPager2 is its inner RecyclerView, which holds the page view
        // holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int[] art = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
        assertEquals(3, pager.getAdapter().getItemCount());
        AdapterItemPagerBinding page = null;
        for (int i = 0; i < 3; i++) {
            // Each page is made current without animation and the looper is idled so its holder is
            // laid out; findViewHolderForAdapterPosition returns null for a page that is not laid
            // out.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            page = ((GuideAdapter.PageHolder) pages.findViewHolderForAdapterPosition(i)).binding;
            assertEquals(art[i], shadowOf(page.ivGuide.getDrawable()).getCreatedFromResId());
            // Only the last page, index 2, shows the start button.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, page.btnStart.getVisibility());
        }
        page.btnStart.performClick();
        // The start button stores agree as true before it leaves the guide.
        assertTrue(prefs().getBoolean("agree", false));
        // the ad stand-in's switch is off: straight to MainActivity
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void splashShownAgainIsHotLaunchAndMainLoadsHotInterstitial() {
        prefs().edit().putString("token", "kept").putBoolean("agree", true).commit();
        // A first splash with the token and agree already stored is a cold launch and goes to
        // MainActivity without a request.
        HomeSplashActivity cold = Robolectric.setupActivity(HomeSplashActivity.class);
        assertFalse(cold.hotLaunch);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(cold).getNextStartedActivity()).setup();
        HHADSDK.lastInnerSlot = null;

        // A second splash, built while the first MainActivity is alive, reports hotLaunch. It
        // returns to MainActivity, finishes, and leaves lastInnerSlot at cp2.
        HomeSplashActivity hot = Robolectric.setupActivity(HomeSplashActivity.class);
        assertTrue(hot.hotLaunch);
        assertEquals(MainActivity.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hot.isFinishing());
        assertEquals("cp2", HHADSDK.lastInnerSlot);
        // Destroys the MainActivity so it does not outlive the test.
        main.destroy();
    }
}
