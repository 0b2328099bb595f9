/*
 * Robolectric tests run against the loopback camera server started by CameraServerSetup. Before
 * each test, the splash screen logs the device in to get a token. Each test then seeds server
 * state with call, opens a page with a code extra, clicks its views and uses waitUntil to wait for
 * the asynchronous replies.
 */
package com.calsalix.sjjkmfzs.ui.home;

import static com.calsalix.sjjkmfzs.ui.home.HomeTabTest.call;
import static com.calsalix.sjjkmfzs.ui.home.PullScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calsalix.sjjkmfzs.AppStartTest;
import com.calsalix.sjjkmfzs.databinding.ActivityEditNameBinding;
import com.calsalix.sjjkmfzs.databinding.ActivityEditNameBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityScanResultBinding;
import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.calsalix.sjjkmfzs.CameraServerSetup;

import common.util.AppUtils;
import core.suite.app.api.RetrofitClient;

/** The scan-result page (shows a code, knows the user's cameras, three actions) and the rename page. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultEditNameTest extends CameraServerSetup {
    String token;

    /** The app's start logs the device in; its token is the user the cameras belong to. */
    @Before
    public void logIn() throws Exception {
        AppStartTest.nextStarted(Robolectric.setupActivity(HomeSplashActivity.class));
        // The token is read only after the splash has moved on, because LoginCallback stores it
        // before going to the next page.
        token = AppUtils.getToken(RuntimeEnvironment.getApplication());
    }

    ScanResultActivity scanResult(String code) {
        // Runs the page through create, start and resume, with the scanned code as the "code"
        // extra.
        return Robolectric.buildActivity(ScanResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("code", code))
                .setup().get();
    }

    @Test
    public void scanResultOfOwnCameraOffersRenameAndPicture() throws Exception {
        // The camera is registered to this user before the page opens, so the page treats the code
        // as one of the user's own cameras.
        call("add", "cameraId", "CAM-A", "userId", token);
        ScanResultActivity page = scanResult("CAM-A");
        ActivityScanResultBinding binding = (ActivityScanResultBinding) page.binding;
        assertEquals("CAM-A", binding.actionText.getText().toString());
        // The title button disappears once the server reply shows the camera is the user's; the
        // rename and picture actions are checked only after that.
        waitUntil(() -> binding.titleText.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, binding.tipText.getVisibility());
        binding.tipText.performClick();
        Intent rename = shadowOf(page).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), rename.getComponent().getClassName());
        assertEquals("CAM-A", rename.getStringExtra("code"));
        binding.detailText.performClick();
        Intent picture = shadowOf(page).getNextStartedActivity();
        assertEquals(PullActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("CAM-A", picture.getStringExtra("code"));
    }

    @Test
    public void scanResultAddsNewCodeOnce() throws Exception {
        ScanResultActivity page = scanResult("CAM-N");
        ActivityScanResultBinding binding = (ActivityScanResultBinding) page.binding;
        // The first add hides the button and puts CAM-N into the user's list on the server.
        binding.titleText.performClick();
        waitUntil(() -> binding.titleText.getVisibility() == View.GONE);
        assertEquals("添加监控成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call(RetrofitClient.instance.getApi().getCameraList(token)).contains("CAM-N"));
        // performClick runs the listener even on a GONE view, so this second add reaches the
        // server and fails as a duplicate.
        binding.titleText.performClick();
        waitUntil(() -> "添加监控失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editNameShowsAndStoresName() throws Exception {
        call("add", "cameraId", "CAM-A", "userId", token);
        // A non-default orientation is stored first, so the last assertion also proves that
        // renaming keeps the camera's other fields.
        call("update", "cameraId", "CAM-A", "orientationStatus", "1");
        EditNameActivity page = Robolectric.buildActivity(EditNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("code", "CAM-A"))
                .setup().get();
        ActivityEditNameBindingImpl binding = (ActivityEditNameBindingImpl) page.binding;
        waitUntil(() -> "未命名".contentEquals(binding.etName.getText()));
        binding.etName.setText("");
        // An empty name only shows a toast, so this assertion can run without waiting.
        binding.mboundView1.performClick();
        assertEquals("请输入摄像头名称", ShadowToast.getTextOfLatestToast());
        binding.etName.setText("卧室");
        binding.mboundView1.performClick();
        // A successful save finishes the page, and the toast is checked only after that.
        waitUntil(page::isFinishing);
        assertEquals("修改名称成功", ShadowToast.getTextOfLatestToast());
        String info = call(RetrofitClient.instance.getApi().getCameraInfo("CAM-A", token));
        // The whole reply is the failure message, so a failed check shows what the server
        // returned.
        assertTrue(info, info.contains("\"cameraName\":\"卧室\"") && info.contains("\"orientationStatus\":\"1\""));
    }
}
