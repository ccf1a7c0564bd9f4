/*
 * Drives the in-meeting video player's views from MediaPlayerManager events and handles clicks on
 * its trailer, size-switch and close buttons. Each button property registers this object as its
 * click listener when assigned, and onClick dispatches on the view id. On start, a Runnable posted
 * on textureView checks the position to send the 5s and 15s stats, with statReported holding back
 * a second 5s report until completion or destroy clears it.
 */
package com.tencent.wemeet.sdk.media

import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Statistics

class InMeetingPlayerController : MediaPlayerCallback(), View.OnClickListener {
    var loadingBar: ProgressBar? = null
        set(value) {
            field = value
            value?.setOnClickListener(this)
        }
    var fullscreenButton: ImageView? = null
        set(value) {
            field = value
            value?.setOnClickListener(this)
        }
    var closeButton: ImageView? = null
        set(value) {
            field = value
            value?.setOnClickListener(this)

        }
    var trailerButton: ImageView? = null
        set(value) {
            field = value
            value?.setOnClickListener(this)
        }
    var controlView: ImageView? = null
    var overlayView: View? = null
    var playerContainer: RelativeLayout? = null
    var textureView: TextureView? = null
    var playerView: InMeetingPlayerView? = null
    /**
     * True means the next switch click applies the small layout and clears the flag;
     * resetSmallMode sets it back together with the small icon.
     */
    private var isSmallMode: Boolean = true
    /**
     * Replaced only in onPlaybackStarted, which first removes the previous one, so one poll chain
     * is queued at a time.
     */
    var hideRunnable: Runnable? = null
        private set
    var statReported = false
    val minPlayMs = 5000
    val maxPlayMs = 15000

    fun setLoadingBarVisibility(visibility: Int) {
        loadingBar?.visibility = visibility
    }

    fun setFullscreenButtonVisibility(visibility: Int) {
        fullscreenButton?.visibility = visibility
    }

    fun resetSmallMode() {
        isSmallMode = true
         fullscreenButton?.setImageResource(R.drawable.wm_icon_player_small)
    }

    override fun onPlaybackPrepared() {
        super.onPlaybackPrepared()
        playerView?.onPrepared()
    }

    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
        setLoadingBarVisibility(View.GONE)
        trailerButton?.visibility = View.GONE
        // Polls the playback position to report the 5s and 15s watch statistics
        textureView?.removeCallbacks(hideRunnable)
        hideRunnable = Runnable {
            val playbackPosition = MediaPlayerManager.getCurrentPosition()
            // Worked example: a first check at 4980 ms falls to the last branch and retries near
            // 5980 ms, which is in range, so the 5s stat is sent and the next check near 15980 ms
            // passes maxPlayMs and sends the 15s stat. A position already above 15000 at the first
            // check sends only the 15s stat.
            if (playbackPosition in minPlayMs..maxPlayMs) {
                // A position still inside the window on a later check keeps polling
                // until the 15s mark is passed.
                if (statReported) {
                    textureView?.postDelayed(hideRunnable, 1000L)
                    return@Runnable
                }
                statReported = true
                Statistics.stat("meetingpage_newusermeetingroom_null_play5s_null_null_exlore", linkedMapOf<String, String>())
                // After a report at 5000 ms, this check lands near 15000 ms; the position may
                // still be inside the window, in which case polling continues without a second report.
                textureView?.postDelayed(hideRunnable, 10000L)
            } else if (playbackPosition > maxPlayMs) {
                // Nothing is posted after this report, so the chain ends here and a later start
                // builds a new one.
                Statistics.stat("meetingpage_newusermeetingroom_null_play15s_null_null_exlore", linkedMapOf<String, String>())
            } else {
                // Positions below minPlayMs, including the 0 returned when no player exists, retry
                // every second.
                textureView?.postDelayed(hideRunnable, 1000L)
            }
        }
        textureView?.postDelayed(hideRunnable, minPlayMs.toLong())
    }

    val playbackPosition: Int
        get() = MediaPlayerManager.getCurrentPosition()

    override fun onPlaybackCompleted() {
        super.onPlaybackCompleted()
        // Clearing the flag lets the 5s stat be sent again once the restarted clip reaches
        // onPlaybackStarted.
        statReported = false
        playerView?.resetState()
        // The manager sets its completed state just before calling back here, so this starts the
        // same player again.
        MediaPlayerManager.restartIfCompleted()
        playerView?.onPlaybackStopped()
    }

    override fun onPlaybackError(what: Int, extra: Int) {
        super.onPlaybackError(what, extra)
    }

    /**
     * The manager calls this after releasing a player on its executor thread; removing the poll
     * stops any further stats.
     */
    override fun onDestroy() {
        super.onDestroy()
        statReported = false
        textureView?.removeCallbacks(hideRunnable)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.inMeetingTrailerBtn -> {
                trailerButton?.visibility = View.GONE
                MediaPlayerManager.restartIfCompleted()
                playerView?.onPlaybackStopped()
            }
            R.id.inMeetingSwitchBtn -> {
                val container = playerContainer
                val control = controlView
                val textureView = textureView
                // With any of these views missing, the click does nothing, and the icon,
                // isSmallMode and playerView size stay unchanged.
                if (container == null || control == null || textureView == null) {
                    return
                }
                playerView?.switchSize()
                if (isSmallMode) {
                    fullscreenButton?.setImageResource(R.drawable.wm_icon_player_big)
                    TextureViewManager.updateControllerViewForSmall(container)
                    TextureViewManager.updateControllerViewForSmall(control)
                    TextureViewManager.updateTextureViewForSmall(textureView)
                    isSmallMode = false
                } else {
                    fullscreenButton?.setImageResource(R.drawable.wm_icon_player_small)
                    TextureViewManager.updateControllerViewForBig(container)
                    TextureViewManager.updateControllerViewForBig(control)
                    TextureViewManager.updateTextureViewForBig(textureView)
                    isSmallMode = true
                }
            }
            R.id.inMeetingCloseBtn -> {
                // The player is released later on the manager's executor, so the overlay is hidden
                // before that release completes.
                MediaPlayerManager.stop()
                overlayView?.visibility = View.GONE
                playerView?.onClose()
            }
        }
    }

}
