/*
 * Tests MainActivity's home tab against the camera server: the camera list, adding by scan,
 * deleting, row taps, and the two commands with their permission requests. startApp goes through
 * the real start and waits until the list shows its single blank row, which stays last. Tests
 * change the server's data through call, as another client would. They make the tab fetch again
 * with resume and read rows through row and text. scan, answerPermissionRequest and tipDialog play
 * back the scanner result, the system permission answer and the latest tip dialog.
 */
package com.calsalix.sjjkmfzs.ui.home;

import static com.calsalix.sjjkmfzs.ui.home.PullScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.sjjkmfzs.AppStartTest;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.DialogTipBinding;
import com.calsalix.sjjkmfzs.databinding.FragmentHomeBinding;
import com.calsalix.sjjkmfzs.databinding.FragmentHomeBindingImpl;
import com.calsalix.sjjkmfzs.ui.HomeSplashActivity;
import com.calsalix.sjjkmfzs.ui.MainActivity;
import com.calsalix.sjjkmfzs.ui.mine.LearnActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import com.calsalix.sjjkmfzs.CameraServerSetup;

import app.home.listener.HomeAddMonitorCallback;
import common.util.AppUtils;
import core.suite.app.api.ApiService;
import core.suite.app.api.RetrofitClient;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** Home tab: camera list, add by scan (with its permission), delete, row taps and the two commands. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends CameraServerSetup {
    ActivityController<MainActivity> controller;
    MainActivity main;
    HomeFragment home;
    String token;

    /** The app's start: splash, device login, then MainActivity with its home tab and list. */
    @Before
    public void startApp() throws Exception {
        // With agree stored, the splash goes to MainActivity instead of the guide, and next is the
        // intent it started.
        AppStartTest.prefs().edit().putBoolean("agree", true).commit();
        Intent next = AppStartTest.nextStarted(Robolectric.setupActivity(HomeSplashActivity.class));
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        home = main.homeFragment;
        // The token the login stored; it is used to add cameras to this account and to fetch its
        // list.
        token = AppUtils.getToken(main);
        // An account with no cameras still shows one row, the blank last row.
        waitUntil(() -> rows() == 1);
    }

    /** Sends a request to the camera server as another client would; the reply body, or null. */
    static String call(Call<ResponseBody> call) throws Exception {
        // execute runs the request synchronously on the test thread; a non-2xx reply gives null,
        // so a refused add or delete returns null instead of throwing.
        retrofit2.Response<ResponseBody> response = call.execute();
        return response.isSuccessful() ? response.body().string() : null;
    }

    static String call(String request, String... keysAndValues) throws Exception {
        Map<String, String> body = new HashMap<>();
        // Arguments are read as key and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later
        // value.
        for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
        ApiService api = RetrofitClient.instance.getApi();
        // Any request name other than add or delete is sent as an update, which takes cameraId
        // with the fields to change, such as cameraName.
        return call(request.equals("add") ? api.addCamera(AppUtils.toRequestBody(body))
                : request.equals("delete") ? api.deleteCamera(AppUtils.toRequestBody(body))
                : api.updateCamera(AppUtils.toRequestBody(body)));
    }

    String serverList() throws Exception {
        // The server's list for this token; it checks that adds and deletes reached the server and
        // not only the screen.
        return call(RetrofitClient.instance.getApi().getCameraList(token));
    }

    int rows() {
        return home.cameraAdapter.getItemCount();
    }

    View row(int position) {
        RecyclerView list = ((FragmentHomeBinding) home.binding).recyclerView;
        // The list has no size in the test, so it is measured and laid out at 1080 by 2000 pixels
        // before holders are looked up. Without this layout, findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Fetches the list again the way the app does: the tab resumes. */
    void resume(int expectedRows) throws Exception {
        // Pausing and resuming the activity resumes the tab, which fetches the list again. The
        // wait ends when the adapter holds the expected count, blank row included; for example,
        // two cameras give 3.
        controller.pause().resume();
        waitUntil(() -> rows() == expectedRows);
    }

    void grant(String... permissions) {
        // The shadow application holds the granted state that permission checks read, so granting
        // here is needed even when the request result also says granted.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps the blank last row (the scanner opens) and hands the scan result back as the launcher does. */
    void scan(int resultCode, String text) {
        // The last row is the blank one; with camera permission granted, its click starts the
        // scanner.
        row(rows() - 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        // A null text sends back no data intent, as a cancelled scan does; otherwise the text goes
        // in the codedContent extra.
        Intent data = text == null ? null : new Intent().putExtra("codedContent", text);
        // receiveResult delivers the result to the activity for the request that started the
        // scanner.
        shadowOf(main).receiveResult(started, resultCode, data);
    }

    /** Only the system permission screen opened (no scanner, no monitor); it answers as the system does. */
    void answerPermissionRequest(int... results) {
        Intent request = shadowOf(main).getNextStartedActivity();
        // Robolectric records a permission request as a started activity with this action; the
        // next check makes sure nothing else was started with it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The result lists each requested name with one result per name, so results must be given
        // in the order the app requested the permissions.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    DialogTipBinding tipDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content root was inflated with data binding, so its binding can be fetched
        // back from that view.
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void listShowsCamerasOnEachResumeWithBlankLastRow() throws Exception {
        call("add", "cameraId", "CAM-A", "userId", token);
        call("update", "cameraId", "CAM-A", "cameraName", "客厅");
        call("add", "cameraId", "CAM-B", "userId", token);
        // The stored value under the camera id sets that row's time. The expected text matches
        // 5,430,000 taken as milliseconds: 90.5 minutes, shown as 1 hour 30 minutes.
        AppStartTest.prefs().edit().putLong("CAM-A", 5_430_000L).commit();
        // Two cameras plus the blank row make three rows.
        resume(3);
        assertEquals("客厅", text(0, R.id.tvCameraName));
        assertEquals("监控时长: 1小时30分钟", text(0, R.id.tvAliveTime));
        // CAM-B has no name and no stored time, so its row shows the default name and a zero time.
        assertEquals("摄像头2", text(1, R.id.tvCameraName));
        assertEquals("监控时长:0小时0分钟", text(1, R.id.tvAliveTime));
        // btnReset is hidden on camera rows and shown on the blank last row, whose divider line is
        // hidden.
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.btnReset).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.btnReset).getVisibility());
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void scanAddsCameraAndRefreshesList() throws Exception {
        grant(Manifest.permission.CAMERA);
        ((FragmentHomeBindingImpl) home.binding).mboundView3.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The scanner stand-in answers with the text its start intent carries.
        Intent scanning = new Intent(started).putExtra("codedContent", "CAM-NEW");
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scanning).setup().get();
        // The scanner activity is built, and its result code and intent are passed back to
        // MainActivity as if the scanner had finished.
        shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        // After the add succeeds the tab fetches the list again: one camera plus the blank row.
        waitUntil(() -> rows() == 2);
        assertEquals("添加监控成功", ShadowToast.getTextOfLatestToast());
        assertEquals("摄像头1", text(0, R.id.tvCameraName));
        assertTrue(serverList().contains("CAM-NEW"));

        // An add answered after the user left the home screen shows and fetches nothing.
        ShadowToast.reset();
        // Tears the whole activity down before calling the add callback directly with a null
        // reply.
        controller.pause().stop().destroy();
        new HomeAddMonitorCallback(home).onSuccess(null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanRejectsEmptyAndListedCodesAndReportsFailedAdd() throws Exception {
        grant(Manifest.permission.CAMERA);
        call("add", "cameraId", "CAM-A", "userId", token);
        resume(2);
        // A cancelled scan with no data shows no toast.
        scan(Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        scan(Activity.RESULT_OK, "");
        // An empty code is rejected with a toast.
        assertEquals("未扫描到有效设备号", ShadowToast.getTextOfLatestToast());
        scan(Activity.RESULT_OK, "CAM-A");
        // A code already in the fetched list is rejected with its own toast.
        assertEquals("摄像头已被添加过", ShadowToast.getTextOfLatestToast());
        // Added elsewhere since the list was fetched: the server refuses it.
        call("add", "cameraId", "CAM-B", "userId", token);
        scan(Activity.RESULT_OK, "CAM-B");
        waitUntil(() -> "添加监控失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the row count unchanged.
        assertEquals(2, rows());
    }

    @Test
    public void scanAsksForCameraPermissionThenSettings() throws Exception {
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        binding.mboundView3.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Without camera permission, the click requests CAMERA under request code 100 and shows
        // the app's permissionDialog beside the system request.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(home.permissionDialog.dialog.isShowing());
        // Refused: the dialog closes and the refusal is kept.
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        assertFalse(home.permissionDialog.dialog.isShowing());
        // The refusal is stored, and isPermissionDenied stays true until the grant below.
        assertTrue(AppUtils.isPermissionDenied(main));
        // A lasting refusal: the dialog leads to the app's settings page.
        binding.mboundView3.performClick();
        // With the refusal stored and no rationale flag, the click shows a CommonDialog instead of
        // a system request; its primary button opens this package's details page in Settings.
        dialog.CommonDialog settings = (dialog.CommonDialog) ShadowDialog.getLatestDialog();
        settings.primaryButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + main.getPackageName(), next.getDataString());
        // Refused but may be asked again: the system request comes again with its explanation.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With the rationale flag set, the app asks the system again under the same request code
        // and shows its dialog again.
        binding.mboundView3.performClick();
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(home.permissionDialog.dialog.isShowing());
        // Granted: the scanner opens.
        grant(Manifest.permission.CAMERA);
        // Permission is granted both in the shadow application and in the result; the stored
        // refusal is cleared and the scanner starts.
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        assertFalse(AppUtils.isPermissionDenied(main));
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressDeletesCameraButNotTheLastRow() throws Exception {
        call("add", "cameraId", "CAM-A", "userId", token);
        call("add", "cameraId", "CAM-B", "userId", token);
        resume(3);
        Dialog before = ShadowDialog.getLatestDialog();
        // A long press on the blank last row opens no dialog, so the latest dialog is still the
        // one from before.
        row(2).performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        row(0).performLongClick();
        assertEquals("确认解除此摄像头吗?", tipDialog().tvContent.getText().toString());
        // Confirming sends the delete; the list is fetched again and drops to one camera plus the
        // blank row.
        tipDialog().btnConfirm.performClick();
        waitUntil(() -> rows() == 2);
        assertEquals("删除监控成功", ShadowToast.getTextOfLatestToast());
        assertFalse(serverList().contains("CAM-A"));
        // Already gone on the server: the row stays and the failure is told.
        call("delete", "cameraId", "CAM-B", "userId", token);
        // After the first delete CAM-B is row 0, and since it is already gone on the server, the
        // app's delete is refused.
        row(0).performLongClick();
        tipDialog().btnConfirm.performClick();
        waitUntil(() -> "删除监控失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The row stays because a refused delete leaves the list unchanged.
        assertEquals(2, rows());
    }

    @Test
    public void tapOnCameraRowOpensItsPicture() throws Exception {
        call("add", "cameraId", "CAM-A", "userId", token);
        resume(2);
        row(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PullActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's camera id is passed to PullActivity in the code extra.
        assertEquals("CAM-A", next.getStringExtra("code"));
    }

    @Test
    public void commandsOpenTutorialAndMonitorAfterPermissions() throws Exception {
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        // mboundView1 opens the tutorial; building LearnActivity from its intent checks that it
        // can start.
        binding.mboundView1.performClick();
        Intent learn = shadowOf(main).getNextStartedActivity();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        Robolectric.buildActivity(LearnActivity.class, learn).setup();
        binding.mboundView2.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // mboundView2 asks for two permissions together under request code 200 and shows the
        // permissionDialog.
        assertEquals(200, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        assertTrue(home.permissionDialog.dialog.isShowing());
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Gives one result per requested permission; with both granted, the dialog closes and
        // MonitorActivity starts.
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertFalse(home.permissionDialog.dialog.isShowing());
        assertEquals(MonitorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
