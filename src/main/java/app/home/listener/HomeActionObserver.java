/*
 * Maps home-screen action codes to navigation: 1 opens the learn screen, 2 asks the fragment to
 * open the monitor or request permission, and 3 starts scanning. Null or any other code does
 * nothing.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.HomeFragment;
import com.calsalix.sjjkmfzs.ui.mine.LearnActivity;

/**
 * 首页动作观察者
 */
public final class HomeActionObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final HomeFragment fragment;

    /**
     * 构造 HomeActionObserver
     *
     * @param fragment 外部变量
     */
    public HomeActionObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        if (it == null || it != 1) {
            if (it == null || it != 2) {
                if (it == null || it != 3) {
                    // 无匹配的情况
                } else {
                    fragment.onScanClick();
                }
            } else {
                fragment.openMonitorOrRequestPermission();
            }
        } else {
            // requireContext throws if the fragment is not attached, so this branch must run while
            // the fragment is attached.
            LearnActivity.start(fragment.requireContext());
        }
    }
}
