// Stand-in for the Alibaba Cloud player SDK (com.aliyun.player): the player calls and the listener
// interfaces the app uses.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {

    enum ScaleMode {
        /**
         * This stub has only the fit mode; the SDK's ScaleMode also offers SCALE_ASPECT_FILL and
         * SCALE_TO_FILL.
         */
        SCALE_ASPECT_FIT
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    void setTraceId(String traceId);

    ScaleMode getScaleMode();

    void setScaleMode(ScaleMode scaleMode);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setSurface(Surface surface);

    void surfaceChanged();

    void prepare();

    void start();

    void stop();

    void setMute(boolean mute);

    void releaseAsync();
}
