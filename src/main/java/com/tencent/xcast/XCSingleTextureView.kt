/*
 * Shows one video stream in a TextureView by handing its SurfaceTexture to an XCSingleVideoBasic
 * and forwarding the IRenderControl calls to it. The texture listener drives the surface
 * lifecycle: the first available texture is bound and kept, a later one is swapped for the kept
 * texture, and resizes are pushed only when the size differs. Window attach and detach resume and
 * pause rendering.
 */
package com.tencent.xcast

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView

class XCSingleTextureView : TextureView, TextureView.SurfaceTextureListener, IRenderControl {
    companion object {
        const val TAG = "XCSingleVideoView"
    }

    private val mVideoView = XCSingleVideoBasic()
    private var mRootSurface: SurfaceTexture? = null
    private var mSurfaceWidth = 0
    private var mSurfaceHeight = 0

    constructor(context: Context): super(context) {
        surfaceTextureListener = this
    }

    constructor(context: Context, attributes: AttributeSet):super(context, attributes) {
        surfaceTextureListener = this
    }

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
        // The surface is unbound and the root view destroyed before the kept SurfaceTexture is
        // released, so the renderer does not keep drawing into a released texture.
        mVideoView.onSurfaceDestroyed()
        mVideoView.onDestroy()
        mRootSurface?.release()
        mRootSurface = null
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
        mVideoView.onPause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mVideoView.onResume()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
        mVideoView.onVideoShow()
        // Because onSurfaceTextureDestroyed returns false, the TextureView does not release the
        // texture, so while the renderer is still bound the kept texture is reattached instead of
        // binding the newly offered one.
        if (!mVideoView.isSurfaceBound) {
            mVideoView.onSurfaceCreated(surface, w, h)
            mRootSurface?.release()
            mRootSurface = surface
            mSurfaceWidth = w
            mSurfaceHeight = h
        } else {
            super.setSurfaceTexture(mRootSurface!!)
            // Pushes the new size against the kept texture; onSurfaceTextureSizeChanged compares
            // it with the cached size and does nothing when it is unchanged.
            onSurfaceTextureSizeChanged(mRootSurface!!, w, h)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
        // Example: with 1280x720 cached, a call with 720x1280 resizes the buffer, rebinds the
        // renderer and caches 720x1280; a repeat call with 720x1280 does nothing.
        if (w != mSurfaceWidth || h != mSurfaceHeight) {
            mRootSurface?.setDefaultBufferSize(w, h)
            mVideoView.onSurfaceChanged(mRootSurface, w, h)
            mSurfaceWidth = w
            mSurfaceHeight = h
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mVideoView.onVideoHide()
        // Returning false keeps ownership of the SurfaceTexture in this class; it is released only
        // in onDestroy or when the unbound path stores a newer texture.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
