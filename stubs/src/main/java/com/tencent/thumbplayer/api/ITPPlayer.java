// Stand-in for ThumbPlayer's ITPPlayer (com.tencent.thumbplayer.api): the player the app drives.
package com.tencent.thumbplayer.api;

import android.view.Surface;

import java.util.Map;

public interface ITPPlayer {
    interface IOnPlayerStateChangeListener {
        void onStateChange(int preState, int curState);
    }

    interface IOnPreparedListener {
        void onPrepared(ITPPlayer player);
    }

    interface IOnErrorListener {
        void onError(ITPPlayer player, int errorType, int errorCode, long arg1, long arg2);
    }

    interface IOnCompletionListener {
        void onCompletion(ITPPlayer player);
    }

    interface IOnAudioFrameOutputListener {
        void onAudioFrameOut(ITPPlayer player, TPAudioFrameBuffer buffer);
    }

    void setSurface(Surface surface);

    void setDataSource(String url, Map<String, String> httpHeader);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int positionMs);

    void setOutputMute(boolean mute);

    void setPlayerOptionalParam(TPOptionalParam param);

    int getVideoWidth();

    int getVideoHeight();

    long getDurationMs();

    long getCurrentPositionMs();

    void setOnPlayerStateChangeListener(IOnPlayerStateChangeListener listener);

    void setOnPreparedListener(IOnPreparedListener listener);

    void setOnErrorListener(IOnErrorListener listener);

    void setOnCompletionListener(IOnCompletionListener listener);

    void setOnAudioFrameOutputListener(IOnAudioFrameOutputListener listener);
}
