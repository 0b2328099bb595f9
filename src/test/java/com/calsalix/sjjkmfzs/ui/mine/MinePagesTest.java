package com.calsalix.sjjkmfzs.ui.mine;

import static com.calsalix.lib_trackz.TrackManagerTest.idleUntil;
import static com.calsalix.sjjkmfzs.AppStartTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.calsalix.lib_trackz.TrackManager;
import com.calsalix.lib_trackz.TrackServerSetup;
import com.calsalix.lib_trackz.bean.OpenBean;
import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.databinding.ActivityMainBindingImpl;
import com.calsalix.sjjkmfzs.databinding.FragmentMineBinding;
import com.calsalix.sjjkmfzs.ui.MainActivity;
import com.calsalix.sjjkmfzs.ui.WebViewActivity;
import com.calsalix.sjjkmfzs.ui.sdkInfo.PermissionSettingActivity;
import com.calsalix.sjjkmfzs.ui.sdkInfo.SecretSettingActivity;
import com.hhjz.adlib.HHADSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import dialog.CommonDialog;
import trackserver.TrackServer;

/** Mine tab and its pages: menu, web pages, feedback, about us, privacy, settings, contact us. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest extends TrackServerSetup {

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra("type") ? " " + next.getIntExtra("type", -1) : "");
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void mineMenuOpensItsPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBindingImpl) main.binding).secondTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("xxl1", HHADSDK.lastFeedSlot);
        FragmentMineBinding mine = (FragmentMineBinding) main.mineFragment.binding;
        View[] rows = {mine.suggestionView, mine.privacyView, mine.aboutUsView, mine.agreementView,
                mine.infoListView, mine.sdkListView};
        String[] expected = {SuggestionActivity.class.getName(), WebViewActivity.class.getName() + " 1",
                AboutUsActivity.class.getName(), WebViewActivity.class.getName() + " 0",
                WebViewActivity.class.getName() + " 4", WebViewActivity.class.getName() + " 5"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(expected[i], started(main));
        }
    }

    static WebViewActivity web(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static Intent webIntent(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
    }

    @Test
    public void webPageShowsTitleAndUrlOfItsType() {
        String[][] pages = {{"0", "用户协议", "yhxy.html?appName="}, {"1", "隐私政策", "ysxy.html?appName="},
                {"4", "个人信息收集清单", "info.html"}, {"5", "SDK共享清单", "sdk.html"}};
        for (String[] page : pages) {
            WebViewActivity activity = web(webIntent(Integer.parseInt(page[0])));
            assertEquals(page[1], activity.binding.title.getText().toString());
            assertTrue(shadowOf(activity.binding.webView).getLastLoadedUrl().contains(page[2]));
        }
        WebViewActivity other = web(webIntent(2).putExtra("url", "https://example.org/a"));
        assertEquals("https://example.org/a", shadowOf(other.binding.webView).getLastLoadedUrl());
        assertEquals("", other.binding.title.getText().toString());
    }

    @Test
    public void webPageKeepsLinksAndBackCloses() {
        WebViewActivity activity = web(webIntent(5));
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/next"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        assertTrue(shadowOf(activity.binding.webView).getWebViewClient()
                .shouldOverrideUrlLoading(activity.binding.webView, link));
        assertEquals("https://example.org/next", shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suggestionTogglesOneOptionAndChecksBeforeSubmit() {
        SuggestionActivity activity = Robolectric.setupActivity(SuggestionActivity.class);
        View one = activity.binding.optionOne, two = activity.binding.optionTwo;
        one.performClick();
        two.performClick();
        assertFalse(one.isSelected());
        assertTrue(two.isSelected());
        two.performClick();
        assertFalse(two.isSelected());

        activity.binding.submitView.performClick();
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        activity.binding.etContent.setText("能否增加夜间模式");
        activity.binding.submitView.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.binding.etContact.setText("qq 10001");
        activity.binding.submitView.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("非常感谢您的宝贵意见和建议"));
        assertTrue(activity.isFinishing());

        SuggestionActivity other = Robolectric.setupActivity(SuggestionActivity.class);
        other.binding.back.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aboutUsAsksBeforeLogoutAndCancelAndOpensPrivacy() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        activity.binding.logoutView.performClick();
        assertTrue(activity.tipDialog.dialog.isShowing());
        assertEquals("确定退出登录吗？", activity.tipDialog.binding.tvContent.getText().toString());
        activity.tipDialog.binding.btnConfirm.performClick();
        assertFalse(activity.tipDialog.dialog.isShowing());

        activity.binding.cancelAccountView.performClick();
        assertEquals("确定注销账号吗？", activity.tipDialog.binding.tvContent.getText().toString());
        activity.tipDialog.binding.btnCancel.performClick();
        assertFalse(activity.tipDialog.dialog.isShowing());

        activity.binding.secretSettingView.performClick();
        assertEquals(SecretSettingActivity.class.getName(), started(activity));
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secretSettingOpensListsAndPermissionPage() {
        SecretSettingActivity activity = Robolectric.setupActivity(SecretSettingActivity.class);
        click(activity, R.id.tv_info_list);
        assertEquals(WebViewActivity.class.getName() + " 4", started(activity));
        click(activity, R.id.tv_sdk_list);
        assertEquals(WebViewActivity.class.getName() + " 5", started(activity));
        click(activity, R.id.tv_permission_setting);
        assertEquals(PermissionSettingActivity.class.getName(), started(activity));
        click(activity, R.id.iv_secret_back);
        assertTrue(activity.isFinishing());

        PermissionSettingActivity permission = Robolectric.setupActivity(PermissionSettingActivity.class);
        click(permission, R.id.iv_permission_back);
        assertTrue(permission.isFinishing());
    }

    /** Opens the settings screen by intent (nothing in the app opens it) and confirms one dialog. */
    static SettingActivity confirmSetting(boolean logout) {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        (logout ? activity.binding.logoutView : activity.binding.cancelAccountView).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(logout ? "确定退出登录吗？" : "确定注销账号吗？", dialog.messageView.getText().toString());
        dialog.primaryButton.performClick();
        return activity;
    }

    static void storeAccountData() {
        prefs().edit().putString("token", "t1").putLong("cam1", 5000L).putBoolean("agree", true)
                .putString("randomId", "r1").putBoolean("permissionDenied", true).commit();
    }

    @Test
    public void settingLogoutClearsAccountDataAndCloses() throws Exception {
        storeAccountData();
        SettingActivity activity = confirmSetting(true);
        idleUntil(activity::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("token"));
        assertFalse(prefs().contains("cam1"));
        assertTrue(prefs().getBoolean("agree", false));
        assertEquals("r1", prefs().getString("randomId", ""));
        assertTrue(prefs().getBoolean("permissionDenied", false));
    }

    @Test
    public void settingCancelAccountDeletesUserAndLogsInAfresh() throws Exception {
        // The app's start reports itself; its user is the one the server deletes.
        OpenBean before = TrackManager.getInstance().getOpenBean();
        idleUntil(() -> TrackManager.getInstance().getOpenBean() != before);
        String user = TrackManager.getInstance().getUserUuid();
        storeAccountData();
        SettingActivity activity = confirmSetting(false);
        idleUntil(activity::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(user.equals(TrackManager.getInstance().getUserUuid()));
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void settingErrorsShowTheirToasts() throws Exception {
        TrackServer other = TrackServer.start(0);
        TrackServer dead = TrackServer.start(0);
        String deadUrl = dead.getBaseUrl();
        dead.stop();
        try {
            // A server that does not know the user refuses the cancellation; the screen stays.
            System.setProperty("track.baseUrl", other.getBaseUrl());
            SettingActivity cancel = confirmSetting(false);
            idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(cancel.isFinishing());

            // No server answers: logout asks to check the network, closes and keeps the data.
            System.setProperty("track.baseUrl", deadUrl);
            storeAccountData();
            SettingActivity logout = confirmSetting(true);
            idleUntil(logout::isFinishing);
            assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
            assertEquals("t1", prefs().getString("token", ""));
        } finally {
            other.stop();
            System.setProperty("track.baseUrl", server.getBaseUrl());
        }
    }

    @Test
    public void contactUsCopiesQqGroup() {
        // Nothing in the app opens this screen; it is started by intent.
        ContactUsActivity activity = Robolectric.setupActivity(ContactUsActivity.class);
        activity.binding.copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.qq_group), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
