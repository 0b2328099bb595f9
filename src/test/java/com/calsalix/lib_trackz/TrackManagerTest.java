/*
 * Robolectric tests of the TrackManager singleton against the TrackServer held in the inherited
 * server field. Before each test, the app's own start must have loaded a new switch list. Most
 * calls go through call, which hands an Answer listener to the request and pumps the main looper
 * until the answer arrives on the main thread. Some tests point the "track.baseUrl" property at
 * another server, a missing path or a stopped server, and restore it in finally because later
 * tests share the singleton.
 */
package com.calsalix.lib_trackz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsalix.lib_trackz.bean.BuyRequestBean;
import com.calsalix.lib_trackz.bean.SwitchBean;
import com.calsalix.lib_trackz.bean.WxLoginBean;
import com.calsalix.lib_trackz.callback.OnTrackListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import trackserver.TrackServer;

/** TrackManager's rules, against the plain tracking-server stand-in started by the app as on a device. */
@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest extends TrackServerSetup {
    /**
     * The same instance across all tests, so the current user and switches carry over; tests
     * compare against values read at their start rather than fixed ones.
     */
    final TrackManager track = TrackManager.getInstance();

    /** The app's start (MyApplication.onCreate) has begun init: waits for its open report and config. */
    @Before
    public void waitForAppStart() throws Exception {
        List<SwitchBean> before = track.getSwitchList();
        // The check compares references, so the wait ends only once the start's config load has
        // stored a new list object.
        idleUntil(() -> track.getSwitchList() != before);
    }

    /** The answer handed to one call's listener, on the main thread as the app's callers need. */
    static class Answer implements OnTrackListener<Object> {
        volatile boolean done;
        Object data;
        String error;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            // Records the data and reuses onFailure(null), so error ends up null and done is set
            // in one place.
            onFailure(null);
        }

        @Override
        public void onFailure(String message) {
            error = message;
            // True only for an answer on the main looper; an answer on any other thread leaves
            // done false, and idleUntil then fails.
            done = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /**
     * Runs the main looper (replies come on it) until the condition holds, at most 30 s: a request
     * may wait behind calls to a stopped server until OkHttp's 10 s read timeout.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds: each advances the paused main looper by 10 ms, running the replies
        // due, then sleeps 10 ms so OkHttp threads can progress, about 30 s in all.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("no answer (on the main thread)", condition.getAsBoolean());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Answer call(Consumer<OnTrackListener> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(answer);
        idleUntil(() -> answer.done);
        return answer;
    }

    /** The codes the show and click reports hand to their callbacks: 100 for onSuccess, else the error code. */
    int[] reportAd() throws InterruptedException {
        // -1 marks a callback that has not answered yet; the wait ends once both slots are set.
        int[] codes = {-1, -1};
        track.showAd(null, "ad1", "s1", AdPlatform.CSJ, AdType.SPLASH, "1.5", callback(codes, 0));
        track.clickAd("ad1", "s1", AdPlatform.CSJ, AdType.SPLASH, "1.5", callback(codes, 1));
        idleUntil(() -> codes[0] != -1 && codes[1] != -1);
        return codes;
    }

    static TrackManager.OnTrackCallback callback(int[] codes, int i) {
        return new TrackManager.OnTrackCallback() {
            @Override
            public void onSuccess() {
                codes[i] = 100;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                codes[i] = errorCode;
            }
        };
    }

    @Test
    public void appStartKeepsTheOpenUserTheHeaderAndTheSwitches() throws Exception {
        assertEquals(track.getOpenBean().userUuid, track.getUserUuid());
        assertNotNull(call(track::getInfo).data);
        assertEquals("2", track.getHeaderConfig().getChannel());
        assertEquals("", track.getHeaderConfig().getOaid());
        // The server closes every switch: "value" is not "1", and a key it does not send gets the default.
        assertFalse(track.isAllEnable());
        assertEquals("0", track.getValue(TrackManager.KEY_SPLASH_STATUS));
        assertEquals("def", track.getValue("none", "def"));
        boolean[] finished = new boolean[1];
        // Registered after the config has already loaded; finished is checked without idling, so
        // the callback must run at once with true.
        track.setTrackConfigCallback(isSuccess -> finished[0] = isSuccess);
        assertTrue(finished[0]);
    }

    @Test
    public void reportAndAccountCallsSucceedOnCode100() throws Exception {
        assertArrayEquals(new int[]{100, 100}, reportAd());
        assertNull(call(l -> track.addFeedback(null, null, "text", "1", l)).error);
        assertTrue(((List<?>) call(track::getBulletScreens).data).isEmpty());
        assertTrue(((List<?>) call(track::getMemberDetail).data).isEmpty());
        assertNull(call(l -> track.takeFreeBenefits("7", l)).error);
        assertNull(call(l -> track.updateInfo("", "nick", l)).error);
        assertNotNull(call(l -> track.getVerificationCode("13800000000", l)).data);
    }

    @Test
    public void loginsKeepTheUserTheyAnswer() throws Exception {
        // Each login replaces the current user with the one its reply gives: open, then WeChat,
        // one-click and phone users, each one different from the last.
        String open = track.getUserUuid();
        WxLoginBean wx = (WxLoginBean) call(l -> track.loginByWx("", l)).data;
        assertEquals(wx.userUuid, track.getUserUuid());
        assertNotEquals(open, wx.userUuid);
        assertNull(call(l -> track.oneClickLogin("phone-token", l)).error);
        String oneClick = track.getUserUuid();
        assertNotEquals(wx.userUuid, oneClick);
        assertNull(call(l -> track.submitVerificationCode("13800000000", "123456", l)).error);
        String phone = track.getUserUuid();
        assertNotEquals(oneClick, phone);
        // The test login answers no user: the current one stays.
        assertNull(call(l -> track.testLogin("tester", "pw", l)).error);
        assertEquals(phone, track.getUserUuid());
    }

    @Test
    public void deleteReplacesTheUserOnlyOnSuccess() throws Exception {
        String before = track.getUserUuid();
        // Port 0 takes any free port; a fresh server does not know the current user, so the delete
        // fails.
        TrackServer other = TrackServer.start(0);
        try {
            // A server that does not know the user answers another code: its message, the user stays.
            System.setProperty("track.baseUrl", other.getBaseUrl());
            assertEquals("用户不存在", call(track::delInfo).error);
            assertEquals(before, track.getUserUuid());
        } finally {
            other.stop();
            // Restoring the property lets the delete below and later tests reach the main server
            // again.
            System.setProperty("track.baseUrl", server.getBaseUrl());
        }
        assertNull(call(track::delInfo).error);
        assertNotEquals(before, track.getUserUuid());
        assertNotNull(call(track::getInfo).data);
    }

    @Test
    public void buyAndSignStayUnpaidUnlessTheTestPays() throws Exception {
        try {
            assertEquals("未支付", call(l -> track.buy(new BuyRequestBean(), l)).error);
            assertEquals("未支付", call(track::userSign).error);
            // Paid state lives on the shared server; finally resets it so other tests see unpaid
            // replies.
            server.setPaid(true);
            assertNotNull(call(l -> track.buy(new BuyRequestBean(), l)).data);
            assertFalse(((String) call(track::userSign).data).isEmpty());
        } finally {
            server.setPaid(false);
        }
    }

    @Test
    public void uploadFileReturnsItsAddress() throws Exception {
        File file = File.createTempFile("feedback", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        String url = track.uploadFileAsync(file.getPath(), "f.png");
        // uploadFileAsync answers synchronously with the address, which carries no query string;
        // fetching that address returns the uploaded bytes.
        assertFalse(url.contains("?"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, response.body().bytes());
        }
        // A file that does not exist gives an empty string instead of throwing.
        assertEquals("", track.uploadFileAsync(file.getPath() + ".none", "g.png"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void noBodyAndFailureReachTheListeners() throws Exception {
        List<Consumer<OnTrackListener>> calls = Arrays.asList(
                l -> track.addFeedback(null, null, "x", "1", l), l -> track.getBulletScreens(l),
                l -> track.getMemberDetail(l), l -> track.buy(new BuyRequestBean(), l), l -> track.userSign(l),
                l -> track.takeFreeBenefits("7", l), l -> track.updateInfo("i", "n", l),
                l -> track.getVerificationCode("1", l), l -> track.submitVerificationCode("1", "2", l),
                l -> track.loginByWx("w", l), l -> track.oneClickLogin("o", l), l -> track.testLogin("u", "p", l),
                l -> track.getInfo(l), l -> track.delInfo(l));
        // Starting and then stopping a server leaves a base URL whose port no longer accepts
        // connections.
        TrackServer down = TrackServer.start(0);
        down.stop();
        try {
            // A path the server does not know answers 404: Retrofit hands on no body.
            System.setProperty("track.baseUrl", server.getBaseUrl() + "missing/");
            for (Consumer<OnTrackListener> request : calls) {
                assertEquals("请求失败", call(request).error);
            }
            // Both ad reports map a 404 and a refused connection to the same code, 500.
            assertArrayEquals(new int[]{500, 500}, reportAd());
            assertEquals("", track.uploadFileAsync("/none", "n.png"));
            boolean[] finished = {true};
            // finished starts true, so the wait ends only when the failed config load reports
            // false.
            track.init(RuntimeEnvironment.getApplication(), new AdChannel("2"), isSuccess -> finished[0] = isSuccess);
            idleUntil(() -> !finished[0]);

            // No server answers: the request's own failure.
            System.setProperty("track.baseUrl", down.getBaseUrl());
            for (Consumer<OnTrackListener> request : calls) {
                Answer answer = call(request);
                // A connection failure gives no fixed message, only a non-null error and no data.
                assertTrue(answer.error != null && answer.data == null);
            }
            assertArrayEquals(new int[]{500, 500}, reportAd());
        } finally {
            System.setProperty("track.baseUrl", server.getBaseUrl());
        }
    }
}
