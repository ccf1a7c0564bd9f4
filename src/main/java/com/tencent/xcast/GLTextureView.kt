/*
 * Connects a TextureView to a GLRootImpl with the same event forwarding as the surface-based view,
 * but through SurfaceTextureListener callbacks. Here availability carries the real texture size,
 * so the root gets usable dimensions from the first call. The root reads back the SurfaceTexture,
 * the view and itself through the ViewCallback properties. Destruction is reported both by the
 * listener and by finalize, so the root can receive onSurfaceDestroyed more than once for one
 * view.
 */
package com.tencent.xcast

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.TextureView
import android.view.View

open class GLTextureView : TextureView, TextureView.SurfaceTextureListener,
    GLStateHolder.ViewCallback {

    private val root: GLRootImpl = GLRootImpl(this)

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    private fun initialize() {
        // The listener is set in every constructor, so availability callbacks reach the root from
        // the first surface onward.
        surfaceTextureListener = this
    }

    open fun onPause(): Unit {
        root.onPause()
    }

    open fun onResume(): Unit = root.onResume()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        root.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
        root.onSurfaceAvailable(w, h)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
        root.onSurfaceSizeChanged(w, h)
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself after this callback, so no
     * drawing may target it afterward.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        root.onSurfaceDestroyed()
        return true
    }

    /**
     * Frame-update notifications are ignored; rendering is driven from the root, not from texture
     * updates.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    override fun dispatchTouchEvent(evt: MotionEvent): Boolean {
        // The root's result is returned without calling super, so it alone decides whether the
        // touch is consumed.
        return root.dispatchTouchEvent(evt)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        root.onLayout(changed)
    }

    fun setContentPane(content: GLView?) = root.setContentPane(content)

    /**
     * TextureView returns null here until the texture is available, so consumers must handle a
     * null surface.
     */
    override val surface: Any?
        get() = surfaceTexture

    override val view: View
        get() = this

    override val rootImpl: GLRootImpl
        get() = this.root

    protected fun finalize() {
        // Runs at garbage collection on the finalizer thread, not the UI thread, and notifies the
        // root even if the listener already reported destruction.
        this.root.onSurfaceDestroyed()
    }
}
