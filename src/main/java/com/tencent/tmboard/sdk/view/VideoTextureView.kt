/*
 * A transparent TextureView that passes touch input to the native board and holds back native
 * rendering with timers. A down or move cancels pending timer work. A lift or cancel schedules a
 * render 800 ms later on a Timer thread, which posts RenderRunnable to the main looper and then
 * schedules ReleaseTimerTask 200 ms later to free the pen speed canvas. isRunning spans that whole
 * window, so further lifts within it start no second timer. The Surface wrapper is rebuilt each
 * time the SurfaceTexture becomes available and released when it is destroyed.
 */
package com.tencent.tmboard.sdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import com.tencent.tmboard.sdk.util.JniUtil
import java.util.Timer

class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {
    /**
     * True from the moment a render is scheduled until the release task runs or a touch cancels
     * the timer.
     */
    internal var isRunning = false
    private var transparent = false
    private var mSurface: Surface? = null
    /**
     * Main-thread handler, so the render posted from the Timer thread runs on the UI looper.
     */
    internal val mMainHandler: Handler
    /**
     * Most recent Timer; cancelTimer stops only this one.
     */
    private var timer: Timer? = null
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return event?.let { touchEvent ->
            val pointerIndex = touchEvent.actionIndex
            val pointerId = touchEvent.getPointerId(pointerIndex)
            val maskedAction = touchEvent.actionMasked
            when (maskedAction) {
                // First and extra fingers both go through the multi-finger call, keyed by pointer
                // id.
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                    //按下时先不渲染
                    cancelTimer()
                    JniUtil.tapMultiFingersDown(touchEvent.getX(pointerIndex), touchEvent.getY(pointerIndex), pointerId)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move event carries every active pointer, so all of them are sent together;
                    // two fingers give arrays of length 2.
                    val x = FloatArray(touchEvent.pointerCount)
                    val y = FloatArray(touchEvent.pointerCount)
                    val pointerIds = IntArray(touchEvent.pointerCount)
                    for (index in 0 until touchEvent.pointerCount) {
                        // Looking up the index of this slot's own id returns the same index, so x,
                        // y and id share one slot.
                        val tempIndex = touchEvent.findPointerIndex(touchEvent.getPointerId(index))
                        pointerIds[index] = touchEvent.getPointerId(index)
                        x[index] = touchEvent.getX(tempIndex)
                        y[index] = touchEvent.getY(tempIndex)
                    }
                    JniUtil.tapMultiFingersMoved(x,y, pointerIds)
                    // Cancelling after every move keeps a pending render from firing while drawing
                    // goes on.
                    cancelTimer()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // The render timer starts before the native up call; if a render or release is
                    // already pending, no new timer is made.
                    scheduleRender()
                    JniUtil.tapMultiFingersUp(touchEvent.getX(pointerIndex), touchEvent.getY(pointerIndex), pointerId)
                    return true
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    scheduleRender()
                    JniUtil.tapMultiFingersUp(touchEvent.getX(pointerIndex), touchEvent.getY(pointerIndex), pointerId)
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Every pointer still in the event is reported as lifted, so no finger stays
                    // down in native state.
                    scheduleRender()
                    for (index in 0 until touchEvent.pointerCount) {
                        JniUtil.tapMultiFingersUp(touchEvent.getX(index), touchEvent.getY(index), touchEvent.getPointerId(index))
                    }
                    return true
                }
                else -> {}
            }
            // Other actions are consumed as well.
            return true
        } ?: true
    }

    private fun cancelTimer() {
        timer?.cancel()
        isRunning = false
    }

    /**
     * Example: two fingers lifted 100 ms apart lead to one render about 800 ms after the first
     * lift, since the second lift finds isRunning set.
     */
    private fun scheduleRender() {
        if (!isRunning) {
            isRunning = true
            timer = Timer()
            val renderTimerTask = RenderTimerTask(this)
            timer?.schedule(renderTimerTask, 800)
        }
    }

    /**
     * Runs on the Timer thread from RenderTimerTask; it replaces timer and keeps isRunning true
     * until ReleaseTimerTask clears it 200 ms later.
     */
    internal fun scheduleRelease() {
        timer = Timer()
        val releaseTimerTask = ReleaseTimerTask(this)
        isRunning = true
        timer?.schedule(releaseTimerTask, 200)
    }

    fun setHasTransparent(transparent: Boolean) {
        this.transparent = transparent
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The wrapper is released and cleared so the next onSurfaceTextureAvailable builds a fresh
        // one.
        mSurface?.release()
        mSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    @SuppressLint("Recycle")
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Any earlier wrapper is released before the new texture is wrapped, so at most one
        // Surface is held.
        mSurface?.release()
        mSurface = Surface(surface)
    }

    init {
        // Surface callbacks arrive on this view, and a non-opaque texture lets content behind it
        // show through transparent pixels.
        surfaceTextureListener = this
        isOpaque = false
        // The native board opens with type 1 during construction, so the native library must
        // already be loaded.
        JniUtil.openBoard(1)
        mMainHandler = Handler(Looper.getMainLooper())
    }

    companion object {

    }
}
