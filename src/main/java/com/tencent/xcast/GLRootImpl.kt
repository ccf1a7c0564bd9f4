/*
 * Hosts a GLView content tree on an Android view and drives its GL drawing, forwarding surface and
 * lifecycle callbacks to a GLStateHolder while the context, size and draw callbacks work on the
 * canvas. One fair ReentrantLock guards the canvas, content view and layout flags, so touch
 * dispatch, content changes made under lockRenderThread, and freezing are serialized against
 * drawing. Layout is lazy: requestLayoutContentPane sets FLAG_NEED_LAYOUT and asks for a render,
 * and the next frame measures and lays out the pane before drawing it rotated by the compensation
 * angle. freeze makes onDrawFrame wait until unfreeze, which the surface, pause and detach
 * callbacks all call.
 */
package com.tencent.xcast

import android.graphics.Matrix
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.locks.ReentrantLock

open class GLRootImpl(viewCallback: GLStateHolder.ViewCallback) : GLRoot {

    private val _stateHolder: GLStateHolder
    /**
     * Starts with FLAG_NEED_LAYOUT set, so requestLayoutContentPane posts nothing until the first
     * frame has laid the pane out; init then adds FLAG_INITIALIZED, giving 3.
     */
    private var _flags = FLAG_NEED_LAYOUT
    /**
     * Fair, so a waiting thread gets the lock in arrival order instead of the render thread
     * re-taking it frame after frame.
     */
    private val _renderLock: ReentrantLock = ReentrantLock(true)
    /**
     * onDrawFrame waits here while _freeze is true; only unfreeze signals it.
     */
    private val _freezeCondition = _renderLock.newCondition()
    private var _contentView: GLView? = null
    private var _freeze = false
    private var _canvas: GLCanvas? = null
    /**
     * True from a DOWN the content view handled until UP or CANCEL; used to drop stray events and
     * to cancel a gesture when the pane is replaced.
     */
    private var _inDownState = false
    private var _firstDraw = true

    private var _lastDrawFinishTime: Long = 0
    private var _frameCountingStart: Long = 0
    private var _frameCount = 0
    final override val view: View

    /**
     * Maps view touch coordinates into the rotated content's coordinates; rebuilt in
     * layoutContentPane only when compensation is non-zero.
     */
    override val compensationMatrix = Matrix()
    override var compensation: Int = 0
    override var displayRotation: Int = 0

    /**
     * 设置主显示 view
     */
    override fun setContentPane(content: GLView?) {
        if (_contentView === content) return
        // 如果之前有则先移除
        if (_contentView != null) {
            // A content view in the middle of a gesture gets a synthetic cancel, since the rest of
            // that gesture will go to the new content.
            if (_inDownState) {
                val now = SystemClock.uptimeMillis()
                val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                _contentView?.dispatchTouchEvent(cancelEvent)
                cancelEvent.recycle()
                _inDownState = false
            }
            _contentView?.detachFromRoot()
            // Passes the current canvas, which is null while no GL context exists.
            BasicTexture.yieldAllTextures(_canvas)
        }
        _contentView = content
        if (content != null) {
            content.attachToRoot(this)
            requestLayoutContentPane()
        }
    }

    override fun requestLayoutContentPane() {
        _renderLock.lock()
        try {
            // Skips when there is no pane or a layout is already pending, so many requests between
            // frames cause one layout.
            if (_contentView == null || _flags and FLAG_NEED_LAYOUT != 0) return
            // Only request layout if the pane has been initialized.
            if (_flags and FLAG_INITIALIZED == 0) return
            // Consumed by onDrawFrameLocked on the next frame, under this same lock.
            _flags = _flags or FLAG_NEED_LAYOUT
            requestRender()
        } finally {
            _renderLock.unlock()
        }
    }

    /**
     * Runs only from the draw path with the lock held. Example, compensation 90 on a 1080x1920
     * view: the matrix maps (0,0) to (1920,0) and (1080,1920) to (0,1080), and the content is
     * measured at 1920x1080.
     */
    private fun layoutContentPane() {
        _flags = _flags and FLAG_NEED_LAYOUT.inv()
        var w = view.measuredWidth
        var h = view.measuredHeight
        // With compensation 0 the matrix keeps its old value; dispatchTouchEvent does not use it
        // then.
        if (compensation != 0) {
            if (compensation % 180 != 0) {
                compensationMatrix.setRotate(compensation.toFloat())
                compensationMatrix.preTranslate((-w / 2).toFloat(), (-h / 2).toFloat())
                compensationMatrix.postTranslate((h / 2).toFloat(), (w / 2).toFloat())
            } else {
                // A 180 turn keeps the size, so it rotates about the centre: (0,0) maps to
                // (1080,1920) on a 1080x1920 view.
                compensationMatrix.setRotate(compensation.toFloat(), (w / 2).toFloat(), (h / 2).toFloat())
            }
        }
        displayRotation = 0
        // Swap the width and height so that the coordinates in the new
        // rotated system correspond to the coordinates in unrotated system.
        if (compensation % 180 != 0) {
            val tmp = w
            w = h
            h = tmp
        }
        val x = view.left
        val y = view.top
        Log.i(TAG, "rd|layout.pos.$x.$y.sz.$w" + "x" + h + ".comp." + compensation)
        // Before the view has a size nothing is measured, and since the flag is already cleared no
        // layout runs until another request.
        if (w != 0 && h != 0) {
            _contentView?.measure(w, h)
            _contentView?.layout(0, 0, w, h)
        }
    }

