/*
 * Wraps one XCSingleVideoBasic in a SurfaceView: property setters and lifecycle calls go straight
 * through to it, while the SurfaceHolder callbacks drive its surface. surfaceCreated only marks
 * the video shown; the surface is bound at the first surfaceChanged, and later surfaceChanged
 * calls pass new sizes to the bound surface. Attaching to and detaching from the window map to
 * onResume and onPause.
 */
package com.tencent.xcast

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * SurfaceView counterpart of XCSingleTextureView: forwards every IRenderControl call to one
 * XCSingleVideoBasic and binds the view's surface as its root surface while the surface exists.
 */
class XCSingleSurfaceView : SurfaceView, SurfaceHolder.Callback, IRenderControl {
    companion object {
        const val TAG = "XCSingleSurfaceView"
    }

    private val mVideoView = XCSingleVideoBasic()

    constructor(context: Context) : super(context) {
        // Both constructors register the callback, so the surface events arrive whichever one is
        // used.
        holder.addCallback(this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        holder.addCallback(this)
    }

    /**
     * The id lives only in mVideoView; this view keeps no copy.
     */
    override var viewId: String
        get() = mVideoView.viewId
        set(value) {
            mVideoView.viewId = value
        }

    override var videoViewEvent: IRenderControl.VideoViewEvent?
        get() = mVideoView.videoViewEvent
        set(value) {
            mVideoView.videoViewEvent = value
        }

    override fun onPause() {
        mVideoView.onPause()
    }

    override fun onResume() {
        mVideoView.onResume()
    }

    override fun onDestroy() {
        // The surface is unbound before the video view is destroyed, the same order
        // surfaceDestroyed uses.
        mVideoView.onSurfaceDestroyed()
        mVideoView.onDestroy()
    }

    override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        mVideoView.setVideoViewBounds(left, top, right, bottom)
    }

    override fun setVideoViewScale(scale: XCRootView.ScaleType) {
        mVideoView.setVideoViewScale(scale)
    }

    override fun setVideoViewMirrored(isMirrored: Boolean) {
        mVideoView.setVideoViewMirrored(isMirrored)
    }

    override fun setBackgroundColor(color: Int) {
        mVideoView.setBackgroundColor(color)
    }

    override fun setRotation(rotate: XCRootView.Rotation) {
        mVideoView.setRotation(rotate)
    }

    override fun clearContent() {
        mVideoView.clearContent()
    }

    override fun onDetachedFromWindow() {
        // Pausing before super lets rendering stop while the view is still attached.
        mVideoView.onPause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resuming after super means the view is already attached when rendering restarts.
        mVideoView.onResume()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mVideoView.onVideoShow()
    }

    /**
     * The size of a SurfaceView's surface is known only here, so the first call binds it.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (!mVideoView.isSurfaceBound) {
            mVideoView.onSurfaceCreated(holder, w, h)
        } else {
            mVideoView.onSurfaceChanged(holder, w, h)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The surface is released first, then the video is marked hidden.
        mVideoView.onSurfaceDestroyed()
        mVideoView.onVideoHide()
    }
}
