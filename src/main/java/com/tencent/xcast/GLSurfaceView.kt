/*
 * Connects a SurfaceView to a GLRootImpl by forwarding lifecycle, surface, touch and layout events
 * to it. The view registers itself as the holder callback during construction, so surface events
 * reach the root only after initialize has run. The root reads back the holder, the view and
 * itself through the ViewCallback properties. On attach the superclass runs first; on detach the
 * root is notified first, so the root's work falls between the two.
 */
package com.tencent.xcast

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

open class GLSurfaceView : SurfaceView, SurfaceHolder.Callback2,
    GLStateHolder.ViewCallback {
    
    /**
     * Created by a property initializer, which runs before any constructor body, so root already
     * exists when initialize registers callbacks.
     */
    private val root = GLRootImpl(this)

    constructor(context: Context): super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initialize()
    }

    private fun initialize() {
        holder?.addCallback(this)
        // RGB_888 requests an opaque surface with no alpha channel.
        holder?.setFormat(PixelFormat.RGB_888)
    }

    open fun onPause() = root.onPause()

    open fun onResume() = root.onResume()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        root.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // surfaceCreated gives no size, so zeros are passed; the real width and height arrive in
        // the surfaceChanged call that follows.
        root.onSurfaceAvailable(0, 0)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        root.onSurfaceDestroyed()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        root.onSurfaceSizeChanged(w, h)
    }

    override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
        root.onSurfaceRedrawNeeded()
    }

    /**
     * The root's answer is returned as is and super.dispatchTouchEvent is never called, so
     * child-view dispatch depends entirely on the root.
     */
    override fun dispatchTouchEvent(evt: MotionEvent): Boolean = root.dispatchTouchEvent(evt)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the changed flag is passed; the layout coordinates are dropped.
        root.onLayout(changed)
    }

    fun setContentPane(content: GLView?) = root.setContentPane(content)

    /**
     * Exposes the SurfaceHolder itself, not a Surface, so consumers must handle that type.
     */
    override val surface: Any?
        get() = this.holder

    override val view: View
        get() = this

    override val rootImpl: GLRootImpl
        get() = this.root
}
