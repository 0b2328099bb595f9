/*
 * Login reply with only userUuid, which is null when the reply lacks it.
 */
package com.calsalix.lib_trackz.bean;

public class WxLoginBean {
    public String userUuid;
}
