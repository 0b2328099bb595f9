/*
 * Task that shows the pull screen's time text and avatar image and hides the tag text. This
 * reverses the visibility changes made by the hide-panels and buffering tasks.
 */
package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 显示播放面板并隐藏提示文字
 */
public final class PullShowPanelRunnable implements Runnable {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullShowPanelRunnable
     *
     * @param activity 外部变量
     */
    public PullShowPanelRunnable(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.timeText.setVisibility(View.VISIBLE);
        activity.binding.avatarImage.setVisibility(View.VISIBLE);
        activity.binding.tagText.setVisibility(View.GONE);
    }
}
