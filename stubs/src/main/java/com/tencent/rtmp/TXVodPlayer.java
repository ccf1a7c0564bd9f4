// Stand-in for the cloud video player's TXVodPlayer (com.tencent.rtmp): an on-demand player,
// played by the system MediaPlayer. Render mode and rotation are kept; the video fills the view.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Playback playback;
    private ITXVodPlayListener listener;
    private int renderMode;
    private int renderRotation;

    public TXVodPlayer(Context context) {
        playback = new Playback(context, (event, param) -> {
            if (listener != null) listener.onPlayEvent(this, event, param);
        });
    }

    public void setPlayerView(TXCloudVideoView view) {
        playback.setView(view);
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The progress interval is ignored, unlike the real player, which sends progress events at
     * that interval.
     */
    public void setConfig(TXVodPlayConfig config) {
        playback.headers = config == null ? null : config.headers;
    }

    public void setLoop(boolean loop) {
        playback.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        playback.autoPlay = autoPlay;
    }

    /**
     * Stored only; speed stays normal, unlike the real player, which changes it.
     */
    public void setRate(float rate) {
        playback.rate = rate;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setMute(boolean mute) {
        playback.mute = mute;
        playback.applyVolume();
    }

    public int startPlay(String url) {
        return playback.start(url);
    }

    public void pause() {
        playback.pause();
    }

    public void resume() {
        playback.resume();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public int getWidth() {
        return playback.videoWidth();
    }

    public int getHeight() {
        return playback.videoHeight();
    }

    public int stopPlay(boolean clearLastFrame) {
        playback.stop();
        return 0;
    }
}
