// Stand-in for the cloud video player's TXLivePlayer (com.tencent.rtmp): a live stream player,
// played by the system MediaPlayer (streams it cannot open report the failure event -2301).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Playback playback;
    private ITXLivePlayListener listener;
    private int renderMode;
    private int renderRotation;

    public TXLivePlayer(Context context) {
        playback = new Playback(context, (event, param) -> {
            if (listener != null) listener.onPlayEvent(event, param);
        });
    }

    public void setPlayerView(TXCloudVideoView view) {
        playback.setView(view);
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public int startPlay(String url, int type) {
        return playback.start(url);
    }

    public int stopPlay(boolean clearLastFrame) {
        playback.stop();
        return 0;
    }
}
