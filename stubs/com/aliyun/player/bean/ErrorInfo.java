// Stand-in for the Alibaba Cloud player SDK (com.aliyun.player): one playback error.
package com.aliyun.player.bean;

public class ErrorInfo {

    public static final int ERROR_NO_SOURCE = 1;

    private final int code;
    private final String msg;
    private final String extra;

    public ErrorInfo(int code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtra() {
        return extra;
    }
}
