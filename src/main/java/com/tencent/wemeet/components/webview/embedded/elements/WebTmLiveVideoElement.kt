/*
 * Shows a live video stream inside an embedded web element by drawing an XCRootView onto the
 * surface that the base class supplies. When the surface is created, the root view is built and
 * bound. Stream-id commands then create or retarget a VideoViewBinding, which owns the one video
 * view inside that root. Region, scale and visibility callbacks apply changes to the root view if
 * it exists and otherwise only store them. Both surface loss and destroy tear the root view down.
 */
package com.tencent.wemeet.components.webview.embedded.elements

import android.graphics.Color
import android.graphics.Rect
import android.view.Surface
import com.tencent.wemeet.components.webview.embedded.ElementAttributes
import com.tencent.wemeet.components.webview.embedded.EmbeddedCommand
import com.tencent.wemeet.components.webview.embedded.TmEmbeddedElement
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.xcast.XCRootView
import kotlinx.coroutines.delay

class WebTmLiveVideoElement(attributesMap: ElementAttributes? = null) : TmEmbeddedElement(attributesMap) {

    companion object {
        const val NAME = "tm-live-video-internal"
    }

    private var rootView: XCRootView? = null

    private var videoView: VideoViewBinding? = null

    private var surface: Surface? = null

    /**
     * Region is held in dp. The getters below convert its size to pixels on every read, so they
     * always reflect the latest region.
     */
    private var region = Rect(0, 0, 100, 100)
    private var videoId: String? = null
    private var scaleType: XCRootView.ScaleType = XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP

    private val width: Int get() = DisplayUtil.dpToPx(region.width().toFloat())
    private val height: Int get() = DisplayUtil.dpToPx(region.height().toFloat())

    override suspend fun onMainThreadSurfaceCreated(surface: Surface) {
        super.onMainThreadSurfaceCreated(surface)
        this.surface = surface
        // The root view is created only after this 500 ms suspension, so stream commands that
        // arrive in the meantime only record videoId.
        delay(500)
        val view = XCRootView()
        view.createRootView(id, Color.BLACK)
        rootView = view

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bindRootSurface: $region ($this)", null, "unknown_file", "unknown_method", 0)
        view.bindRootSurface(surface,
            width,
            height)

        // If a stream id arrived before the surface existed, it is applied here now that a root
        // view is available.
        videoId?.also {
            videoView = VideoViewBinding(view, it)
        }
    }

    @Suppress("UNUSED")
    @EmbeddedCommand(name = 1)
    fun onStreamIdChanged(stream: Variant.Map) {
        val newVideoId = stream.getString("stream_id")
        val streamIdChanged = stream.getBoolean("stream_id_changed")

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "videoId = $newVideoId， streamIdChanged = $streamIdChanged", null, "unknown_file", "unknown_method", 0)

        this.videoId = newVideoId
        // The id is stored before this check, so if there is no root view yet, surface creation
        // picks it up later.
        val rootView = rootView ?: return
        val videoView = videoView
        // The first id creates the binding. When stream_id_changed is true, the old view is
        // replaced by a new one. Otherwise the existing view is renamed to the new id.
        when {
            videoView == null -> this.videoView = VideoViewBinding(rootView, newVideoId)
            streamIdChanged -> videoView.switchVideoId(newVideoId)
            else -> videoView.updateVideoId(newVideoId)
        }
    }

    @Suppress("UNUSED")
    @EmbeddedCommand(name = 3)
    fun onScaleTypeChanged(scaleType: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "scaleType = $scaleType", null, "unknown_file", "unknown_method", 0)

        // Codes 1, 2 and 3 select crop, inside and fit. Any other code falls back to center crop,
        // which is also the field's default.
        this.scaleType = when (scaleType) {
            1 -> XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP
            2 -> XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_INSIDE
            3 -> XCRootView.ScaleType.XC_SCALE_TYPE_FIT
            else -> XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP
        }

        // The choice is always stored, but it is applied now only if a stream id and a root view
        // both exist. Otherwise addVideoView applies it later.
        val videoId = videoId ?: return
        val rootView = rootView ?: return

        XCRootView.Config(rootView).bindVideoView(videoId).setScaleType(this.scaleType).commit()
    }

    override suspend fun onMainThreadRegionChanged(rect: Rect) {
        super.onMainThreadRegionChanged(rect)
        // Only the size is compared. A move that keeps the same width and height returns here
        // without storing the new rect.
        if (rect.width() == region.width() && rect.height() == region.height()) {
            return
        }

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "region = $region: ($this)", null, "unknown_file", "unknown_method", 0)
        this.region = rect

        // Both the root view and the video area are resized to the new pixel size. If there is no
        // root view, only region changes, and surface creation reads it later.
        rootView?.apply {
            XCRootView.Config(this)
                .setRootViewSize(width, height)
                .commit()

            videoView?.apply {
                setSize(width, height)
            }
        }
    }

    override suspend fun onMainThreadVisibilityChanged(visible: Boolean) {
        super.onMainThreadVisibilityChanged(visible)
        if (visible) {
            // 恢复
            // onResume
            rootView?.resume()
        } else {
            // 暂停
            // onPause
            rootView?.pause()
        }
    }

    override suspend fun onMainThreadSurfaceDestroyed(surface: Surface) {
        super.onMainThreadSurfaceDestroyed(surface)
        destroyXCRootView()
    }

    override suspend fun onMainThreadDestroy() {
        super.onMainThreadDestroy()
        destroyXCRootView()
    }

    /**
     * A repeated call leaves the native view alone because rootView is already null. Clearing
     * videoId means a new surface shows no video until another stream-id command arrives.
     */
    private fun destroyXCRootView() {
        rootView?.destroyRootView()
        rootView = null
        videoView = null
        videoId = null
    }

    override fun toString(): String {
        return with(StringBuilder("TMLiveVideo@${Integer.toHexString(hashCode())}(id=$id")) {
            append(", video=$videoId")
            append(", w=$width")
            append(", h=$height")
            append(")")
            toString()
        }
    }

    /**
     * Being an inner class, it reads the element's current pixel size and scaleType. It tracks the
     * id its view is registered under, because every Config call addresses the view by that id.
     */
    private inner class VideoViewBinding(private val rootView: XCRootView, initialVideoId: String) {

        private var videoId: String = initialVideoId

        init {
            addVideoView(initialVideoId)
        }

        /**
         * Re-registers the existing view under the new id instead of removing it and adding a new
         * one.
         */
        fun updateVideoId(videoId: String) {
            XCRootView.Config(rootView)
                .bindVideoView(this.videoId)
                .setNewVideoId(videoId)
                .commit()
            this.videoId = videoId
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this@WebTmLiveVideoElement}", null, "unknown_file", "unknown_method", 0)
        }

        /**
         * Adds a fresh view at the current size and scale type before recording the new id.
         */
        fun switchVideoId(videoId: String) {
            rootView.removeVideoView(this.videoId)
            addVideoView(videoId)
            this.videoId = videoId
        }

        private fun addVideoView(videoId: String) {
            rootView.addVideoView(videoId, Rect(0, 0, width, height))
            XCRootView.Config(rootView).bindVideoView(videoId)
                .setScaleType(scaleType).commit()
        }

        /**
         * The area is always anchored at the origin, so only the video's size within the root view
         * changes.
         */
        fun setSize(width: Int, height: Int) {
            XCRootView.Config(rootView).bindVideoView(videoId)
                .setArea(Rect(0, 0, width, height))
                .commit()
        }
    }
}
