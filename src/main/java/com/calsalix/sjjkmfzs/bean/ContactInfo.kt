package com.calsalix.sjjkmfzs.bean

/**
 * <pre>
 *     desc  : 联系人
 * </pre>
 */
data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String)
