package app.precautions.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理页面返回的结果，并在 OberserActivity 的作用域中执行 OberserRefreshRunnable。
 */
public final class ActivityRefreshCallback implements ActivityResultCallback<ActivityResult> {
    public final OberserActivity activity; // 引用 OberserActivity 实例

    // 构造函数
    public ActivityRefreshCallback(OberserActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned result and its code are ignored, so any return from the launched page starts a
     * OberserRefreshRunnable in the activity's scope.
     */
    @Override
    public final void onActivityResult(ActivityResult result) { // 页面返回的 ActivityResult
        Intrinsics.checkNotNullParameter(activity, "this$0");

        AppUtils.launch(AppUtils.scopeOf(activity), new OberserRefreshRunnable(activity));
    }
}
