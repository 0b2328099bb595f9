/*
 * Exercises the screens a viewer uses to watch one camera against the camera server: PullActivity,
 * its landscape counterpart PullLandActivity, the full-screen PullFullActivity and the rename
 * dialog. Setup logs in, stores the token where the app reads it, and creates a camera with a
 * random id. The helpers write and read that record through the app's own Retrofit API. open()
 * starts a screen and, for the test camera, waits until its first poll has started a player. Waits
 * for server replies go through waitUntil, which idles the main looper between short sleeps so
 * that replies arriving on network threads reach the views before each check.
 */
package com.calsalix.sjjkmfzs.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.aliyun.player.AliPlayerFactory;
import com.calsalix.sjjkmfzs.AppStartTest;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBindingImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityPullBindingLandImpl;
import com.calsalix.sjjkmfzs.databinding.ActivityPullFullBinding;
import com.calsalix.sjjkmfzs.ui.mine.LearnActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import org.json.JSONObject;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.state.AppState;
import com.calsalix.sjjkmfzs.CameraServerSetup;

import common.util.AppUtils;
import core.suite.app.api.ApiService;
import core.suite.app.api.RetrofitClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** Watching a camera: PullActivity, PullLandActivity, PullFullActivity and the rename dialog. */
@RunWith(RobolectricTestRunner.class)
public class PullScreensTest extends CameraServerSetup {
    String camera;

