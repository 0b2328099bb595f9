package app.data;

import com.calsalix.lib_trackz.callback.OnTrackListener;

import app.net.callback.ResultCallback;

/**
 * Hands a TrackManager login result (and, through DeleteCallbackWrapper, an account deletion
 * result) on to a ResultCallback.
 */
public class LoginCallbackWrapper<T> implements OnTrackListener<T> {

    private final ResultCallback callback;

    public LoginCallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String message) {
        callback.onError("", message == null ? "" : message, "");
    }
}
