/*
 * Walks the start as a user would and prints each screen it reaches. It starts the camera and
 * tracking servers on free ports and publishes their base URLs as system properties. It then
 * builds HomeSplashActivity and follows each started intent to the next activity, handling the
 * splash, the guide and the main screen in turn. The loop ends after the main screen or on any
 * other activity, and the finally block stops both servers even when a step throws.
 */
package com.calsalix.sjjkmfzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalix.sjjkmfzs.adapter.GuideAdapter;
import com.calsalix.sjjkmfzs.databinding.ActivityGuideBinding;
import com.calsalix.sjjkmfzs.ui.GuideActivity;
import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;
import com.calsalix.sjjkmfzs.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import camserver.CameraServer;
import trackserver.TrackServer;

/**
 * Starts the app as a new user does: HomeSplashActivity under Robolectric, with the camera server
 * and the tracking server stand-ins running on loopback, and prints each screen it reaches. On the
 * guide it turns to the last page and taps its start button; on the main screen it agrees to the
 * privacy dialog. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        CameraServer cameras = CameraServer.start(0);
        TrackServer track = TrackServer.start(0);
        // Both properties are set before the splash is built, because the splash sends its login
        // as soon as it is set up.
        System.setProperty("app.baseUrl", cameras.baseUrl());
        System.setProperty("track.baseUrl", track.getBaseUrl());
        try {
            Activity screen = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
            // Visits at most four screens; splash, guide and main need three, so the bound only
            // stops a start that keeps moving between screens.
            for (int i = 0; i < 4 && screen != null; i++) {
                System.out.println("screen: " + screen.getClass().getSimpleName());
                if (screen instanceof HomeSplashActivity) {
                    // Waits until the splash has started its next activity, then prints the token
                    // the login stored.
                    Intent next = AppStartTest.nextStarted(screen);
                    System.out.println("login: token " + RuntimeEnvironment.getApplication()
                            .getSharedPreferences("JUZHEN_Account_DATA", 0).getString("token", ""));
                    // Robolectric only records the started intent, so the next activity is built
                    // from that intent by hand.
                    screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
                } else if (screen instanceof GuideActivity) {
                    ViewPager2 pager = ((ActivityGuideBinding) ((GuideActivity) screen).binding).viewPager;
                    // Index 2 is the last of the guide's three pages. With smooth scrolling off it
                    // becomes current at once, and idling lays it out so its view holder can be
                    // found.
                    pager.setCurrentItem(2, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("guide: page " + (pager.getCurrentItem() + 1) + " of 3, tap start");
                    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
                    ((GuideAdapter.PageHolder) pages.findViewHolderForAdapterPosition(2)).binding.btnStart.performClick();
                    Intent next = AppStartTest.nextStarted(screen);
                    screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
                } else if (screen instanceof MainActivity) {
                    shadowOf(Looper.getMainLooper()).idle();
                    AlertDialog privacy = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                    System.out.println("privacy dialog: tap " + privacy.getButton(AlertDialog.BUTTON_POSITIVE).getText());
                    privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    Fragment tab = ((MainActivity) screen).currentFragment;
                    System.out.println("tab: " + tab.getClass().getSimpleName());
                    // A null screen ends the loop once the main screen has been handled.
                    screen = null;
                } else {
                    screen = null;
                }
            }
        } finally {
            cameras.stop();
            track.stop();
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so a named class that is not an activity fails only later, when
        // it is built.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
