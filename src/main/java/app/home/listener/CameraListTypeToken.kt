/*
 * Carries the generic ArrayList<MonitorInfoBean> type that Gson needs to parse the camera list.
 */
package app.home.listener

import com.google.gson.reflect.TypeToken
import com.calsalix.sjjkmfzs.bean.MonitorInfoBean

class CameraListTypeToken : TypeToken<ArrayList<MonitorInfoBean>?>()
