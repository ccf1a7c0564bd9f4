/*
 * Describes a single-video render view: it is identified by viewId, and callers set its bounds,
 * scale, mirroring, background, rotation and image-size listener and forward pause, resume and
 * destroy.
 */
package com.tencent.xcast

interface IRenderControl {

    var viewId: String

    fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int)

    var videoViewEvent: VideoViewEvent?

    fun setVideoViewScale(scale: XCRootView.ScaleType)

    fun setVideoViewMirrored(isMirrored: Boolean)

    fun setBackgroundColor(color: Int)

    fun setRotation(rotate: XCRootView.Rotation)

    fun onPause()

    fun onResume()

    fun onDestroy()

    fun clearContent()

    interface VideoViewEvent {

        fun onImageSizeChange(width: Int, height: Int)
    }
}