    /** A logged-in user with one camera named Garage: battery 85, front camera ("0"), push off ("1"). */
    @Before
    public void addCamera() throws Exception {
        // The login body is empty; the token is committed synchronously so the screen opened later
        // finds it, and mode 0 is MODE_PRIVATE.
        String token = new JSONObject(call(api().login(body()))).getString("token");
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0)
                .edit().putString("token", token).commit();
        // A random id keeps each test's record apart from any record left by earlier tests.
        camera = "cam-" + UUID.randomUUID();
        call(api().addCamera(body("cameraId", camera, "userId", token)));
        // focusStatus and orientationStatus are not written here, so a value seen later in those
        // fields came from a screen.
        update("cameraName", "Garage", "pushStreamElectricity", "85", "pushStreamCamera", "0", "pushStreamStatus", "1");
    }

    static ApiService api() {
        // Uses the app's own Retrofit client, so test requests reach the same server as the
        // screens.
        return RetrofitClient.instance.getApi();
    }

    static RequestBody body(String... keysAndValues) {
        Map<String, String> body = new HashMap<>();
        // Reads the arguments as key, value pairs: body("a","1","b","2") gives {a=1, b=2}. An odd
        // count throws ArrayIndexOutOfBoundsException at the last key, and a repeated key keeps
        // its later value.
        for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
        return AppUtils.toRequestBody(body);
    }

    static String call(Call<ResponseBody> call) throws Exception {
        // Runs the request synchronously on the test thread; Retrofit gives a null body for a
        // non-2xx reply, so a refused request throws here.
        return call.execute().body().string();
    }

    /** Changes the camera on the server as the camera phone would. */
    void update(String... keysAndValues) throws Exception {
        // Prepends the id pair, so update("cameraName","Garage") sends the four strings cameraId,
        // camera, cameraName, Garage.
        String[] all = new String[keysAndValues.length + 2];
        all[0] = "cameraId";
        all[1] = camera;
        System.arraycopy(keysAndValues, 0, all, 2, keysAndValues.length);
        call(api().updateCamera(body(all)));
    }

    /** A field of the camera as the server keeps it. */
    String server(String field) {
        try {
            // Reads with the token the app currently holds, as the screens do. optString with a
            // null fallback gives null for a missing field, while a failed request becomes an
            // AssertionError that ends the test.
            String token = AppUtils.getToken(RuntimeEnvironment.getApplication());
            return new JSONObject(call(api().getCameraInfo(camera, token))).optString(field, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idle, check and a 10 ms sleep, about ten seconds of sleeping in
        // all. Idling first in each round lets callbacks posted from network threads update the
        // views before the check.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static ActivityPullBinding binding(Activity activity) {
        // Both pull screens keep an ActivityPullBinding field; any other activity fails the cast.
        return activity instanceof PullActivity ? ((PullActivity) activity).binding : ((PullLandActivity) activity).binding;
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Opens the camera the way the home list does and waits for the first poll to start the player. */
    <A extends Activity> ActivityController<A> open(Class<A> screen, String code) throws Exception {
        ActivityController<A> controller = Robolectric.buildActivity(screen, new Intent().putExtra("code", code)).setup();
        // Other codes, such as the unknown camera, get no player from their poll, so they return
        // without waiting.
        if (code.equals(camera)) waitUntil(() -> binding(controller.get()).playerView.getPlayer() != null);
        return controller;
    }

    /** Clicks a bound view, runs the request to its end and gives the latest toast. */
    static String click(View view, BooleanSupplier done) throws InterruptedException {
        // Resetting first makes the latest toast and the shown count reflect only this click.
        ShadowToast.reset();
        view.performClick();
        waitUntil(done);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Calls the player's listeners the way ExoPlayer does when its playback state changes. */
    @SuppressWarnings("unchecked")
    static void playbackState(Player player, int state) throws Exception {
        // Reaches the player's private listeners field by reflection, which fails with
        // NoSuchFieldException if the concrete player class declares no field of that name.
        Field field = player.getClass().getDeclaredField("listeners");
        field.setAccessible(true);
        ((ListenerSet<Player.Listener>) field.get(player))
                .sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(state));
        // Idling runs any work the listeners posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pollsTheCameraEveryFiveSecondsAndPlaysItsStream() throws Exception {
        ActivityPullBinding b = binding(open(PullActivity.class, camera).get());
        assertEquals("Garage", text(b.statusText));
        assertEquals("摄像头电量：85%", text(b.authorText));
        assertEquals(View.VISIBLE, b.authorText.getVisibility());
        assertEquals("前置", text(b.durationText));
        assertEquals("已关闭", text(b.followText));
        // The player is given the pull URL held in the camera's record.
        assertEquals(server("pullStreamUrl"),
                b.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The report sent at once: focusStatus "0" comes only from it.
        waitUntil(() -> "0".equals(server("focusStatus")));

        // The next poll: a cleared name shows 未命名, no battery hides it, "0"/"1" map to the texts,
        // and empty status values leave the texts as they were.
        update("cameraName", "", "pushStreamElectricity", "", "pushStreamCamera", "", "pushStreamStatus", "0");
        // Push "0" is the one non-empty status, so followText turns to 已开启 while the emptied
        // camera value leaves 前置.
        waitUntil(() -> text(b.statusText).equals("未命名"));
        assertEquals(View.INVISIBLE, b.authorText.getVisibility());
        assertEquals("已开启", text(b.followText));
        assertEquals("前置", text(b.durationText));
    }

    @Test
    public void playerShowsItsStatesAddsPlayTimeAndFollowsTheLifecycle() throws Exception {
        ActivityController<PullActivity> controller = open(PullActivity.class, camera);
        ActivityPullBinding b = binding(controller.get());
        Player player = b.playerView.getPlayer();
        // Seeds 60 s of stored play time under the camera id, so the session's own time is the
        // excess over 60000.
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0)
                .edit().putLong(camera, 60000).commit();

        playbackState(player, Player.STATE_BUFFERING);
        assertEquals(View.VISIBLE, b.tagText.getVisibility());
        assertEquals("缓冲中...", text(b.tagText));
        assertEquals(View.GONE, b.timeText.getVisibility());
        // READY hides the buffering text and the cover image; the 200 ms sleep gives the session a
        // measurable length.
        playbackState(player, Player.STATE_READY);
        assertEquals(View.GONE, b.tagText.getVisibility());
        assertEquals(View.GONE, b.avatarImage.getVisibility());
        Thread.sleep(200);
        playbackState(player, Player.STATE_ENDED);
        assertEquals(View.VISIBLE, b.timeText.getVisibility());
        assertEquals(View.VISIBLE, b.avatarImage.getVisibility());
        // After ENDED, about 210 ms played makes the total 60210 and played 210, inside the
        // accepted range of 200 to 4999 ms.
        long played = AppUtils.getPlayedTime(controller.get(), camera) - 60000;
        assertTrue(played + " ms", played >= 200 && played < 5000);
        playbackState(player, Player.STATE_IDLE);
        assertEquals(View.GONE, b.tagText.getVisibility());

        // A stop and start replaces the player with a new one that plays the same record URL.
        controller.pause().stop().start().resume();
        assertNotSame(player, b.playerView.getPlayer());
        assertEquals(server("pullStreamUrl"),
                b.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void stoppedScreenStartsNoPlayerUntilItReturnsAndClosingEndsThePolling() throws Exception {
        // The injected answer carries only the pull URL read from the test camera's record.
        MonitorInfoBean answer = new MonitorInfoBean();
        answer.setPullStreamUrl(server("pullStreamUrl"));
        for (Class<? extends Activity> screen : Arrays.asList(PullActivity.class, PullLandActivity.class)) {
            // The unknown code's polling brings no stream, so the only stream the screen sees is
            // the injected one, delivered after the screen has stopped.
            ActivityController<? extends Activity> controller = open(screen, "no-such-camera").pause().stop();
            Activity activity = controller.get();
            // The first answer with a stream arrives while the user is away.
            if (activity instanceof PullActivity) new PullActivity.PullInfoCallback((PullActivity) activity).onSuccess(answer);
            else new PullLandActivity.StreamInfoCallback((PullLandActivity) activity).onSuccess(answer);
            // While stopped, the answer builds no player; start() builds it from the stored URL.
            assertNull(binding(activity).playerView.getPlayer());
            controller.start();
            assertEquals(answer.getPullStreamUrl(),
                    binding(activity).playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

            // After destroy, the private scope field, read by reflection, must be inactive, so no
            // polling coroutine outlives the screen.
            controller.pause().stop().destroy();
            Field scope = screen.getDeclaredField("scope");
            scope.setAccessible(true);
            assertFalse(CoroutineScopeKt.isActive((CoroutineScope) scope.get(activity)));
        }
    }

    @Test
    public void fullScreenTutorialAndLandscapeOpenTheirPages() throws Exception {
        PullActivity pull = open(PullActivity.class, camera).get();
        // The cast to the generated portrait implementation reaches mboundView1, a view that data
        // binding names this way because it has no id.
        ActivityPullBindingImpl b = (ActivityPullBindingImpl) pull.binding;
        b.closeButton.performClick();
        assertEquals(PullFullActivity.class.getName(), AppStartTest.nextStarted(pull).getComponent().getClassName());
        b.mboundView1.performClick();
        assertEquals(LearnActivity.class.getName(), AppStartTest.nextStarted(pull).getComponent().getClassName());

        // The landscape button passes the camera code to PullLandActivity, finishes this screen
        // and writes orientation "1" to the server.
        b.currentTimeText.performClick();
        Intent land = AppStartTest.nextStarted(pull);
        assertEquals(PullLandActivity.class.getName(), land.getComponent().getClassName());
        assertEquals(camera, land.getStringExtra("code"));
        assertTrue(pull.isFinishing());
        waitUntil(() -> "1".equals(server("orientationStatus")));
    }

    @Test
    public void switchesPushFocusAndQualityOnTheServer() throws Exception {
        ActivityPullBinding b = binding(open(PullActivity.class, camera).get());
        // Each switch shows a waiting toast, and the wait ends once the view shows the server's
        // new value: camera "1" as 后置, push "0" as 已开启, then focus "1".
        assertEquals("切换中，请稍等...", click(b.durationText, () -> text(b.durationText).equals("后置")));
        assertEquals("1", server("pushStreamCamera"));
        assertEquals("切换中，请稍等...", click(b.frameContainer, () -> text(b.followText).equals("已开启")));
        assertEquals("0", server("pushStreamStatus"));
        assertEquals("聚焦中，请稍等...", click(b.commentCountText, () -> ShadowToast.shownToastCount() > 0));
        assertEquals("1", server("focusStatus"));

        // Quality alternates: the first tap sets AppState.quality to "0" and relabels to 高清, the
        // second sets "1" and restores 标清.
        assertEquals("标清", text(b.likeCountText));
        assertEquals("切换中，请稍等...", click(b.likeCountText, () -> ShadowToast.shownToastCount() > 0));
        assertEquals("高清", text(b.likeCountText));
        assertEquals("0", AppState.quality.getValue());
        click(b.likeCountText, () -> ShadowToast.shownToastCount() > 0);
        assertEquals("标清", text(b.likeCountText));
        assertEquals("1", AppState.quality.getValue());
    }

    /** Types a name into the rename dialog that the edit icon opens and confirms it. */
    static String rename(PullActivity pull, String name, BooleanSupplier done) throws InterruptedException {
        ((ActivityPullBindingImpl) pull.binding).mboundView5.performClick();
        // The dialog closes after confirm whether or not a name was typed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        String toast = click(dialog.findViewById(R.id.tv_edit_confirm), done);
        assertFalse(dialog.isShowing());
        return toast;
    }

    @Test
    public void renamesTheCameraOnlyWithAName() throws Exception {
        PullActivity pull = open(PullActivity.class, camera).get();
        // An empty name is refused locally with a prompt, so done is already true and the server
        // keeps Garage.
        assertEquals("请输入摄像头名称", rename(pull, "", () -> true));
        assertEquals("Garage", server("cameraName"));
        assertEquals("修改名称成功", rename(pull, "Porch", () -> ShadowToast.shownToastCount() > 0));
        assertEquals("Porch", server("cameraName"));
        // Renaming changes only the name; the battery value from setup survives.
        assertEquals("85", server("pushStreamElectricity"));
    }

    @Test
    public void failedRequestsChangeNothingAndSaySo() throws Exception {
        // With an unknown camera every request fails: the failure toasts appear, durationText
        // shows 后置, the name stays 未命名 and no player is built.
        PullActivity pull = open(PullActivity.class, "no-such-camera").get();
        ActivityPullBinding b = binding(pull);
        assertEquals("切换失败，请稍后重试", click(b.durationText, () -> ShadowToast.shownToastCount() > 0));
        assertEquals("后置", text(b.durationText));
        assertEquals("出现错误，请稍后重试", rename(pull, "Porch", () -> ShadowToast.shownToastCount() > 0));
        assertEquals("未命名", text(b.statusText));
        assertEquals(null, b.playerView.getPlayer());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePollsAndSwitchesBackToPortrait() throws Exception {
        // The land qualifier makes Robolectric inflate the landscape layout, so the binding is the
        // land implementation while polling and switching act as in portrait.
        PullLandActivity land = open(PullLandActivity.class, camera).get();
        ActivityPullBinding b = binding(land);
        assertTrue(b instanceof ActivityPullBindingLandImpl);
        assertEquals("Garage", text(b.statusText));
        assertEquals("摄像头电量：85%", text(b.authorText));
        assertEquals(View.VISIBLE, b.authorText.getVisibility());
        assertEquals("切换中，请稍等...", click(b.durationText, () -> text(b.durationText).equals("后置")));
        assertEquals("1", server("pushStreamCamera"));
        assertEquals("切换中，请稍等...", click(b.frameContainer, () -> text(b.followText).equals("已开启")));
        assertEquals("0", server("pushStreamStatus"));

        // This button leads back to PullActivity with the same code, finishes the landscape screen
        // and writes orientation "0".
        b.currentTimeText.performClick();
        Intent portrait = AppStartTest.nextStarted(land);
        assertEquals(PullActivity.class.getName(), portrait.getComponent().getClassName());
        assertEquals(camera, portrait.getStringExtra("code"));
        assertTrue(land.isFinishing());
        waitUntil(() -> "0".equals(server("orientationStatus")));
    }

    @Test
    public void fullScreenPlaysMutesAndCloses() throws Exception {
        // An empty code is enough here, since the checks cover only playback, mute and closing.
        PullFullActivity full = Robolectric.buildActivity(PullFullActivity.class,
                new Intent().putExtra("code", "")).setup().get();
        // The player's playing and mute fields are read directly to see what the screen asked of
        // it.
        AliPlayerFactory.Player player = (AliPlayerFactory.Player) full.aliPlayer;
        ActivityPullFullBinding b = full.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.playing);
        assertFalse(player.mute);
        // The lock button mutes and the back image finishes the screen; idling after each click
        // runs the work it posted.
        b.lockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.mute);
        b.backImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(full.isFinishing());
    }
}
