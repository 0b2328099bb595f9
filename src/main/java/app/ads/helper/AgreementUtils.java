/*
 * Builds the privacy-policy and user-agreement page addresses, which share one query string. Also
 * puts an activity into a full-screen layout with a see-through status bar and no action bar.
 */
package app.ads.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.R;

import java.util.Random;

public class AgreementUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        new Random().nextInt(800);
    }

    public static String getPrivacyPolicyUrl(Context context) {
        int recommended = 1;
        // The query carries appName from the app_name string resource, a fixed appTheme label, and
        // recommended, which is always 1.
        return "https://agreement.example/util/ysxy.html" +
                "?appName=" + context.getString(R.string.app_name) +
                "&appTheme=" + "示例工作室" +
                 "&recommended=" + recommended;
    }

    /**
     * 获取用户协议URL（带参数）
     */
    public static String getUserAgreementUrl(Context context) {
        // Uses the same query string as getPrivacyPolicyUrl; only the page path differs.
        int recommended = 1;
        return "https://agreement.example/util/yhxy.html" +
                "?appName=" + context.getString(R.string.app_name) +
                "&appTheme=" + "示例工作室" +
                "&recommended=" + recommended;
    }
    public static void applyFullScreen(AppCompatActivity activity) {
        //设置全屏布局、透明状态栏并隐藏标题栏
        // setSystemUiVisibility replaces any flags already set on the decor view; it does not add
        // to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // An alpha of 00 makes the bar fully transparent, so content that the layout flags place
        // under it shows through.
        int color = Color.parseColor("#00000000");
        activity.getWindow().setStatusBarColor(color);

        // getSupportActionBar returns null when the activity's theme has no action bar, so the
        // hide call is guarded.
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }
}
