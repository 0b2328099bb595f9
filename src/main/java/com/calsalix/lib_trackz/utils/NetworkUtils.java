/*
 * Probes the device's network state for reporting: proxy settings from system properties, VPN use
 * seen through the active network's type or through interface names, the kind of active
 * connection, and whether a SIM is present. Where a service, permission or interface list is
 * missing, the checks answer false, "NONE" or "0" instead of throwing.
 */
package com.calsalix.lib_trackz.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtils {
    /**
     * 是否设置了 http 代理
     */
    public static boolean isWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both properties must be non-empty; a host without a port counts as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port);
    }

    /**
     * 当前活动网络是否为 VPN；没有网络状态权限时按否处理
     */
    public static boolean isVPNActive(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the type of the active network is checked, not whether it is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_VPN;
    }

    /**
     * 是否存在已启用的 tun / ppp 网卡
     */
    public static boolean isVPN() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return false;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                String name = networkInterface.getName();
                // Only interfaces that are up count. For example, tun0 up gives true, while ppp0
                // down is skipped and the loop goes on.
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (SocketException ignored) {
        }
        // Reached when no interface matches or the interface list could not be read.
        return false;
    }

    /**
     * WIFI / MOBILE / ETHERNET / OTHER，无网络为 NONE
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not connected, for example one still connecting, also gives
        // "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                // Any other type, such as TYPE_VPN, gives "OTHER".
                return "OTHER";
        }
    }

    /**
     * "1" 有 SIM 卡，"0" 没有或未知
     */
    public static String getSimCardInserted(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "0";
        }
        int state = telephonyManager.getSimState();
        // States other than absent and unknown, such as PIN required or network locked, count as a
        // SIM being present.
        return state == TelephonyManager.SIM_STATE_ABSENT || state == TelephonyManager.SIM_STATE_UNKNOWN ? "0" : "1";
    }

    /**
     * Shared by isVPNActive and getNetworkType, so both treat a missing service or a denied
     * permission as having no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // ACCESS_NETWORK_STATE not granted
            return null;
        }
    }
}
