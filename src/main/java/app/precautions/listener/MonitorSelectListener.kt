/*
 * Click handler on the monitor adapter that marks the tapped position as selected and redraws the
 * whole list.
 */
package app.precautions.listener

import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity

class MonitorSelectListener(private val activity: OberserActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.monitorAdapter!!.selectedPosition = position
        activity.monitorAdapter!!.notifyDataSetChanged()
    }
}
