/*
 * Turns a camera-list response into the home fragment's cameras list, then hands that list to the
 * fragment's adapter.
 */
package app.home.listener

import android.text.TextUtils
import app.net.callback.ResultCallback
import com.google.gson.Gson
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean
import com.calsalix.sjjkmfzs.ui.home.HomeFragment
import org.json.JSONArray

class CameraListCallback(
    private val fragment: HomeFragment
) : ResultCallback {

    override fun onSuccess(data: Any?) {
        // Any payload that is not a JSONArray leaves the list and adapter untouched.
        if (data is JSONArray && !TextUtils.isEmpty(data.toString())) {
            val type = CameraListTypeToken().type
            val list = Gson().fromJson<ArrayList<MonitorInfoBean>>(data.toString(), type)
            fragment.cameras.clear()
            if (list != null && list.isNotEmpty()) {
                fragment.cameras.addAll(list)
            }
            // This blank trailing entry is the last row, which ItemClickListener treats as the
            // scan button, so even an empty response shows one row.
            fragment.cameras.add(MonitorInfoBean())
            fragment.cameraAdapter.setNewData(fragment.cameras)
        }
    }

    /**
     * Failures are ignored and the current list stays on screen.
     */
    override fun onError(code: String?, message: String?, detail: String?) {
    }
}
