/*
 * Collects the header fields sent with requests in a LinkedHashMap, so they keep the order in
 * which they were first set. Setting a key again replaces its value in place, and a null value
 * removes the key. Each setter returns this, so calls can be chained. getHeaders returns the map
 * itself, not a copy, so anyone holding it sees later changes.
 */
package com.calsalix.lib_trackz.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求头配置，每个请求都带上这些字段
 */
public class HeadConfig {
    /**
     * Example: setChannel("a"), then setOaid("b"), then setChannel("c") gives the order channel,
     * oaid, with channel now "c", because LinkedHashMap keeps a key's first position when it is
     * put again.
     */
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private HeadConfig put(String key, String value) {
        // A null value is left out of the header.
        if (value == null) {
            // Removing the key instead of storing null keeps every map value non-null, so whoever
            // reads getHeaders never meets a null header value.
            mHeaders.remove(key);
        } else {
            mHeaders.put(key, value);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public HeadConfig setChannel(String channel) {
        return put("channel", channel);
    }

    /**
     * The getters read the map, so a key that was never set, or was cleared with null, gives null.
     */
    public String getChannel() {
        return mHeaders.get("channel");
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        return put("androidVersionCode", androidVersionCode);
    }

    public String getAndroidVersionCode() {
        return mHeaders.get("androidVersionCode");
    }

    public HeadConfig setPackageName(String packageName) {
        return put("packageName", packageName);
    }

    public String getPackageName() {
        return mHeaders.get("packageName");
    }

    public HeadConfig setOaid(String oaid) {
        return put("oaid", oaid);
    }

    public String getOaid() {
        return mHeaders.get("oaid");
    }

    public HeadConfig setOsVersion(String osVersion) {
        return put("osVersion", osVersion);
    }

    public HeadConfig setDeviceId(String deviceId) {
        return put("deviceId", deviceId);
    }

    public HeadConfig setRomValue(String romValue) {
        return put("romValue", romValue);
    }

    public HeadConfig setAndroidSysVersion(String androidSysVersion) {
        return put("androidSysVersion", androidSysVersion);
    }

    public HeadConfig setNetworkType(String networkType) {
        return put("networkType", networkType);
    }

    public HeadConfig setAccessType(String accessType) {
        return put("accessType", accessType);
    }

    public HeadConfig setIsSimCard(String isSimCard) {
        return put("isSimCard", isSimCard);
    }

    public HeadConfig setVpn(String vpn) {
        return put("vpn", vpn);
    }

    public HeadConfig setDeviceType(String deviceType) {
        return put("deviceType", deviceType);
    }

    public HeadConfig setImei(String imei) {
        return put("imei", imei);
    }

    /**
     * Prints the entries in insertion order, for example HeadConfig{channel=a, oaid=b}.
     */
    @Override
    public String toString() {
        return "HeadConfig" + mHeaders;
    }
}
