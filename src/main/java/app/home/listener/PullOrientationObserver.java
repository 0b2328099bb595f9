/*
 * Observes a portrait flag for the pull screen and logs each value under the base activity's tag.
 * It labels the current-time text 竖屏 when the flag is true and 横屏 when it is false.
 */
package app.home.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 根据屏幕方向状态更新按钮文字
 */
public final class PullOrientationObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullOrientationObserver
     *
     * @param activity 外部变量
     */
    public PullOrientationObserver(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean portrait = (Boolean) o;
        // Logged before the branch, so every delivered value appears in the log.
        Log.e(BaseActivity.TAG, "initListener: " + portrait);
        if (portrait) {
            activity.binding.currentTimeText.setText("竖屏");
        } else {
            activity.binding.currentTimeText.setText("横屏");
        }
    }
}
