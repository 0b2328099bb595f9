package app.data;

import com.calsalix.lib_trackz.callback.OnTrackListener;

import app.net.callback.ResultCallback;

/**
 * Hands a TrackManager account deletion result on to a ResultCallback.
 */
public class DeleteCallbackWrapper implements OnTrackListener<Void> {

    private final ResultCallback callback;

    public DeleteCallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String message) {
        callback.onError("", message == null ? "" : message, "");
    }
}
