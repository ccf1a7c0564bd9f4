/*
 * A GLView that makes itself the content pane of a new GLSurfaceView placed into a caller's
 * FrameLayout, then manages GLVideoView children keyed by their viewId. create must run before
 * pause or resume do anything, because both are no-ops while rootView is null. destroy removes the
 * children, then detaches the surface view and drops both references. The companion turns one
 * bitmask into logging switches on several rendering classes.
 */
package com.tencent.xcast

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout

open class GLViewHelper : GLView() {

    protected open var rootViewParent: FrameLayout? = null
    protected open var rootView: GLSurfaceView? = null

    init {
        // -1 is MATCH_PARENT, so the helper fills the surface view in both dimensions.
        this.layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    fun create(view: FrameLayout): Boolean {
        val context = view.context
        // The background is set before the surface view exists, so the first frame is drawn black.
        this.backgroundColor = Color.BLACK
        rootView = GLSurfaceView(context)
        rootView!!.setContentPane(this)
        rootViewParent = view
        // The surface view fills the parent; the helper keeps both references until destroy clears
        // them.
        rootViewParent!!.addView(rootView!!, ViewGroup.LayoutParams(-1, -1))
        return true
    }

    /**
     * Components are removed first; then the surface view is removed from its parent.
     */
    fun destroy() {
        removeAllView()
        rootViewParent?.removeView(rootView)
        rootView = null
        rootViewParent = null
    }

    fun pause() = rootView?.onPause()

    fun resume() = rootView?.onResume()

    /**
     * Returns the existing view for src when there is one, otherwise creates one tagged with src
     * and adds it, so repeated calls with the same source return one instance rather than adding
     * duplicates.
     */
    open fun addViewWithSource(src: String): GLVideoView {
        var videoView = getViewWithSource(src)
        if (videoView == null) {
            videoView = GLVideoView()
            videoView.viewId = src
            addComponent(videoView)
        }
        return videoView
    }

    /**
     * An unknown source is ignored.
     */
    open fun removeViewWithSource(src: String) {
        val videoView = getViewWithSource(src)
        if (videoView != null) {
            removeComponent(videoView)
        }
    }

    open fun removeAllView() {
        removeAllComponents()
    }

    /**
     * Linear scan in component order; children that are not GLVideoView are skipped, and the first
     * view whose viewId equals src wins.
     */
    open fun getViewWithSource(src: String): GLVideoView? {
        val count = componentCount
        for (i in 0 until count) {
            var videoView: GLVideoView? = null
            val glView = getComponent(i)
            if (glView is GLVideoView) videoView = glView
            if (videoView != null && TextUtils.equals(videoView.viewId, src))
                return videoView
        }
        return null
    }

    companion object {
        const val DEBUG_FPS = 0x1
        const val DEBUG_INVALIDATE = 0x2
        const val DEBUG_DRAWING_STAT = 0x4
        const val DEBUG_PROFILE_SLOW_ONLY = 0x8

        const val DEBUG_CANVAS = 0x10
        const val DEBUG_SURFACE = 0x20

        const val DEBUG_THREADS = 0x40
        const val DEBUG_RENDERING = 0x80

        const val DEBUG_VIEW_ATTACH = 0x100
        const val DEBUG_PAUSE_RESUME = 0x200

        const val DEBUG_TEXTURE_CREATE = 0x400
        const val DEBUG_EGL_CREATE = 0x800


        /**
         * The setter replaces every switch, so bits missing from flags turn their logs off.
         * Example: 0x81 (DEBUG_FPS or DEBUG_RENDERING) turns on GLRootImpl.DEBUG_FPS and GLThread
         * renderer logging, and every other flag is false.
         */
        var debugFlags: Int = 0
            set(flags) {
                field = flags
                GLRootImpl.DEBUG_FPS = (flags and DEBUG_FPS) != 0
                GLStateHolder.DEBUG_INVALIDATE = (flags and DEBUG_INVALIDATE) != 0
                GLRootImpl.DEBUG_DRAWING_STAT = (flags and DEBUG_DRAWING_STAT) != 0
                GLRootImpl.DEBUG_PROFILE_SLOW_ONLY = (flags and DEBUG_PROFILE_SLOW_ONLY) != 0

                GLRootImpl.LOG_ATTACH_DETACH = (flags and DEBUG_VIEW_ATTACH) != 0
                GLES20Canvas.DEBUG_LOG = (flags and DEBUG_CANVAS) != 0

                EGLCore.LOG_EGL = (flags and DEBUG_EGL_CREATE) != 0
                NativeTexture.LOG_TEXTURE_CREATE = (flags and DEBUG_TEXTURE_CREATE) != 0

                GLThread.LOG_PAUSE_RESUME = (flags and DEBUG_PAUSE_RESUME) != 0
                GLThread.LOG_SURFACE = (flags and DEBUG_SURFACE) != 0
                GLThread.LOG_THREADS = (flags and DEBUG_THREADS) != 0
                GLThread.LOG_RENDERER = (flags and DEBUG_RENDERING) != 0
                // Per-frame renderer logging has no bit of its own; it follows DEBUG_RENDERING.
                GLThread.LOG_RENDERER_DRAW_FRAME = GLThread.LOG_RENDERER
            }
    }
}
