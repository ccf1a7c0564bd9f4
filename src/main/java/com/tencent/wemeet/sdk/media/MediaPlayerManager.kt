/*
 * Keeps one MediaPlayer for the in-meeting video and forwards its events to a single
 * MediaPlayerCallback. TextureViewManager calls setDataSource, then setSurface, then prepare;
 * onPrepared then starts playback, and playState tracks completion so restartIfCompleted can
 * replay. stop hands the player and its surface to a single-thread executor for release, and the
 * lock on this object keeps an older release from clearing a newer player.
 */
package com.tencent.wemeet.sdk.media

import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object MediaPlayerManager : MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    private var callback: MediaPlayerCallback? = null
    /**
     * Set only in onPrepared and cleared by stop; start does nothing while it is false.
     */
    private var hasPrepared = false
    private var mediaPlayer: MediaPlayer? = null
    private var outputSurface: Surface? = null
    private var playState = PlaybackState.getUnknown()
    private var executor: ExecutorService? = null

    fun setCallback(callback: MediaPlayerCallback?) {
        this.callback = callback
    }

    @Throws(IOException::class)
    fun setDataSource(url: String) {
        if (TextUtils.isEmpty(url)) {
            LoggerHolder.log(Log.DEBUG, LogTag.DEFAULT.name, "url is null", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Created once and reused, so every release runs on the same single thread in the order
        // stop was called.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        synchronized(MediaPlayerManager) {
            mediaPlayer = MediaPlayer()
        }
        LogHelper.logInfo("create new media player $mediaPlayer")
        mediaPlayer!!.setOnVideoSizeChangedListener(this)
        mediaPlayer?.setDataSource(url)
    }

    fun getCurrentPosition(): Int {
        return try {
            // Returns 0 both when no player exists and when the player's state rejects the query.
            mediaPlayer?.currentPosition ?: 0
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            0
        }
    }

    fun setSurface(surface: Surface) {
        outputSurface = surface
        mediaPlayer?.setSurface(surface)
    }

    fun prepare() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            return
        }
        // With looping off, the end of the clip reaches onCompletion, and replays go through
        // restartIfCompleted.
        player.isLooping = false
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        player.setOnErrorListener(this)
        try {
            player.prepareAsync()
        } catch (e: Exception) {
            LogHelper.logAssert(e.message ?: "prepareAsync IllegalStateException")
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        hasPrepared = true
        playState = PlaybackState.getFirst()
        callback?.onPlaybackPrepared()
        start()
    }

    fun start() {
        LogHelper.logInfo("start hasPrepare=$hasPrepared")
        if (!hasPrepared) {
            LoggerHolder.log(Log.DEBUG, LogTag.DEFAULT.name, "hasPrepare is false", null, "unknown_file", "unknown_method", 0)
            return
        }
        try {
            mediaPlayer?.start()
        } catch (e: Exception) {
            LogHelper.logAssert(e.message ?: "start IllegalStateException")
            return
        }
        // Playing state and onPlaybackStarted follow only when start did not throw.
        playState = PlaybackState.getSecond()
        callback?.onPlaybackStarted()
    }

    fun stop() {
        hasPrepared = false
        val player = mediaPlayer
        val surface = outputSurface
        LogHelper.logInfo("stop and release $mediaPlayer")
        // Player and surface are captured first, so the task releases these even if setDataSource
        // replaces the player before it runs.
        executor?.submit {
            releasePlayer(player, surface)
        }
    }

    private fun releasePlayer(player: MediaPlayer?, surface: Surface?) {
        player?.run {
            // The surface is released only while it is valid; the player is always stopped and
            // released.
            if (surface?.isValid == true) {
                surface.release()
            }
            LogHelper.logInfo("stop and release in sub-thread $this")
            try {
                stop()
            } catch (e: IllegalStateException) {
                LogHelper.logAssert(e.message ?: "stop IllegalStateException")
            }
            release()
            // The callback is read when the task runs, on the executor thread, not when stop was
            // called.
            callback?.onDestroy()
            synchronized(MediaPlayerManager) {
                // The field is cleared only if it still points at this player, so a player created
                // after stop stays in place.
                if (mediaPlayer === this) {
                    mediaPlayer = null
                }
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        playState = PlaybackState.getFifth()
        callback?.onPlaybackCompleted()
    }

    fun restartIfCompleted() {
        // Restarts only after a completion; a successful start moves the state away from it, so
        // repeated calls restart once.
        if (playState == PlaybackState.getFifth()) {
            start()
        }
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        callback?.onVideoSizeChanged(width, height)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        callback?.onPlaybackError(what, extra)
        // Returning false makes MediaPlayer also call onCompletion, which sets the completed state
        // and lets the controller restart playback.
        return false
    }
}
