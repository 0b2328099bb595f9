/*
 * Item-click listener for the home camera list, holding a final reference to the home fragment
 * passed to its constructor and no other state.
 */
package app.home.listener;

import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;

/**
 * 首页摄像头列表条目点击监听
 */
public final class HomeAdapterItemListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 依赖外部对象
     */
    public final HomeFragment fragment;

    /**
     * 构造 HomeAdapterItemListener
     *
     * @param fragment 外部变量
     */
    public HomeAdapterItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

}