    fun onLayout(changed: Boolean) {
        if (changed) {
            requestLayoutContentPane()
        }
    }

    /**
     * Old textures are invalidated and the canvas replaced under the lock, so a frame in progress
     * finishes on the old canvas before it is released.
     */
    fun onContextCreated() {
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "${hashCode()}.ctx.create")
        }
        _renderLock.lock()
        try {
            BasicTexture.invalidateAllTextures(_canvas)
            _canvas?.release()
            _canvas = GLES20Canvas()
        } finally {
            _renderLock.unlock()
        }
    }

    /**
     * With _canvas null, onDrawFrame draws nothing until a new context arrives.
     */
    fun onContextDestroy() {
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "${hashCode()}.ctx.des")
        }
        _renderLock.lock()
        try {
            BasicTexture.invalidateAllTextures(_canvas)
            _canvas?.release()
            _canvas = null
        } finally {
            _renderLock.unlock()
        }
    }

    /**
     * Not locked; a no-op while no canvas exists.
     */
    fun onSizeChanged(w: Int, h: Int) {
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "${hashCode()}.surf.resize.$w" + "x" + h)
        }
        _canvas?.setSize(w, h)
    }

    /**
     * Logs the average over windows longer than 4 s: 240 frames in 4.0 s gives 1e9*240/4e9 = 60.
     */
    private fun outputFps() {
        val now = System.nanoTime()
        if (_frameCountingStart == 0L) {
            _frameCountingStart = now
        } else if (now - _frameCountingStart > 4000000000L) {
            Log.d(TAG, "fps." + 1000000000L * _frameCount / (now - _frameCountingStart))
            _frameCountingStart = now
            _frameCount = 0
        }
        _frameCount++
    }

    fun onDrawFrame() {
        val start = if (DEBUG_PROFILE_SLOW_ONLY) System.nanoTime() else 0L
        _renderLock.lock()
        // awaitUninterruptibly releases the lock while waiting; the loop rechecks _freeze after
        // each wake-up.
        while (_freeze) {
            _freezeCondition.awaitUninterruptibly()
        }

        try {
            _canvas?.let {
                onDrawFrameLocked(it)
            }
        } finally {
            _renderLock.unlock()
        }
        if (_firstDraw) {
            _firstDraw = false
        }
        val end = if (DEBUG_PROFILE_SLOW_ONLY) System.nanoTime() else 0L
        if (DEBUG_PROFILE_SLOW_ONLY) {
            // Flags frames finishing more than 34 ms after the previous one; the first frame
            // always logs because _lastDrawFinishTime starts at 0.
            val interval = (end - _lastDrawFinishTime) / 1000000
            val duration = (end - start) / 1000000
            _lastDrawFinishTime = end
            if (interval > 34) Log.v(TAG, "----- SLOW ($duration/$interval) -----")
        }
    }

    private fun onDrawFrameLocked(canvas: GLCanvas) {
        if (DEBUG_FPS) outputFps()
        // Order matters: freed resources go first, then any pending layout, so the frame renders
        // with current bounds.
        canvas.deleteRecycledResources()
        if (_flags and FLAG_NEED_LAYOUT != 0) {
            layoutContentPane()
        }
        canvas.save(-1)
        // Negative angle, the opposite turn to the touch matrix; restore below undoes it so
        // rotation does not build up across frames.
        rotateCanvas(-compensation, canvas)
        canvas.clearBuffer()
        _contentView?.render(canvas)
        canvas.restore()
        if (DEBUG_DRAWING_STAT && Log.isDebugBuild()) {
            canvas.dumpStatisticsAndClear()
        }
    }

    /**
     * Example, -90 on 1080x1920: translate to (540,960), rotate, then translate by (-960,-540) so
     * the 1920x1080 content is centred on the view.
     */
    private fun rotateCanvas(degrees: Int, canvas: GLCanvas) {
        if (degrees == 0) return
        val w = view.measuredWidth
        val h = view.measuredHeight
        val cx = w / 2
        val cy = h / 2
        canvas.translate(cx.toFloat(), cy.toFloat())
        canvas.rotate(degrees.toFloat(), 0.0f, 0.0f, 1.0f)
        if (degrees % 180 != 0) {
            canvas.translate((-cy).toFloat(), (-cx).toFloat())
        } else {
            canvas.translate((-cx).toFloat(), (-cy).toFloat())
        }
    }

    fun dispatchTouchEvent(evt: MotionEvent): Boolean {
        if (!view.isEnabled) {
            return false
        }
        val action = evt.action
        // UP and CANCEL clear the state before dispatch, so the ending event is still delivered.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            _inDownState = false
        } else if (!_inDownState && action != MotionEvent.ACTION_DOWN) {
            // Drop the events if we have not sent a down event before.
            return false
        }

        val rotation = compensation

        // A copy is transformed so the caller's event is left unchanged.
        val e = if (rotation != 0) {
            val m = MotionEvent.obtain(evt)
            m.transform(compensationMatrix)
            m
        } else {
            evt
        }

        var handled = false
        // The native update lock brackets the render lock: taken before it and released after it.
        lockUpdate(true)
        _renderLock.lock()
        try {
            if (_contentView != null) {
                handled = _contentView!!.dispatchTouchEvent(e)
            }
            // An unhandled DOWN leaves the state false, so the following moves are dropped.
            if (action == MotionEvent.ACTION_DOWN && handled) {
                _inDownState = true
            }
        } finally {
            _renderLock.unlock()
            lockUpdate(false)
        }
        return handled
    }

    override fun requestRender() {
        _stateHolder.requestRenderNextFrame()
    }

    /**
     * Lets callers change the content tree between frames; every call needs a matching
     * unlockRenderThread.
     */
    override fun lockRenderThread() {
        _renderLock.lock()
    }

    override fun unlockRenderThread() {
        _renderLock.unlock()
    }

    /**
     * Only sets the flag; the render thread blocks at the start of its next onDrawFrame.
     */
    override fun freeze() {
        _renderLock.lock()
        _freeze = true
        _renderLock.unlock()
    }

    override fun unfreeze() {
        _renderLock.lock()
        _freeze = false
        _freezeCondition.signalAll()
        _renderLock.unlock()
    }

    /**
     * Requests a render and waits until the next frame.
     */
    fun onSurfaceRedrawNeeded() {
        _stateHolder.requestRenderAndWait()
    }

    fun onSurfaceAvailable(width: Int, height: Int) {
        // Unfreezes first so a blocked render thread can go on to handle the surface event.
        unfreeze()
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "sur.avail." + hashCode() + ".sz." + width + "x" + height)
        }
        _stateHolder.surfaceCreated(width, height)
    }

    fun onSurfaceSizeChanged(width: Int, height: Int) {
        unfreeze()
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "sur.resize." + hashCode() + ".sz." + width + "x" + height)
        }
        _stateHolder.surfaceChanged(width, height)
    }

    fun onSurfaceDestroyed() {
        unfreeze()
        if (GLThread.LOG_SURFACE) {
            Log.i(TAG, "sur.des." + hashCode())
        }
        _stateHolder.surfaceDestroyed()
    }

    fun onPause() {
        unfreeze()
        _stateHolder.pause()
    }

    fun onResume() {
        _stateHolder.resume()
    }

    fun onAttachedToWindow() {
        if (LOG_ATTACH_DETACH && Log.isDebugBuild()) {
            Log.d(TAG, "attach." + hashCode() + ".holder." + _stateHolder.hashCode())
        }
    }

    fun onDetachedFromWindow() {
        if (LOG_ATTACH_DETACH && Log.isDebugBuild()) {
            Log.d(TAG, "detach." + hashCode() + ".holder." + _stateHolder.hashCode())
        }
        unfreeze()
    }

    /**
     * Runs after the property initializers, so _flags already holds FLAG_NEED_LAYOUT. The
     * background is removed through whichever setter the API level provides.
     */
    init {
        view = viewCallback.view
        _stateHolder = GLStateHolder(viewCallback)
        _flags = _flags or FLAG_INITIALIZED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = null
        } else {
            view.setBackgroundDrawable(null)
        }
    }

    companion object {
        private const val TAG = "GLRootImpl"
        /**
         * Bit flags combined in _flags.
         */
        private const val FLAG_INITIALIZED = 1
        private const val FLAG_NEED_LAYOUT = 2
        internal var DEBUG_FPS = false
        internal var DEBUG_DRAWING_STAT = false
        internal var DEBUG_PROFILE_SLOW_ONLY = false
        internal var LOG_ATTACH_DETACH = false

        /**
         * A missing native library is swallowed so touch dispatch still works; the error is logged
         * only in debug builds.
         */
        internal fun lockUpdate(locked: Boolean) {
            try {
                nativeLockUpdate(locked)
            } catch (t: UnsatisfiedLinkError) {
                if (Log.isDebugBuild()) {
                    Log.d(TAG, "detach.err.$t")
                }
            }

        }

        @JvmStatic
        external fun nativeLockUpdate(lock: Boolean)
    }
}
