// Part of the GSYVideoPlayer stand-in (com.shuyu.gsyvideoplayer.listener), which no registry serves:
// what GSYVideoManager tells the player that currently shows its video.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    /** The back key while a full-screen copy shows; the original player closes it. */
    void onBackFullscreen();
}
