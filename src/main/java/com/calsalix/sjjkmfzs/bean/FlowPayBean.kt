package com.calsalix.sjjkmfzs.bean

/**
 * <pre>
 *     desc  : 流量付款bean
 * </pre>
 */
class FlowPayBean
