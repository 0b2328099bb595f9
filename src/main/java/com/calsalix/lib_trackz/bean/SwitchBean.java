/*
 * One key/value entry of the switch config; toString prints key=value.
 */
package com.calsalix.lib_trackz.bean;

public class SwitchBean {
    public String fieldKey;
    public String fieldValue;

    @Override
    public String toString() {
        return fieldKey + "=" + fieldValue;
    }
}
