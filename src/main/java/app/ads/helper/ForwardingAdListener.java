/*
 * Relays each of the four SDK callbacks (error, show, skip and success) to the listener given at
 * construction, with arguments unchanged. When that listener is null the call is dropped, so
 * callers may pass null to load an ad without handling its events.
 */
package app.ads.helper;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * 广告监听
 */
public class ForwardingAdListener implements ADSDKListener {
    public final ADSDKListener delegate;

    public ForwardingAdListener(AdLoader loader, ADSDKListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void error(int code, String message) {
        if (delegate != null) {
            delegate.error(code, message);
        }
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }


    @Override
    public void skip() {
        if (delegate != null) {
            delegate.skip();
        }
    }

    @Override
    public void success() {
        if (delegate != null) {
            delegate.success();
        }
    }


}
