/*
 * Child-click listener for the home camera list; its only state is a final reference to the home
 * fragment passed to its constructor.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;

/**
 * 首页摄像头列表子控件点击监听
 */
public final class HomeAdapterChildListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 依赖外部对象
     */
    public final HomeFragment fragment;

    /**
     * 构造 HomeAdapterChildListener
     *
     * @param fragment 外部变量
     */
    public HomeAdapterChildListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

}
