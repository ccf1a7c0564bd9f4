/*
 * Links one view to the shared GL thread and keeps the state that decides when that thread may
 * draw for it. UI-side callbacks (surface created, changed or destroyed, pause, resume, render
 * requests) set volatile flags under GLThread.lock, call notifyAll, and often block until the GL
 * thread responds. The GL thread calls handleFlags under the lock to match those flags against the
 * EGLState, releasing or scheduling the EGL context and surface. When handleFlags returns false,
 * the GL thread calls performDraw without the lock: it makes the surface current, reports context
 * and size changes, draws and swaps. Finished frames are reported back through DrawStage and
 * renderComplete.
 */
package com.tencent.xcast

import android.view.TextureView
import android.view.View
import java.lang.ref.WeakReference
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGL11

/**
 * 封装了OpenGL线程需要的方法与状态，将状态检查和控制从{@link GLThread}中独立出来，方便多个视图监听。
 *
 * 一个{@link GLThread}对应于一个或多个{@link GLStateHolder}。{@link GLThread}主体只检查state并等待
 * holder的状态通知，决定是否做绘制动画、绘制暂停等操作，而{@link GLStateHolder}则负责搜集当前view状态、
 * 管理{@link EGLCore}的生命周期并记录渲染相关状态。
 */
class GLStateHolder(view: ViewCallback) {
    /**
     * Supplies the view, the root object that receives the context, size and draw callbacks, and
     * the object passed to createSurface, which may be null.
     */
    interface ViewCallback {
        val rootImpl: GLRootImpl?
        val view: View
        val surface: Any?
    }

    /**
     * When the surface is lost, a TextureView releases both the EGL surface and the context; other
     * views keep the context.
     */
    private val isTextureView = view.view is TextureView

    /**
     * Timeout in ms for each wait in surfaceDestroyed. The wait wakes to recheck its condition,
     * but the loop still ends only on waitingForSurface or exit.
     */
    private val WAIT_TIME = 5000L

    /**
     * Held weakly so the holder does not keep the view alive; every use goes through get() and
     * skips its work when the view is gone.
     */
    private val _viewWeakRef = WeakReference(view)

    /**
     * True from surfaceCreated until the end of surfaceDestroyed; pause, resume, surfaceDestroyed
     * and requestRenderAndWait return early while it is false.
     */
    private var _isInHolder = false

    private val _drawStage = DrawStage()

    @Volatile
    private var hasSurface = false

    @Volatile
    private var waitingForSurface = false

    @Volatile
    private var paused = false

    /**
     * OpenGL ES surfaces can be bad in situations like when
     * the Android Activity sleeps, and then wakes up. If a surface
     * is bad, then we need to reacquire a new surface before we
     * can draw anything.
     */
    @Volatile
    private var surfaceIsBad = false

    /**
     * Set once we finish eglSurface creating
     */
    @Volatile
    private var finishedCreatingEglSurface = false

    /**
     * Requested pause state; surfaceCreated also clears it, so a new surface ends a pause.
     */
    @Volatile
    private var requestPaused = false

    /**
     * Set by requestRenderAndWait or a size change, and handed to DrawStage when handleFlags
     * schedules a draw.
     */
    @Volatile
    private var wantRenderNotification = false

    /**
     * Becomes true one handleFlags pass after a notifying frame has been swapped; the waiting
     * loops in surfaceChanged, resume and requestRenderAndWait end on it.
     */
    @Volatile
    private var renderComplete = false

    @Volatile
    internal var requestRender = false

    /**
     * Collapses repeated requestRenderNextFrame calls; performDraw clears it first, so a request
     * made during a draw schedules another frame.
     */
    @Volatile
    private var renderRequested = false
    /**
     * Sets requestRender under the lock and wakes the GL thread; posted on the next animation
     * frame or run directly.
     */
    private var requestRenderOnAnimation = Runnable {
        synchronized(GLThread.lock) {
            requestRender = true
            GLThread.lock.notifyAll()
        }
    }

    /**
     * Last size reported by the view; stays 0 until surfaceCreated, and readyToDraw needs both
     * sides to be positive.
     */
    private var width = 0

    private var height = 0

    /**
     * Starts true so the first scheduled draw passes the size to EGLState and triggers
     * onSizeChanged.
     */
    private var sizeChanged = true

    /**
     * Hands the draw decision from handleFlags to the following performDraw call on the GL thread.
     */
    private var _performDraw = false

