/*
 * Checks the cold start from HomeSplashActivity against the camera server that CameraServerSetup
 * runs. The splash logs the device in and stores the returned token in the JUZHEN_Account_DATA
 * preferences. It then starts GuideActivity, or MainActivity once the agree flag is stored.
 * nextStarted and prefs are static so other tests can drive the same start with them.
 */
package com.calsalix.sjjkmfzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.calsalix.sjjkmfzs.ui.GuideActivity;
import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;
import com.calsalix.sjjkmfzs.ui.MainActivity;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: splash, device login against the camera server, then guide or main. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends CameraServerSetup {

    /** Runs the main looper until the activity starts another one, at most 10 s. */
    public static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // Each pass runs the posted main-looper work, then sleeps 10 ms of real time so that work
        // done on another thread can post back before the next check.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started");
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartLogsInAndShowsGuide() throws Exception {
        HomeSplashActivity splash = Robolectric.setupActivity(HomeSplashActivity.class);
        Intent next = nextStarted(splash);
        // With no agree flag stored the first start goes to the guide, and the non-empty token
        // shows the login reply was stored.
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs().getString("token", "").isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedStartShowsMainWithHome() throws Exception {
        // commit writes synchronously, so the splash created on the next line already reads agree
        // as true.
        prefs().edit().putBoolean("agree", true).commit();
        Intent next = nextStarted(Robolectric.setupActivity(HomeSplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idles so the fragment transaction that shows the home tab has run before currentFragment
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof HomeFragment);
        assertTrue(main.homeFragment.isVisible());
    }
}
