/*
 * Mutable holder for one camera's details: name and id, stream addresses, the pushing phone's
 * status with its report time, and picture, sound, focus and orientation settings. Every field is
 * nullable and starts null, so readers such as the adapters supply their own fallbacks.
 */
package com.calsalix.sjjkmfzs.bean

import java.util.Date

/**
 * <pre>
 *     desc  : 摄像头相关返回信息
 * </pre>
 */
class MonitorInfoBean {

    /**
     * 摄像头名称
     */
    var cameraName: String? = null
    /**
     * 摄像头编码
     */
    var cameraId: String? = null
    var pushStreamCamera: String? = null
    var pushStreamElectricity: String? = null
    /**
     * 当前推流手机状态
     */
    var pushStreamStatus: String? = null
    /**
     * 上报状态时间
     */
    var reportTime: Date? = null
    /**
     * 拉流地址
     */
    var pullStreamUrl: String? = null
    /**
     * 推流地址
     */
    var pushStreamUrl: String? = null
    /**
     * 摄像头清晰度
     */
    var clarity: String? = null
    /**
     * 摄像头声音状态
     */
    var volume: String? = null
    /**
     * 摄像头聚焦状态
     */
    var focusStatus: String? = null
    /**
     * 屏幕方向
     */
    var orientationStatus: String? = null
}
