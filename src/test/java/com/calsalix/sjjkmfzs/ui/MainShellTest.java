/*
 * Drives MainActivity directly, without the splash, with the camera server running. Each test gets
 * a fresh activity that startMain builds and resumes and closeMain destroys. The tests read the
 * static HHADSDK.lastInnerSlot to see which ad slot the app last asked for. tap clicks a tab by
 * its index in tabLayout, and back sends a back key-down event; both are followed by idling the
 * main looper.
 */
package com.calsalix.sjjkmfzs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.calsalix.sjjkmfzs.bean.EB_ClickEvent;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;
import com.calsalix.sjjkmfzs.ui.mine.MineFragment;
import com.calsalix.sjjkmfzs.ui.precautions.PrecautionsFragment;
import com.hhjz.adlib.HHADSDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import com.calsalix.sjjkmfzs.CameraServerSetup;

/** The main shell: tabs, back, ad clicks and the privacy answer. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends CameraServerSetup {
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void startMain() {
        // Cleared before setup because the field is static and would otherwise keep the previous
        // test's value.
        HHADSDK.lastInnerSlot = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void closeMain() {
        controller.destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int tab) {
        // Index 0 is the precautions tab, 1 is home and 2 is mine, as the assertions below show.
        main.binding.tabLayout.getChildAt(tab).performClick();
    }

    void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void tabsSwitchKeepingFragmentsAndLoadTabInterstitials() throws Exception {
        assertNull(HHADSDK.lastInnerSlot);
        HomeFragment home = main.homeFragment;
        tap(0);
        assertEquals("cp4", HHADSDK.lastInnerSlot);
        HHADSDK.lastInnerSlot = null;
        // Switching to the mine tab asks for no slot, so lastInnerSlot stays null after this tap.
        tap(2);
        idle();
        assertNull(HHADSDK.lastInnerSlot);
        assertTrue(main.currentFragment instanceof MineFragment);
        assertTrue(main.binding.tabLayout.getChildAt(2).isSelected());
        assertFalse(main.binding.tabLayout.getChildAt(1).isSelected());
        assertTrue(main.mineFragment.isVisible());
        assertTrue(home.isHidden());
        assertTrue(main.precautionsFragment.isHidden());

        PrecautionsFragment precautions = main.precautionsFragment;
        // Lets 510 ms of real time pass before the next tab switch.
        Thread.sleep(510);
        tap(0);
        idle();
        assertEquals("cp4", HHADSDK.lastInnerSlot);
        assertSame(precautions, main.currentFragment);
        assertTrue(precautions.isVisible());
        assertTrue(main.mineFragment.isHidden());
        Thread.sleep(510);
        tap(1);
        idle();
        assertEquals("cp5", HHADSDK.lastInnerSlot);
        assertSame(home, main.currentFragment);
        assertTrue(home.isVisible());
        // Three fragments in all: each tab's fragment is created once, and later switches hide or
        // show the same instance.
        assertEquals(3, main.fragmentManager.getFragments().size());
    }

    @Test
    public void backGoesHomeThenAsksThenEndsTheApp() {
        tap(2);
        idle();
        back();
        // The first back from another tab returns to home and shows no toast.
        assertTrue(main.currentFragment instanceof HomeFragment);
        assertTrue(main.homeFragment.isVisible());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Back on the home tab shows the toast and leaves the activity running.
        back();
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager none = System.getSecurityManager();
        // Swaps in a security manager whose checkExit throws, so System.exit raises
        // SecurityException instead of ending the test JVM. checkPermission is left empty so every
        // other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            back();
            fail("the app did not end");
        } catch (SecurityException exit) {
            assertTrue(main.isFinishing());
        } finally {
            // Restores the previous manager, which may be null, so later tests run without the
            // exit trap.
            System.setSecurityManager(none);
        }
    }

    @Test
    public void onlyAClickFromAnAdReachesHandleAdClick() {
        EventBus.getDefault().post(new EB_ClickEvent(true, false));
        EventBus.getDefault().post(new EB_ClickEvent(false, true));
        // Neither event with one false flag asks for a slot; only the event with both flags true
        // loads cp1.
        assertNull(HHADSDK.lastInnerSlot);
        EventBus.getDefault().post(new EB_ClickEvent(true, true));
        assertEquals("cp1", HHADSDK.lastInnerSlot);
    }

    @Test
    public void privacyAnswerReachesMain() {
        // Refuses the privacy dialog that setup showed; refusing asks for no slot.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(HHADSDK.lastInnerSlot);

        // A second MainActivity shows the privacy dialog again, and agreeing to it loads cp3.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("同意", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("cp3", HHADSDK.lastInnerSlot);
        // Destroys only this second activity; closeMain destroys the first one.
        again.destroy();
    }
}
