/*
 * Envelope that Gson fills from each reply: a status code, a message and typed content. With no
 * setters, values arrive only by reflection, and a missing code reads as 0.
 */
package com.calsalix.lib_trackz.bean;

/**
 * 服务端统一返回，code 100 为成功
 */
public class BaseTrackResponse<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "BaseTrackResponse{code=" + code + ", message='" + message + "', content=" + content + "}";
    }
}
