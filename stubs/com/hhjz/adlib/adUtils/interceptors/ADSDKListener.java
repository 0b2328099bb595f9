// Stand-in for the HH ad SDK (com.hhjz.adlib): listener of one ad load (error, shown, skipped, done).
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void error(int code, String message);

    void show();

    void skip();

    void success();
}
