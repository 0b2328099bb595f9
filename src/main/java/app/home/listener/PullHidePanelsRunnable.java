/*
 * Task that hides the pull screen's time text, avatar image and tag text. It uses GONE, so the
 * hidden views also stop taking layout space.
 */
package app.home.listener;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 隐藏播放面板与提示文字
 */
public final class PullHidePanelsRunnable implements Runnable {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullHidePanelsRunnable
     *
     * @param activity 外部变量
     */
    public PullHidePanelsRunnable(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.timeText.setVisibility(View.GONE);
        activity.binding.avatarImage.setVisibility(View.GONE);
        activity.binding.tagText.setVisibility(View.GONE);
    }
}
