// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves: the one media player of the app and the player view that currently shows it. A
// full-screen copy takes over as listener and the original is kept as the last listener.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoManager implements IPlayerManager.Listener {
    private static GSYVideoManager sInstance;

    private IPlayerManager mPlayer;
    private WeakReference<GSYMediaPlayerListener> mListener = new WeakReference<>(null);
    private WeakReference<GSYMediaPlayerListener> mLastListener = new WeakReference<>(null);
    private Surface mSurface;
    private int mBufferPercent;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Closes a full-screen copy shown in the activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        android.app.Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        GSYMediaPlayerListener last = instance().lastListener();
        if (last != null) {
            last.onBackFullscreen();
        } else if (full.getParent() instanceof View) {
            content.removeView((View) full.getParent());
        }
        return true;
    }

    /**
     * Prepares on the calling thread and reports a failed setup to the current listener as
     * onError(-1, 0); GSYVideoPlayer's own manager instead passes prepare, release and surface
     * changes to a background handler thread of its own.
     */
    public void prepare(Context context, String url, Map<String, String> headers) {
        releaseMediaPlayer();
        mBufferPercent = 0;
        mPlayer = PlayerFactory.getPlayManager();
        try {
            mPlayer.prepare(context.getApplicationContext(), url, headers, this);
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            }
        } catch (Exception e) {
            onError(-1, 0);
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public IPlayerManager getPlayer() {
        return mPlayer;
    }

    public void start() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    public void seekTo(long time) {
        if (mPlayer != null) {
            mPlayer.seekTo(time);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return mBufferPercent;
    }

    public int getVideoWidth() {
        return mPlayer != null ? mPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mPlayer != null ? mPlayer.getVideoHeight() : 0;
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public GSYMediaPlayerListener listener() {
        return mListener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return mLastListener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = new WeakReference<>(listener);
    }

    public void setLastListener(GSYMediaPlayerListener listener) {
        mLastListener = new WeakReference<>(listener);
    }

    @Override
    public void onPrepared() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mBufferPercent = percent;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onInfo(what, extra);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onVideoSizeChanged();
        }
    }
}
