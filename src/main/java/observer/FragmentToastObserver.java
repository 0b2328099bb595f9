package observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.BaseActivity;
import com.calsalix.basemvvm.base.MvvmFragment;

import common.util.AppUtils;

/**
 * ================================================
 * Fragment中弹出Toast提示的Observer
 * ================================================
 */
public class FragmentToastObserver implements Observer<String> {
    public final MvvmFragment fragment;

    public FragmentToastObserver(MvvmFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Toasts the message through the fragment's baseActivity. When baseActivity is null the message is
     * dropped and nothing is shown.
     */
    @Override
    public void onChanged(@Nullable String msg) {
        // 使用上层业务Toast方法
        BaseActivity baseActivity = fragment.baseActivity;
        if (baseActivity != null) {
            AppUtils.showToast(baseActivity, msg);
        }
    }
}
