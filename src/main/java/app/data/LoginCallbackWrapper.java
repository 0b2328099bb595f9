package app.data;

import com.calsalix.lib_trackz.bean.WxLoginBean;
import com.calsalix.lib_trackz.callback.OnTrackListener;

import app.net.callback.ResultCallback;

/**
 * Hands a TrackManager login result on to a ResultCallback.
 */
public class LoginCallbackWrapper implements OnTrackListener<WxLoginBean> {

    private final ResultCallback callback;

    public LoginCallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(WxLoginBean data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String message) {
        callback.onError("", message == null ? "" : message, "");
    }
}
