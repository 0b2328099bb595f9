/*
 * Binds each camera entry to a list row. Each row shows the camera name, plus a reset button on
 * the last row or a divider on every other row. It also shows the camera's played time from
 * AppUtils as hours and minutes.
 */
package com.calsalix.sjjkmfzs.adapter

import android.app.Activity

import com.calsalix.sjjkmfzs.R
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseViewHolder
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean

import common.util.AppUtils

/**
 * <pre>
 *     desc  : 摄像头列表适配器
 * </pre>
 */
class CameraListAdapter(data: List<MonitorInfoBean>, val context: Activity): BaseQuickAdapter<MonitorInfoBean, BaseViewHolder>(R.layout.adapter_camera_list ,data) {

    override fun convert(holder: BaseViewHolder, item: MonitorInfoBean?) {
        // Position is compared with data.size - 1, so with three items only position 2 shows the
        // reset button and hides the divider.
        holder.setVisible(R.id.btnReset,holder.layoutPosition == data.size - 1)
        holder.setVisible(R.id.line,holder.layoutPosition != data.size - 1)

        // A null item or null name falls back to a one-based label, e.g. position 0 gives 摄像头1,
        // while an empty name is shown as is.
        val name = item?.cameraName ?: "摄像头" + (holder.layoutPosition + 1)
        holder.setText(R.id.tvCameraName,name)
        val time = AppUtils.getPlayedTime(context, item?.cameraId)
        if (time != 0L) {
            // The stored time is treated as milliseconds: 5,400,000 gives diff 5400 seconds, hours
            // 1 and min 30, and leftover seconds are dropped.
            val diff = time / 1000
            val hours = diff / 60 / 60
            val min = diff / 60 % 60
            holder.setText(R.id.tvAliveTime,"监控时长: ${hours}小时${min}分钟")
        } else {
            holder.setText(R.id.tvAliveTime,"监控时长:0小时0分钟")
        }
    }
}
