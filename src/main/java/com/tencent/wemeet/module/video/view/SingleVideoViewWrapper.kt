/*
 * Owns at most one GLSingleVideoView inside this FrameLayout, creating it lazily on first request
 * and removing it on release. The mirror flag is stored on the wrapper, so it persists across
 * release and is applied to each newly created view.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.xcast.GLSingleVideoView

@WemeetModule(name = "video")
class SingleVideoViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr)
{
    private var videoView: GLSingleVideoView? = null
    private var isMirrored = false

    /**
     * Returns the cached view, or builds one, attaches it as a child and caches it, so later calls
     * reuse it until releaseGLSingleVideoView clears it.
     */
    fun getGLSingleVideoView() = videoView ?: run {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "small create GLSingleVideoView", null, "unknown_file", "unknown_method", 0)
        GLSingleVideoView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            setVideoViewMirrored(this@SingleVideoViewWrapper.isMirrored)
            AutoScaleListener.Installer.install(this)
            this@SingleVideoViewWrapper.addView(this)
            videoView = this
        }
    }

    fun releaseGLSingleVideoView() {
        videoView?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "small destroy GLSingleVideoView", null, "unknown_file", "unknown_method", 0)

            // Before detaching, clears the view id and sets the event callback to null, so the
            // detached view no longer holds that callback.
            it.viewId = ""
            it.videoViewEvent = null
            removeView(it)

            videoView = null
        }
    }

    fun setMirrored(isMirrored: Boolean) {
        this.isMirrored = isMirrored
        videoView?.setVideoViewMirrored(isMirrored)
    }

    fun getGLSingleVideoViewMayNull(): GLSingleVideoView? = videoView
}
