// Part of the stand-in of the cloud video player (com.tencent.rtmp): plays a URL with the system
// MediaPlayer into a TXCloudVideoView and reports the player events by their codes (2013 prepared,
// 2004 playing, 2006 ended, -2301 failed).
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Map;

/**
 * Runs one system MediaPlayer per start: start releases the last one, routes its callbacks to
 * Events and prepares asynchronously, attaching the view's surface once ready. Each event carries
 * an empty Bundle, unlike the SDK's players, whose events carry parameters.
 */
final class Playback {
    interface Events {
        void onEvent(int event, Bundle param);
    }

    static final int EVT_PREPARED = 2013;
    static final int EVT_PLAY_BEGIN = 2004;
    static final int EVT_PLAY_END = 2006;
    static final int ERR_FAILED = -2301;

    private final Context context;
    private final Events events;
    private MediaPlayer player;
    private TXCloudVideoView view;
    boolean loop;
    boolean autoPlay = true;
    boolean mute;
    float rate = 1f;
    Map<String, String> headers;

    Playback(Context context, Events events) {
        this.context = context.getApplicationContext();
        this.events = events;
    }

    void setView(TXCloudVideoView view) {
        this.view = view;
        attachSurface();
    }

    private void attachSurface() {
        if (player != null && view != null) {
            player.setSurface(view.getSurface(this::attachSurface));
        }
    }

    int start(String url) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setLooping(loop);
        mp.setOnPreparedListener(p -> {
            applyVolume();
            events.onEvent(EVT_PREPARED, new Bundle());
            if (autoPlay) {
                p.start();
                events.onEvent(EVT_PLAY_BEGIN, new Bundle());
            }
        });
        mp.setOnCompletionListener(p -> events.onEvent(EVT_PLAY_END, new Bundle()));
        mp.setOnErrorListener((p, what, extra) -> {
            events.onEvent(ERR_FAILED, new Bundle());
            return true;
        });
        try {
            mp.setDataSource(context, Uri.parse(url), headers);
            attachSurface();
            mp.prepareAsync();
            return 0;
        } catch (Exception e) {
            events.onEvent(ERR_FAILED, new Bundle());
            return -1;
        }
    }

    void applyVolume() {
        if (player != null) {
            float v = mute ? 0f : 1f;
            player.setVolume(v, v);
        }
    }

    void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    void resume() {
        if (player != null && !player.isPlaying()) player.start();
    }

    boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    int videoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    int videoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
