package app.net.callback;

/**
 * Result of a server request: the parsed body on success, else the error code, message and the
 * raw detail.
 */
public interface ResultCallback {
    void onSuccess(Object data);

    void onError(String code, String message, String detail);
}
