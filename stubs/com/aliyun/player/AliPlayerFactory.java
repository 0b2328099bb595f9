// Stand-in for the Alibaba Cloud player SDK (com.aliyun.player): makes players. The player renders
// nothing: it keeps the source, surface and settings it is given; prepare() reports prepared to the
// listener (or an error when no source is set), and start()/stop() only set whether it plays.
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new Player();
    }

    public static final class Player implements AliPlayer {
        public boolean playing;
        public boolean mute;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private OnPreparedListener preparedListener;
        private OnErrorListener errorListener;
        private UrlSource source;
        private boolean released;

        @Override
        public void setTraceId(String traceId) {
        }

        @Override
        public ScaleMode getScaleMode() {
            return scaleMode;
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
            this.scaleMode = scaleMode;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        /**
         * The listener is dropped, so onCompletion never fires here, unlike the SDK player, which
         * calls it when playback ends.
         */
        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        /**
         * The surface is ignored, so nothing is ever drawn on it.
         */
        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void surfaceChanged() {
        }

        /**
         * onPrepared or onError fires synchronously inside prepare() here, while the SDK player
         * prepares in the background and calls back later.
         */
        @Override
        public void prepare() {
            if (released) {
                return;
            }
            if (source == null || source.getUri() == null) {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorInfo.ERROR_NO_SOURCE, "no data source", ""));
                }
                return;
            }
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        }

        @Override
        public void start() {
            playing = true;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
        }

        @Override
        public void releaseAsync() {
            released = true;
            playing = false;
        }
    }
}
