package com.calsalix.sjjkmfzs.bean

/**
 * <pre>
 *     desc  : 引导页bean
 * </pre>
 */
class GuideBean(var resId: Int? = null)