    /**
     * Runs inside synchronized(lock)
     */
    fun surfaceCreated(w: Int, h: Int) {
        // Registers with GLThread before taking the lock, so the GL thread includes this holder in
        // its passes.
        GLThread.addHolder(this)
        synchronized(GLThread.lock) {
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceCreated.enter.tid.${Thread.currentThread().id}")
            }
            _isInHolder = true
            width = w
            height = h
            hasSurface = true
            finishedCreatingEglSurface = false
            requestPaused = false
            requestRender = true
            renderComplete = false

            GLThread.lock.notifyAll()
            // Blocks only while the GL thread has released the previous surface; it returns once
            // checkSurface reports finishedCreatingEglSurface, whether creation succeeded or
            // failed, or the thread exits. If waitingForSurface is false, it returns right after
            // notifying.
            while (waitingForSurface && !finishedCreatingEglSurface && !GLThread.exited) {
                try {
                    GLThread.lock.wait()
                } catch (e: InterruptedException) {
                    // Restores the interrupt status and keeps waiting instead of leaving the loop.
                    Thread.currentThread().interrupt()
                }
            }
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceCreated.leave.tid.${Thread.currentThread().id}")
            }
        }
    }

    fun surfaceDestroyed() {
        // Unlocked fast path; the flag is checked again under the lock because another thread may
        // change it in between.
        if (!_isInHolder) {
            return
        }
        synchronized(GLThread.lock) {
            if (!_isInHolder) {
                return
            }

            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceDestroyed.enter.tid.${Thread.currentThread().id}")
            }
            hasSurface = false
            GLThread.lock.notifyAll()
            // Waits until handleFlags has seen the loss and called stopEglSurfaceLocked, so on
            // return this holder's EGL surface is released unless the GL thread exited.
            while (!waitingForSurface && !GLThread.exited) {
                try {
                    GLThread.lock.wait(WAIT_TIME)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceDestroyed.leave.tid.${Thread.currentThread().id}")
            }
            _isInHolder = false
        }
        // Removed from GLThread only after the lock is released.
        GLThread.removeHolder(this)
    }

    fun surfaceChanged(w: Int, h: Int) {
        synchronized(GLThread.lock) {
            width = w
            height = h
            // sizeChanged makes the next scheduled draw recreate the EGL surface and request a
            // render notification.
            sizeChanged = true
            requestRender = true
            renderComplete = false

            // On the GL thread, waiting here could not end because that thread must run
            // handleFlags itself, so only the flags are set.
            if (!GLThread.isInGLThread) {
                GLThread.lock.notifyAll()
                // Waits only while a frame can actually be drawn; with no context or surface, a
                // zero size or a pause, it returns at once.
                while ((!GLThread.exited && !paused && !renderComplete
                                && ableToDraw())) {
                    if (GLThread.LOG_SURFACE) {
                        Log.i(TAG, "${hashCode()}.surfaceChanged.waiting.for.render.complete.from.tid." +
                                "${Thread.currentThread().id}")
                    }
                    try {
                        GLThread.lock.wait()
                    } catch (ex: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    /**
     * Runs inside lock
     */
    fun pause() {
        if (!_isInHolder) {
            return
        }
        synchronized(GLThread.lock) {
            if (GLThread.LOG_PAUSE_RESUME) {
                Log.i(TAG, "${hashCode()}.pause.tid.${Thread.currentThread().id}")
            }
            requestPaused = true
            GLThread.lock.notifyAll()
            // Ends once handleFlags has copied requestPaused into paused, which also releases the
            // EGL surface on that pass.
            while (!(GLThread.exited || paused)) {
                if (GLThread.LOG_PAUSE_RESUME) {
                    Log.i(TAG, "${hashCode()}.pause.waiting.paused")
                }
                try {
                    GLThread.lock.wait()
                } catch (ex: InterruptedException) {
                    Thread.currentThread().interrupt()
                }

            }
        }
    }

    /**
     * Runs inside lock
     */
    fun resume() {
        if (!_isInHolder) {
            return
        }
        synchronized(GLThread.lock) {
            if (GLThread.LOG_PAUSE_RESUME) {
                Log.i(TAG, "${hashCode()}.resume.tid.${Thread.currentThread().id}")
            }
            requestPaused = false
            requestRender = true
            renderComplete = false
            GLThread.lock.notifyAll()
            // Ends as soon as the GL thread acknowledges the unpause or reports a finished frame,
            // whichever comes first; it does not wait for a frame otherwise.
            while (!GLThread.exited && paused && !renderComplete) {
                if (GLThread.LOG_PAUSE_RESUME) {
                    Log.i(TAG, "${hashCode()}.resume.waiting.!paused")
                }
                try {
                    GLThread.lock.wait()
                } catch (ex: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * Runs inside lock
     *
     * Check hardware state and render state, set related flag.
     * Returns true when there is nothing to draw and the caller should wait.
     */
    fun handleFlags(): Boolean {
        // Reset on every pass; only the single false return below leaves it true.
        _performDraw = false
        var pausing = false
        if (paused != requestPaused) {
            // pausing is true only on the change into a pause; an unpause just updates paused.
            pausing = requestPaused
            paused = requestPaused
            GLThread.lock.notifyAll()
            if (GLThread.LOG_PAUSE_RESUME) {
                Log.i(TAG, "${hashCode()}.paused.${paused}.tid." +
                        "${Thread.currentThread().id}")
            }
        }

        // Release the EGL state after the context was lost
        if (_eglState.lostEglContext) {
            // onContextDestroy runs before the context is destroyed; the destroyContext override
            // clears lostEglContext, so this branch runs once per loss.
            notifyContextDestroy()
            stopEglSurfaceLocked()
            stopEglContextLocked()
            GLThread.lock.notifyAll()
        }

        // When pausing, release the EGL surface and, if possible, the context
        if (pausing) {
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.release.EGL.surface.paused.tid.${Thread.currentThread().id}")
            }
            val callback = _viewWeakRef.get()
            // On pause the context is released only while the view still exists; otherwise only
            // the surface is stopped.
            val releaseEglContext = _eglState.hasContext() && callback != null
            if (releaseEglContext) {
                notifyContextDestroy()
            }
            stopEglSurfaceLocked()
            if (releaseEglContext) {
                stopEglContextLocked()
                GLThread.lock.notifyAll()
                if (GLThread.LOG_SURFACE) {
                    Log.i(TAG, "${hashCode()}.releasing.EGL.context.paused.tid.${Thread.currentThread().id}")
                }
            }
        }

        // Have we lost the SurfaceView surface?
        if ((!hasSurface) && (!waitingForSurface)) {
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceView.surface.lost.tid.${Thread.currentThread().id}")
            }
            if (isTextureView) {
                notifyContextDestroy()
            }
            stopEglSurfaceLocked()
            waitingForSurface = true
            surfaceIsBad = false
            if (isTextureView) {
                stopEglContextLocked()
            }
            GLThread.lock.notifyAll()
        }

        // Have we acquired the surface view surface?
        if (hasSurface && waitingForSurface) {
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.surfaceView.surface.acquired.tid.${Thread.currentThread().id}")
            }
            waitingForSurface = false
            GLThread.lock.notifyAll()
        }

        // Set by DrawStage.draw during the previous performDraw, so renderComplete turns true on
        // the pass after that frame was swapped.
        if (_drawStage.doRenderNotification) {
            if (GLThread.LOG_SURFACE) {
                Log.i(TAG, "${hashCode()}.sending.render.notification.tid.${Thread.currentThread().id}")
            }
            wantRenderNotification = false
            _drawStage.doRenderNotification = false
            renderComplete = true
            GLThread.lock.notifyAll()
        }

        // Example: width 0 or requestRender false makes this false, and the method falls through
        // to return true.
        if (readyToDraw()) {
            // If we don't have an egl context, try to acquire one.
            if (!_eglState.hasContext()) {
                // A failed creation throws instead of returning; createEglContext makes
                // checkSurface call onContextCreated after makeCurrent.
                if (_eglState.createContext(EGLUtil.getOffscreenContext(), true)) {
                    _eglState.createEglContext = true
                    GLThread.lock.notifyAll()
                } else {
                    throw IllegalArgumentException("GLStateHolder: egl.createContext.fail")
                }
            }

            // A fresh context, or one whose surface was released, gets a surface created at the
            // current size.
            if (_eglState.hasContext() && !_eglState.hasSurface()) {
                _eglState.createEglSurface = true
                _eglState.sizeChanged = true
                _eglState.w = width
                _eglState.h = height
            }

            if (_eglState.hasSurface() || _eglState.createEglSurface) {
                // A size change recreates the EGL surface and requests a render notification, so a
                // waiting surfaceChanged wakes after the resized frame.
                if (sizeChanged) {
                    _eglState.sizeChanged = true
                    _eglState.w = width
                    _eglState.h = height
                    wantRenderNotification = true

                    if (GLThread.LOG_SURFACE) {
                        Log.i(TAG, "${hashCode()}.we.want.render.notification.tid." +
                                "${Thread.currentThread().id}")
                    }
                    // Destroy and recreate the EGL surface.
                    _eglState.createEglSurface = true

                    sizeChanged = false
                }
                // Consumed here, so the next pass waits unless a new request arrives; returning
                // false tells the caller to run performDraw.
                requestRender = false
                GLThread.lock.notifyAll()
                if (wantRenderNotification) {
                    _drawStage.wantRenderNotification = true
                }
                _performDraw = true
                return false
            }
        }

        if (GLThread.LOG_THREADS) {
            Log.i(TAG, "${hashCode()}.waiting.tid.${Thread.currentThread().id}" +
                    ".finishedCreatingEglSurface.$finishedCreatingEglSurface.paused.$paused" +
                    ".hasSurface.$hasSurface.surfaceIsBad.$surfaceIsBad" +
                    ".waitingForSurface.$waitingForSurface.width.$width.height.$height" +
                    ".requestRender.$requestRender")
        }

        return true
    }

    /**
     * Non-synchronized
     */
    fun performDraw() {
        // Runs without the lock, so UI threads blocked on the lock are not held up by drawing.
        if (_performDraw) {
            renderRequested = false
            _eglState.checkSurface()
            // Surface creation failed; that also set surfaceIsBad, so readyToDraw stays false and
            // the frame is skipped.
            if (_eglState.createEglSurface) {
                _performDraw = false
                return
            }
            _eglState.notifySizeChange()
            _drawStage.draw()
            // A swap error recorded here is acted on by the next handleFlags pass.
            _eglState.swapBuffers()
            _performDraw = false
        }
    }

    /**
     * EGLCore plus pending-work flags: handleFlags sets them under the lock, and checkSurface and
     * notifySizeChange consume them during performDraw.
     */
    private inner class EGLState : EGLCore() {
        var createEglContext = false
        var lostEglContext = false
        var createEglSurface = false
        var sizeChanged = false
        var w = 0
        var h = 0

        fun checkSurface() {

            // Does eglSurface need to be (re)created?
            if (createEglSurface) {
                if (GLThread.LOG_SURFACE) {
                    Log.i(TAG, "${hashCode()}.egl.createSurface")
                }

                // finishedCreatingEglSurface is set on both success and failure so a
                // surfaceCreated waiter always returns.
                val surface: Any? = _viewWeakRef.get()?.surface
                if (!_eglState.createSurface(surface)) {
                    synchronized(GLThread.lock) {
                        finishedCreatingEglSurface = true
                        surfaceIsBad = true
                        GLThread.lock.notifyAll()
                    }
                    return
                }

                synchronized(GLThread.lock) {
                    finishedCreatingEglSurface = true
                    GLThread.lock.notifyAll()
                }

                createEglSurface = false
            }

            // Made current before onContextCreated, so the root's callback runs with this context
            // bound.
            makeCurrent()

            // Does Renderer need to be (re)created?
            if (createEglContext) {
                if (GLThread.LOG_RENDERER) {
                    Log.w(TAG, "${hashCode()}.onSurfaceCreated")
                }
                _viewWeakRef.get()?.let {
                    it.rootImpl?.onContextCreated()
                }

                createEglContext = false
            }
        }

        /**
         * Passes w and h to onSizeChanged once per change, then clears the flag.
         */
        fun notifySizeChange() {
            // Have we changed the EGL surface size?
            if (sizeChanged) {
                if (GLThread.LOG_RENDERER) {
                    Log.w(TAG, "${hashCode()}.onSurfaceChanged(${w}, ${h})")
                }
                _viewWeakRef.get()?.let {
                    val right = w
                    val bottom = h
                    it.rootImpl?.onSizeChanged(right, bottom)
                }
                sizeChanged = false
            }
        }

        override fun destroyContext() {
            super.destroyContext()
            lostEglContext = false
        }

        override fun swapBuffers(): Int {
            val err = super.swapBuffers()
            when (err) {
                EGL10.EGL_SUCCESS -> {}
                // A lost context makes the next handleFlags release the surface and context; any
                // other error marks the surface bad, which blocks readyToDraw.
                EGL11.EGL_CONTEXT_LOST -> {
                    if (GLThread.LOG_SURFACE) {
                        Log.i(TAG, "${hashCode()}.egl.context.lost.tid.${Thread.currentThread().id}")
                    }
                    lostEglContext = true
                }
                else -> {
                    // Other errors typically mean that the current surface is bad,
                    // probably because the SurfaceView surface has been destroyed,
                    // but we haven't been notified yet.
                    synchronized(GLThread.lock) {
                        surfaceIsBad = true
                        GLThread.lock.notifyAll()
                    }
                }
            }
            return err
        }
    }

    /**
     * Two-step notification: handleFlags arms wantRenderNotification, draw turns it into
     * doRenderNotification after onDrawFrame, and handleFlags then sets renderComplete.
     */
    private inner class DrawStage {
        var doRenderNotification = false
        var wantRenderNotification = false
        fun draw() {
            if (GLThread.LOG_RENDERER_DRAW_FRAME) {
                Log.i(TAG, "${hashCode()}.onDrawFrame.tid.${Thread.currentThread().id}")
            }
            _viewWeakRef.get()?.let {
                it.rootImpl?.onDrawFrame()
            }

            // Don't notify them just yet. Wait until after the frame is presented.
            if (wantRenderNotification) {
                doRenderNotification = true
                wantRenderNotification = false
            }
        }
    }

    private var _eglState = EGLState()
    fun stopEglSurfaceLocked() {
        _eglState.destroySurface()
    }

    fun stopEglContextLocked() {
        _eglState.destroyContext()
    }

    fun releaseContext() {
        // The root is told before the EGL objects are released.
        notifyContextDestroy()
        _eglState.release()
    }

    private fun notifyContextDestroy() {
        // Without a context there is nothing to notify, so it only logs.
        if (!_eglState.hasContext()) {
            Log.e(TAG, "${hashCode()}.destroy.invalid.context")
            return
        }

        var finalSurface = false
        // If the context is not current, it is made current on the existing surface, or on a
        // temporary surface that is destroyed again after the callback.
        if (!_eglState.isCurrentContext()) {
            finalSurface = !_eglState.hasSurface()
            if (finalSurface) {
                // acquire a temporary surface so we can release the context
                _eglState.createSurface(null)
            } else {
                _eglState.makeCurrent()
            }
        }

        _viewWeakRef.get()?.let {
            it.rootImpl?.onContextDestroy()
        }

        if (finalSurface) {
            _eglState.destroySurface()
        }
    }

    /**
     * Request a render frame to be done. Wont request if we're already requested
     */
    fun requestRenderNextFrame() {
        // In debug builds, logs a frame of the caller's stack when invalidate debugging is on.
        if (DEBUG_INVALIDATE && Log.isDebugBuild()) {
            val stackTraceElement = Thread.currentThread().stackTrace[4]
            Log.d(TAG, "${hashCode()}.invalidate.${stackTraceElement.fileName}:" +
                    "${stackTraceElement.lineNumber}")
        }
        // Example: three calls before the next performDraw post a single Runnable.
        if (renderRequested) {
            return
        }
        renderRequested = true
        // Without postOnAnimation support, requestRender is set synchronously on the calling
        // thread.
        if (RenderUtils.HAS_POST_ON_ANIMATION) {
            _viewWeakRef.get()?.view?.postOnAnimation(requestRenderOnAnimation)
        } else {
            requestRenderOnAnimation.run()
        }
    }

    /**
     * Should only call if !isGLThread().
     */
    fun requestRenderAndWait() {
        synchronized(GLThread.lock) {
            if (!_isInHolder) {
                return
            }
            // Unlike surfaceChanged, this returns on the GL thread without setting any flags.
            if (GLThread.isInGLThread) {
                return
            }
            wantRenderNotification = true
            requestRender = true
            renderComplete = false
            GLThread.lock.notifyAll()
            while (!GLThread.exited && !paused && !renderComplete && ableToDraw()) {
                try {
                    GLThread.lock.wait()
                } catch (ex: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * Also requires an existing EGL context and surface, so waiters never block for a frame that
     * cannot be drawn.
     */
    private fun ableToDraw(): Boolean {
        return _eglState.hasContext() && _eglState.hasSurface()
                && readyToDraw()
    }

    /**
     * Example: paused false, hasSurface true, surfaceIsBad false, size 1080x1920 and requestRender
     * true gives true; if any one of these fails, it gives false.
     */
    private fun readyToDraw(): Boolean {
        return !paused &&
                hasSurface && !surfaceIsBad &&
                (width > 0) && (height > 0) &&
                requestRender
    }

    companion object {
        /**
         * When true, requestRenderNextFrame logs its caller in debug builds.
         */
        internal var DEBUG_INVALIDATE = false
        const val TAG = "GLStateHolder"
    }
}
