/*
 * Observes a front/back flag for the pull screen. It writes 前置 to the duration text when the flag
 * is true and 后置 when it is false; the cast expects a Boolean value.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 根据前置/后置状态更新按钮文字
 */
public final class PullFrontObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullFrontObserver
     *
     * @param activity 外部变量
     */
    public PullFrontObserver(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean front = (Boolean) o;
        if (front) {
            activity.binding.durationText.setText("前置");
        } else {
            activity.binding.durationText.setText("后置");
        }
    }
}
