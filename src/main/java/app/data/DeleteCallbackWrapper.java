package app.data;

import app.net.callback.ResultCallback;

/**
 * Hands a TrackManager account deletion result on to a ResultCallback.
 */
public class DeleteCallbackWrapper extends LoginCallbackWrapper<Void> {

    public DeleteCallbackWrapper(ResultCallback callback) {
        super(callback);
    }
}
