/*
 * Reply holding only userUuid, which is null if the reply omits it.
 */
package com.calsalix.lib_trackz.bean;

public class DeleteResultBean {
    public String userUuid;
}
