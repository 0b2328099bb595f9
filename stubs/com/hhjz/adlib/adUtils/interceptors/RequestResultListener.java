// Stand-in for the HH ad SDK (com.hhjz.adlib): listener of one account request (logout, delete, flush).
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
    void success();

    void error(String message);
}
