/*
 * Task that puts the pull screen into its buffering state: the time text and avatar image are
 * hidden, and the tag text shows 缓冲中.... It works on the same three views as the hide and show
 * panel tasks and leaves only the tag visible.
 */
package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 隐藏播放面板并显示缓冲提示
 */
public final class PullShowBufferingRunnable implements Runnable {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullShowBufferingRunnable
     *
     * @param activity 外部变量
     */
    public PullShowBufferingRunnable(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.tagText.setText("缓冲中...");
        activity.binding.timeText.setVisibility(View.GONE);
        activity.binding.avatarImage.setVisibility(View.GONE);
        activity.binding.tagText.setVisibility(View.VISIBLE);
    }
}
