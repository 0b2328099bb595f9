/*
 * Drives MonitorActivity under Robolectric against the camera server from CameraServerSetup, and
 * checks both what the camera phone shows and what it writes back. Each test logs in and stores
 * that token as the app's account token, so the phone's own token doubles as its camera id. The
 * viewer helpers then add the phone and write its settings through the same API. start() must come
 * after any server setup a test needs, because the screen reads the record as soon as it resumes.
 * nextPoll() moves the main looper's clock five seconds to trigger the next read, and results are
 * awaited with PullScreensTest.waitUntil.
 */
package com.calsalix.sjjkmfzs.ui.home;

import static com.calsalix.sjjkmfzs.ui.home.PullScreensTest.api;
import static com.calsalix.sjjkmfzs.ui.home.PullScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calsalix.sjjkmfzs.databinding.ActivityMonitorBinding;
import com.calsalix.sjjkmfzs.databinding.DialogTipBinding;
import com.google.gson.JsonParser;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.state.AppState;
import com.calsalix.sjjkmfzs.CameraServerSetup;

import common.util.AppUtils;

/** The monitor phone: preview and push on its own camera record, the viewer's settings, its controls. */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest extends CameraServerSetup {
    String monitor;
    ActivityController<MonitorActivity> controller;
    MonitorActivity activity;
    ActivityMonitorBinding b;

    /**
     * Logs in with an empty body and returns the reply's token field; a reply without a body or
     * token throws and fails the test.
     */
    static String login() throws Exception {
        String reply = api().login(AppUtils.toRequestBody(new HashMap<>())).execute().body().string();
        return JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString();
    }

    @Before
    public void monitorPhone() throws Exception {
        // commit writes synchronously, so the token is stored before any activity in the test
        // reads it.
        monitor = login();
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit().putString("token", monitor).commit();
    }

    /** A viewer scans this phone's code (its token), as HomeScanResultCallback adds it. */
    void viewerAdds() throws Exception {
        // The camera id is the monitor's own token and the adding user comes from a second login;
        // the assert fails the test at once if the server refuses the link.
        Map<String, String> add = new HashMap<>();
        add.put("cameraId", monitor);
        add.put("userId", login());
        assertTrue(api().addCamera(AppUtils.toRequestBody(add)).execute().isSuccessful());
    }

    /** The viewer's nine-argument update: camera "0" front, push "0" on, orientation "1" landscape. */
    void viewerSets(String camera, String push, String orientation) throws Exception {
        // The map holds Objects so type can go as the number 1 while the rest are strings;
        // focusStatus is always "1", and only camera, push and orientation vary between tests.
        Map<String, Object> update = new HashMap<>();
        update.put("cameraId", monitor);
        update.put("pushStreamCamera", camera);
        update.put("pushStreamStatus", push);
        update.put("focusStatus", "1");
        update.put("orientationStatus", orientation);
        update.put("type", 1);
        assertTrue(api().updateCamera(AppUtils.toRequestBody(update)).execute().isSuccessful());
    }

    /** A field of this phone's record on the camera server. */
    String record(String field) {
        // Reads the record with the monitor token as both camera id and caller. Any failure, such
        // as a refused read or get(field) returning null for a missing field, becomes null rather
        // than an exception, so waitUntil keeps polling until the field appears.
        try {
            String reply = api().getCameraInfo(monitor, monitor).execute().body().string();
            return JsonParser.parseString(reply).getAsJsonObject().get(field).getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    void start() {
        // setup() runs create, start and resume; the binding comes from the activity's own field,
        // and idling runs whatever the resume posted to the main looper.
        controller = Robolectric.buildActivity(MonitorActivity.class).setup();
        activity = controller.get();
        b = activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next read of the record, 5 s later. */
    void nextPoll() {
        // Robolectric's paused looper runs only tasks whose time has come, so moving the clock
        // five seconds releases the delayed task that reads the record again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void startsPreviewAndPushesToItsRecordsUrl() throws Exception {
        // The record must exist with push on before start(), because the first read happens while
        // the screen resumes.
        viewerAdds();
        viewerSets("0", "0", "0");
        start();
        assertTrue(activity.isPreviewing);
        waitUntil(() -> text(b.tvPushStatus).equals("已开启"));
        assertEquals("已开启", text(b.tvPushStatus2));
        // The push address is the server's base URL followed by live/push/ and the phone's token,
        // so a token t gives <base>live/push/t.
        assertEquals(server.baseUrl() + "live/push/" + monitor, activity.pushUrl);
    }

    @Test
    public void appliesWhatTheViewerSets() throws Exception {
        viewerAdds();
        viewerSets("1", "0", "1");
        start();
        waitUntil(() -> text(b.tvCamera).equals("后置"));
        assertEquals("后置", text(b.tvCamera2));
        // 0 and 1 are Android's SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_PORTRAIT, so
        // orientation "1" requests landscape.
        assertEquals(0, activity.getRequestedOrientation());
        assertEquals("横屏", text(b.tvOrientation));
        assertEquals("横屏", text(b.tvOrientation2));
        assertEquals("已开启", text(b.tvPushStatus));

        // The screen only sees this change at its next read, so the clock is advanced before
        // waiting; camera "0", push "1" and orientation "0" give 前置, 已关闭 and portrait.
        viewerSets("0", "1", "0");
        nextPoll();
        waitUntil(() -> text(b.tvCamera).equals("前置"));
        assertEquals("前置", text(b.tvCamera2));
        assertEquals(1, activity.getRequestedOrientation());
        assertEquals("竖屏", text(b.tvOrientation2));
        assertEquals("已关闭", text(b.tvPushStatus2));
    }

    @Test
    public void reportsItsOwnStateAndBatteryToTheViewer() throws Exception {
        viewerAdds();
        start();
        // The capacity is set before the click, so the report that follows carries 42 into the
        // record's pushStreamElectricity.
        shadowOf((BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        b.recordButton.performClick();
        // record() gives null or an older value until the report lands, so this waits out the
        // network round trip.
        waitUntil(() -> "42".equals(record("pushStreamElectricity")));
        assertEquals("1", record("pushStreamStatus"));

        // The viewer's screen on this camera shows the phone's own battery, front camera and push.
        PullActivity viewer = Robolectric.buildActivity(PullActivity.class,
                new Intent().putExtra("code", monitor)).setup().get();
        // The viewer reuses the stored token, here the monitor's own, and the wait covers its
        // first poll of this record.
        waitUntil(() -> viewer.binding.authorText.getVisibility() == View.VISIBLE);
        assertEquals("摄像头电量：42%", text(viewer.binding.authorText));
        assertEquals("前置", text(viewer.binding.durationText));
        assertEquals("已关闭", text(viewer.binding.followText));
    }

    @Test
    public void qualityTogglesOnlyWhilePreviewing() {
        start();
        // While previewing, a tap on tvQuality confirms with a toast and relabels tvQuality2;
        // AppState.quality is read only after idling, once queued main-thread work has run.
        b.tvQuality.performClick();
        assertEquals("设置标清成功", ShadowToast.getTextOfLatestToast());
        assertEquals("高清", text(b.tvQuality2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", AppState.quality.getValue());
        b.tvQuality2.performClick();
        assertEquals("设置高清成功", ShadowToast.getTextOfLatestToast());
        assertEquals("标清", text(b.tvQuality));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", AppState.quality.getValue());

        // With the preview stopped, the quality control refuses with a toast and keeps its label;
        // tapping the preview text starts the preview again.
        b.captureButton.performClick();
        assertFalse(activity.isPreviewing);
        b.tvQuality.performClick();
        assertEquals("摄像头预览未开启", ShadowToast.getTextOfLatestToast());
        assertEquals("标清", text(b.tvQuality));
        b.previewText.performClick();
        assertTrue(activity.isPreviewing);
    }

    @Test
    public void screenOffShowsMaskAfterConfirmAndTapHidesIt() {
        start();
        b.muteButton.performClick();
        // The mask stays hidden while the tip dialog is open; only the dialog's confirm button
        // shows it.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(View.GONE, b.maskView.getVisibility());
        ViewGroup content = tip.findViewById(android.R.id.content);
        // The dialog uses a data-binding layout, so its binding is recovered from the first child
        // of the window's content frame.
        DialogTipBinding dialog = DataBindingUtil.getBinding(content.getChildAt(0));
        dialog.btnConfirm.performClick();
        assertEquals(View.VISIBLE, b.maskView.getVisibility());
        b.maskView.performClick();
        assertEquals(View.GONE, b.maskView.getVisibility());
    }

    @Test
    public void withoutARecordOrPreviewNothingIsPushed() throws Exception {
        // Nobody added this phone yet: the reads are refused and the screen keeps its defaults.
        start();
        // Without a record the reads at start and five seconds later are refused; the sleep lets
        // the background reply return, and the idle delivers its callback before checking that
        // nothing was set.
        nextPoll();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.pushUrl);
        assertEquals("已关闭", text(b.tvPushStatus));

        // A push switched on while the preview is off waits for the preview.
        viewerAdds();
        // The preview is switched off before the viewer turns push on, so the poll sets pushUrl
        // while the status stays off until the preview is back.
        b.captureButton.performClick();
        viewerSets("0", "0", "0");
        nextPoll();
        waitUntil(() -> activity.pushUrl != null);
        assertEquals("已关闭", text(b.tvPushStatus));
        b.captureButton.performClick();
        assertEquals("已开启", text(b.tvPushStatus));

        // Leaving the screen stops the preview; coming back starts it again.
        controller.pause().stop();
        assertFalse(activity.isPreviewing);
        // restart() must follow stop() so the controller runs onRestart before onStart, as a real
        // return to the screen does.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isPreviewing);
    }
}
