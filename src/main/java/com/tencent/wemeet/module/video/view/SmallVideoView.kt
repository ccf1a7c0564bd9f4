/*
 * Shows one participant as a small rounded tile that switches between a live video surface and an
 * avatar, driven by a user-info map. applyUserInfo records whether video is visible and sets the
 * avatar, loading spinner and phone-call cover. It then binds the GL video view to the stream id
 * or releases it, and resizes the layout params. The visibility flag is shared with updateSize,
 * which configuration changes also call. The binding exists only after onFinishInflate, so that
 * must run before any other method.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.VideoViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens

/**
 * 视频小视图展示
 */
@WemeetModule(name = "video")
class SmallVideoView(context: Context, attrs: AttributeSet) :
    BaseVideoView(context, attrs) {

    /**
     * Written by applyUserInfo and read by updateSize. Its default false gives the audio size
     * until the first update.
     */
    private var isVideoVisible = false

    override fun getViewItemType(): Int {
        return 3
    }

    /**
     * Assigned in onFinishInflate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoViewBinding.bind(this)
        val cornerRadius = ViewDimens.dpToPx(4)
        // Together with clipToOutline, this clips content to a 4 dp radius, for example 12 px at
        // density 3.
        outlineProvider = RoundOutlineProvider(cornerRadius)
        clipToOutline = true
    }

    override fun onDestroy() {
        binding.videoWrapper.releaseGLSingleVideoView()
    }

    override fun applyUserInfo(item: Variant.Map) {
        isVideoVisible = item.getBoolean("video_visible")
        if (isVideoVisible) {
            binding.avatar.visibility = GONE
            binding.loadingProgress.visibility = if (item.getBoolean("loading")) VISIBLE else GONE

            // With video visible but no stream flag, the current GL view keeps whatever stream id
            // it already had.
            if (item.getBoolean("video_stream")) {
                val streamId = item.getString("stream_id")
                val glView = binding.videoWrapper.getGLSingleVideoView()
                // Reassigns only when the id changes, so repeated updates for the same stream
                // leave the view untouched.
                if (glView.viewId != streamId) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "view_id_ ${glView.hashCode()} $streamId",
                        null, "unknown_file", "unknown_method", 0
                    )
                    glView.viewId = streamId
                    glView.contentDescription = streamId
                }
            }
        } else {
            // No video: show the user info and release the video view
            binding.avatar.visibility = VISIBLE
            binding.avatar.setUser(item)
            // This accessor may return null, so the log below uses safe calls.
            val glView = binding.videoWrapper.getGLSingleVideoViewMayNull()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "view_id_ ${glView?.hashCode()} ${glView?.viewId}",
                null, "unknown_file", "unknown_method", 0
            )
            binding.videoWrapper.releaseGLSingleVideoView()
            binding.loadingProgress.visibility = GONE
        }
        // Applied in both branches, so the cover can sit over either video or avatar.
        binding.videoAvatarCover.visibility = if (item.getBoolean("is_phone_calling")) VISIBLE else GONE
        // Runs after isVideoVisible is updated so the size matches the new mode.
        updateSize()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "SmallItemChanged $item",
            null, "unknown_file", "unknown_method", 0
        )
    }

    override fun applyMirror(mirrored: Boolean) {
        binding.videoWrapper.setMirrored(mirrored)
    }

    override fun applyPauseState(paused: Boolean, pauseText: String) {
        binding.pauseText.text = pauseText
        binding.pauseMask.visibility = if (paused) VISIBLE else GONE
        if (paused) {
            binding.pauseMask.setBackgroundColor(
                resources.getColor(R.color.wm_in_meeting_screen_pause_mask_bg)
            )
        } else {
            binding.pauseMask.setBackgroundColor(
                resources.getColor(R.color.wm_in_meeting_screen_pause_default_mask_bg)
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSize()
    }

    private fun updateSize() {
        val params = layoutParams
        // Null before the view has a parent, in which case the size is left as is.
        if (params != null) {
            if (isVideoVisible) {
                params.width = resources.getDimensionPixelSize(R.dimen.wm_in_meeting_small_video_width)
                params.height = resources.getDimensionPixelSize(R.dimen.wm_in_meeting_small_video_height)
            } else {
                params.width = resources.getDimensionPixelSize(R.dimen.wm_in_meeting_small_audio_width)
                params.height = resources.getDimensionPixelSize(R.dimen.wm_in_meeting_small_audio_height)
            }
        }
    }
}
