/*
 * Routes a tap on a home list row through the adapter's click listener, which must be a
 * HomeAdapterItemListener: the last row starts the scan flow through its fragment, and every other
 * row opens PullActivity for that row's camera.
 */
package adapter

import android.view.View
import app.home.listener.HomeAdapterItemListener
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseViewHolder
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.ui.home.PullActivity

class ItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks do nothing while adapter.onItemClickListener is null; otherwise it must be a
        // HomeAdapterItemListener.
        if (adapter.onItemClickListener != null) {
            val layoutPosition = holder.layoutPosition
            // A negative position means the holder is not currently bound to a row, so the click
            // is dropped.
            if (layoutPosition < 0) {
                return
            }
            (adapter.onItemClickListener as HomeAdapterItemListener).run {
                val dataSize = adapter.data.size
                val position = holder.layoutPosition
                //最后是扫码按钮
                if (position == dataSize - 1) {
                    fragment.onScanClick()
                    return
                }
                //其余跳转监控
                val context = fragment.requireContext()
                // Throws if the row is not a MonitorInfoBean or its cameraId is null.
                val bean = adapter.data[position] as MonitorInfoBean
                PullActivity.start(context, bean.cameraId!!)
            }
        }
    }
}
