/*
 * Result callback: onSuccess receives the parsed data, onFailure a message.
 */
package com.calsalix.lib_trackz.callback;

public interface OnTrackListener<T> {
    void onSuccess(T data);

    void onFailure(String message);
}
