// Stand-in for ThumbPlayer's TPPlayerFactory (com.tencent.thumbplayer.api): makes players. The
// stand-in player is the system MediaPlayer; it gives no decoded audio frames, so the audio frame
// listener is kept but never called.
package com.tencent.thumbplayer.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

public class TPPlayerFactory {
    /**
     * The looper argument is ignored. Callbacks come from the MediaPlayer, which uses the looper
     * of the thread that created it, or the main looper when that thread has none, rather than the
     * looper that is passed in.
     */
    public static ITPPlayer createTPPlayer(Context context, Looper looper) {
        return new MediaPlayerTP(context);
    }

    /** Player states reported to IOnPlayerStateChangeListener. */
    static final int STATE_IDLE = 1;
    static final int STATE_INITIALIZED = 2;
    static final int STATE_PREPARING = 3;
    static final int STATE_PREPARED = 4;
    static final int STATE_STARTED = 5;
    static final int STATE_PAUSED = 6;
    static final int STATE_STOPPED = 7;
    static final int STATE_COMPLETE = 8;
    static final int STATE_ERROR = 9;
    static final int STATE_RELEASED = 10;

    private static final class MediaPlayerTP implements ITPPlayer {
        private final Context context;
        private final MediaPlayer mp = new MediaPlayer();
        private int state = STATE_IDLE;
        private IOnPlayerStateChangeListener stateListener;
        private IOnPreparedListener preparedListener;
        private IOnErrorListener errorListener;
        private IOnCompletionListener completionListener;

        MediaPlayerTP(Context context) {
            this.context = context.getApplicationContext();
            mp.setOnPreparedListener(p -> {
                setState(STATE_PREPARED);
                if (preparedListener != null) preparedListener.onPrepared(this);
            });
            mp.setOnCompletionListener(p -> {
                setState(STATE_COMPLETE);
                if (completionListener != null) completionListener.onCompletion(this);
            });
            mp.setOnErrorListener((p, what, extra) -> {
                fail(what, extra);
                return true;
            });
        }

        private void setState(int newState) {
            int old = state;
            state = newState;
            if (old != newState && stateListener != null) {
                stateListener.onStateChange(old, newState);
            }
        }

        private void fail(int what, int extra) {
            TPPlayerMgr.log(true, "error what=" + what + " extra=" + extra);
            setState(STATE_ERROR);
            // errorType and errorCode carry MediaPlayer's what and extra codes rather than
            // ThumbPlayer's own error types, and arg1 and arg2 are always 0.
            if (errorListener != null) errorListener.onError(this, what, extra, 0, 0);
        }

        @Override
        public void setSurface(Surface surface) {
            mp.setSurface(surface);
        }

        @Override
        public void setDataSource(String url, Map<String, String> httpHeader) {
            try {
                mp.setDataSource(context, Uri.parse(url == null ? "" : url), httpHeader);
                setState(STATE_INITIALIZED);
            } catch (IOException | RuntimeException e) {
                TPPlayerMgr.log(true, "setDataSource: " + e);
                fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }

        @Override
        public void prepareAsync() {
            mp.prepareAsync();
            setState(STATE_PREPARING);
        }

        @Override
        public void start() {
            mp.start();
            setState(STATE_STARTED);
        }

        @Override
        public void pause() {
            mp.pause();
            setState(STATE_PAUSED);
        }

        @Override
        public void stop() {
            mp.stop();
            setState(STATE_STOPPED);
        }

        @Override
        public void reset() {
            mp.reset();
            setState(STATE_IDLE);
        }

        @Override
        public void release() {
            mp.release();
            setState(STATE_RELEASED);
        }

        @Override
        public void seekTo(int positionMs) {
            mp.seekTo(positionMs);
        }

        @Override
        public void setOutputMute(boolean mute) {
            float v = mute ? 0f : 1f;
            mp.setVolume(v, v);
        }

        @Override
        public void setPlayerOptionalParam(TPOptionalParam param) {
            // The option is only logged and has no effect on playback, unlike ThumbPlayer, which
            // applies it.
            TPPlayerMgr.log(false, "option " + param.getKey() + "=" + param.getBooleanValue());
        }

        @Override
        public int getVideoWidth() {
            return mp.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return mp.getVideoHeight();
        }

        @Override
        public long getDurationMs() {
            return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED
                    || state == STATE_COMPLETE ? mp.getDuration() : 0;
        }

        @Override
        public long getCurrentPositionMs() {
            return state == STATE_RELEASED || state == STATE_ERROR ? 0 : mp.getCurrentPosition();
        }

        @Override
        public void setOnPlayerStateChangeListener(IOnPlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnPreparedListener(IOnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnErrorListener(IOnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnCompletionListener(IOnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnAudioFrameOutputListener(IOnAudioFrameOutputListener listener) {
        }
    }
}
