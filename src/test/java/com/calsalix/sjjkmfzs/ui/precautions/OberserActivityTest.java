package com.calsalix.sjjkmfzs.ui.precautions;

import static com.calsalix.sjjkmfzs.ui.home.PullScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter;
import com.calsalix.sjjkmfzs.databinding.ActivityMainBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityOberserBindingImpl;
import com.calsalix.sjjkmfzs.databinding.AdapterMonitorBinding;
import com.calsalix.sjjkmfzs.databinding.FragmentPrecautionsBinding;
import com.calsalix.sjjkmfzs.ui.MainActivity;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.home.ScanResultActivity;
import com.hhjz.adlib.HHADSDK;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.calsalix.sjjkmfzs.CameraServerSetup;

import dialog.CommonDialog;

/** The precautions tab, and OberserActivity: camera list, select and watch, scan, refresh. */
@RunWith(RobolectricTestRunner.class)
public class OberserActivityTest extends CameraServerSetup {
    static final String CAMERA = "android.permission.CAMERA";
    String token;

    /** A logged-in user: the token the login stores, as the splash does. */
    @Before
    public void login() throws Exception {
        String reply = post("login", "{}");
        token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    void addCamera(String id, String name) throws Exception {
        post("camera/add", "{\"cameraId\":\"" + id + "\",\"userId\":\"" + token + "\"}");
        if (name != null) post("camera/update", "{\"cameraId\":\"" + id + "\",\"cameraName\":\"" + name + "\"}");
    }

    /** Opens the screen by intent and waits for the camera list to arrive. */
    static OberserActivity openLoaded() throws InterruptedException {
        OberserActivity a = Robolectric.setupActivity(OberserActivity.class);
        waitUntil(() -> a.monitorAdapter != null);
        return a;
    }

    /** The list's rows as laid out now. */
    @SuppressWarnings("unchecked")
    static AdapterMonitorBinding item(OberserActivity a, int position) {
        RecyclerView rv = b(a).recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((BaseRecycleAdapter.BindingViewHolder<AdapterMonitorBinding>)
                rv.findViewHolderForAdapterPosition(position)).binding;
    }

    static ActivityOberserBindingImpl b(OberserActivity a) {
        return (ActivityOberserBindingImpl) a.binding;
    }

    @Test
    public void precautionsTabShowsPageWithAdSlot() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HHADSDK.lastFeedSlot = null;
        ((ActivityMainBindingImpl) main.binding).firstTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrecautionsFragment page = main.precautionsFragment;
        assertTrue(page.isVisible());
        assertEquals("xxl2", HHADSDK.lastFeedSlot);
        assertEquals(0, ((FragmentPrecautionsBinding) page.binding).adContainer.getChildCount());
        TextView text = (TextView) ((android.view.ViewGroup) page.getView()).getChildAt(1);
        assertTrue(text.getText().toString().startsWith("1. 请在光线充足"));
    }

    @Test
    public void backArrowClosesThePage() {
        OberserActivity a = Robolectric.setupActivity(OberserActivity.class);
        b(a).backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void listShowsCamerasAndStartWatchesSelected() throws Exception {
        addCamera("cam-1", "客厅");
        addCamera("cam-2", null);
        OberserActivity a = openLoaded();
        assertEquals(View.VISIBLE, b(a).group.getVisibility());
        assertEquals(View.GONE, b(a).countText.getVisibility());
        assertEquals("客厅", item(a, 0).tvCameraName.getText().toString());
        assertEquals("未命名", item(a, 1).tvCameraName.getText().toString());

        b(a).titleText.performClick();
        assertEquals("请选择监控设备", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        item(a, 1).llItem.performClick();
        assertTrue(item(a, 1).ivSelect.isSelected());
        assertFalse(item(a, 0).ivSelect.isSelected());
        b(a).titleText.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PullActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cam-2", next.getStringExtra("code"));
    }

    @Test
    public void noListYetAndEmptyList() throws Exception {
        // The server refuses an unknown user, so no list arrives.
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit().putString("token", "unknown").commit();
        OberserActivity failed = Robolectric.setupActivity(OberserActivity.class);
        b(failed).titleText.performClick();
        assertEquals("出现错误，请稍后重试", ShadowToast.getTextOfLatestToast());

        login();
        OberserActivity a = openLoaded();
        assertEquals(0, a.monitorList.size());
        assertEquals(View.VISIBLE, b(a).countText.getVisibility());
        assertEquals(View.GONE, b(a).group.getVisibility());
    }

    @Test
    public void scanGoesToScanResultAndReturnReloadsList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addCamera("cam-1", "客厅");
        addCamera("cam-2", "门口");
        OberserActivity a = openLoaded();
        item(a, 1).llItem.performClick();

        b(a).iconView.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertNotNull(scan.intent.getSerializableExtra("zxingConfig"));
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", ""));
        assertEquals("未扫描到有效设备号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivityForResult());

        b(a).iconView.performClick();
        scan = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "cam-3"));
        ShadowActivity.IntentForResult result = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ScanResultActivity.class.getName(), result.intent.getComponent().getClassName());
        assertEquals("cam-3", result.intent.getStringExtra("code"));

        // Meanwhile the selected camera was deleted: coming back reloads the list, and the old
        // selection is out of range.
        post("camera/delete", "{\"cameraId\":\"cam-2\",\"userId\":\"" + token + "\"}");
        shadowOf(a).receiveResult(result.intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> a.monitorList.size() == 1);
        shadowOf(a).clearNextStartedActivities();
        b(a).titleText.performClick();
        assertEquals("请选择监控设备", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void permissionBranches() throws Exception {
        OberserActivity a = openLoaded();
        // Not granted, never refused: the system is asked (code 100) with the explanation dialog.
        b(a).iconView.performClick();
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(a.permissionDialog.dialog.isShowing());
        // Refused: the dialog closes and the refusal is kept.
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{-1});
        assertFalse(a.permissionDialog.dialog.isShowing());

        // After a lasting refusal: a dialog that leads to the app's settings page.
        b(a).iconView.performClick();
        CommonDialog settings = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        settings.primaryButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + a.getPackageName(), next.getDataString());

        // The system offers a rationale: it is asked again; granted, the scan starts.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        b(a).iconView.performClick();
        assertTrue(a.permissionDialog.dialog.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{0});
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The refusal is forgotten: a later refusal asks the system again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        b(a).iconView.performClick();
        assertSame(a.permissionDialog.dialog, ShadowDialog.getLatestDialog());
    }
}
