/*
 * Binds camera entries to the bottom camera strip, showing each name, or 未命名 when it is null or
 * empty. The row whose index equals selectedPosition is marked as selected. Clicks are only
 * reported through itemClickListener, and the adapter never changes selectedPosition itself, so
 * the selection only moves when the caller sets it.
 */
package com.calsalix.sjjkmfzs.adapter

import android.content.Context

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.AdapterMonitorBinding

/**
 * <pre>
 *     desc  : 底部摄像头适配器
 * </pre>
 */
class MonitorAdapter(val context: Context, list: ArrayList<MonitorInfoBean>): BaseRecycleAdapter<MonitorInfoBean, AdapterMonitorBinding>(context, list) {

    @JvmField var itemClickListener: ((position:Int) -> Unit)? = null

    /**
     * -1 matches no position, so no row is selected until a caller sets an index.
     */
    @JvmField var selectedPosition = -1

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_monitor
    }

    override fun bindItem(binding: AdapterMonitorBinding, bean: MonitorInfoBean, position: Int) {
        if (bean.cameraName.isNullOrEmpty()) {
            binding.tvCameraName.text = "未命名"
        } else {
            binding.tvCameraName.text = bean.cameraName.toString()
        }

        //当前选中
        binding.ivSelect.isSelected = selectedPosition == position

        // The listener gets the position captured at bind time, and with no listener set the click
        // does nothing.
        binding.llItem.setOnClickListener { itemClickListener?.invoke(position) }

    }

}
