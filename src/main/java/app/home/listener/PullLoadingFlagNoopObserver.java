/*
 * Observer for the pull page's Boolean loading flag, which PullToggleLoadingFlagAction flips; it
 * keeps the activity but reacts to no change.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.PullActivity;

/**
 * 拉流页布尔状态观察者，不做处理
 */
public final class PullLoadingFlagNoopObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullLoadingFlagNoopObserver
     *
     * @param activity 外部变量
     */
    public PullLoadingFlagNoopObserver(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException if a non-Boolean value is delivered.
        Boolean loading = (Boolean) o;
    }
}
