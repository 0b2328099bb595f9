/*
 * Turns a successful network result holding a JSON array into the activity's monitor list and
 * updates the screen. The list is cleared and refilled in place rather than replaced; the adapter
 * is built once, on the first success, stored on the activity and later only notified. Whether the
 * list group or the count text shows follows whether the list ended up empty. Errors and results
 * that are not a JSON array leave the screen unchanged.
 */
package app.precautions.listener

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.ResultCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalix.sjjkmfzs.adapter.MonitorAdapter
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.databinding.ActivityOberserBinding
import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity
import org.json.JSONArray

class MonitorListCallback(private val activity: OberserActivity) : ResultCallback {
    /**
     * Named subclass so Gson can read the generic element type at runtime.
     */
    class MonitorListTypeToken : TypeToken<ArrayList<MonitorInfoBean?>?>()

    override fun onSuccess(result: Any?) {
        if (result is JSONArray && !TextUtils.isEmpty(result.toString())) {
            val monitorArray: ArrayList<MonitorInfoBean>? = Gson().fromJson(
                result.toString(),
                MonitorListTypeToken().type
            )
            // Cleared before the null check, so a null or empty parse still empties the list
            // shown.
            activity.monitorList.clear()
            if (!monitorArray.isNullOrEmpty()) {
                activity.monitorList.addAll(monitorArray)
            }
            var adapter = activity.monitorAdapter
            val activityBinding: ActivityOberserBinding = activity.binding
            if (adapter == null) {
                adapter = MonitorAdapter(activity, activity.monitorList)
                // The select listener reads the adapter from the activity, which is assigned on
                // the next line before any click can arrive.
                adapter.itemClickListener = MonitorSelectListener(activity)
                activity.monitorAdapter = adapter
                activityBinding.recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activityBinding.recyclerView.adapter = activity.monitorAdapter
            } else {
                adapter.notifyDataSetChanged()
            }
            if (activity.monitorList.isEmpty()) {
                activityBinding.group.visibility = View.GONE
                activityBinding.countText.visibility = View.VISIBLE
            } else {
                activityBinding.group.visibility = View.VISIBLE
                activityBinding.countText.visibility = View.GONE
            }
        }
    }

    override fun onError(code: String?, message: String?, data: String?) {
        // ignore
    }
}
