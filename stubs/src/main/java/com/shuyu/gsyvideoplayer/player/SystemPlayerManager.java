// Stand-in for GSYVideoPlayer's SystemPlayerManager (com.shuyu.gsyvideoplayer.player), which no
// registry serves: plays through Android's MediaPlayer, with the request headers given.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

public class SystemPlayerManager implements IPlayerManager {
    private MediaPlayer mPlayer;
    private boolean mPrepared;

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, Listener listener) throws Exception {
        release();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
        player.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> listener.onVideoSizeChanged());
        player.setDataSource(context, Uri.parse(url), headers);
        player.prepareAsync();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (mPlayer != null && mPrepared) {
            mPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null && mPrepared) {
            mPlayer.stop();
            mPrepared = false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo((int) time);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mPlayer != null && mPrepared ? mPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mPlayer != null && mPrepared ? mPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mPlayer != null && mPrepared ? mPlayer.getVideoHeight() : 0;
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
    }
}
