/*
 * Draws a draggable overlay icon in its own system window and moves it by rewriting that window's
 * layout x and y. attach inflates the icon into this FrameLayout and adds the group to
 * WindowManager, and show fades it in. A touch drags it once the finger passes a slop, and lifting
 * the finger runs snapToEdge, which animates it to the nearer side within the margins. One
 * animator field serves both the fade and the snap; while it runs, touches are ignored and new
 * snaps are skipped.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("EmptyMethod")
open class DefaultFloatingViewGroup(
    context: Context,
    private val iconLayoutResId: Int,
    private val iconLayoutParamWidth: Int, private val iconLayoutParamHeight: Int,
    private val marginTop: Int, private val marginBottom: Int,
    private val marginStart: Int, private val marginEnd: Int
) : FrameLayout(context), FloatingView {

    /**
     * Last fade or snap animator; isAnimating reads it, hide ends it, and each new fade or snap
     * replaces it.
     */
    private var animator: ValueAnimator? = null

    private val windowManager: WindowManager
    private var attached = false
    private var transparent = false
    private var clickListener: PipClickListener? = null
    /**
     * Per-instance copy of defaultLayoutParams. Its x and y hold the window's current position and
     * are rewritten on every drag step and animation frame.
     */
    private val layoutParams = WindowManager.LayoutParams()

    private val touchDownPoint = Point()
    /**
     * True from ACTION_DOWN until the finger moves past touchSlop. It decides whether a move drags
     * the window and whether ACTION_UP counts as a click.
     */
    private var clickCandidate = true
    /**
     * Half the system scaled slop, rounded down, e.g. 16 px becomes 8.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2
    private val screenWidth: Int
    private val screenHeight: Int
    /**
     * Half the width plus one, e.g. 541 for 1080; animateTo scales its duration by it.
     */
    private val halfScreenWidth: Int

    init {
        windowManager = context.applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        halfScreenWidth = metrics.widthPixels / 2 + 1
        layoutParams.copyFrom(defaultLayoutParams)
        // Non-positive sizes such as WRAP_CONTENT (-2) count as 0 for the start position, while
        // the raw value still becomes the window size.
        val itemWidth: Int = if (iconLayoutParamWidth > 0) iconLayoutParamWidth else 0
        val itemHeight: Int = if (iconLayoutParamHeight > 0) iconLayoutParamHeight else 0
        layoutParams.width = iconLayoutParamWidth
        layoutParams.height = iconLayoutParamHeight
        // 根据 layoutParams 中的 gravity 和 marginEnd 设置悬浮窗开始的在哪个位置
        layoutParams.x = screenWidth - itemWidth - marginEnd
        // Starts at the bottom-right. For example, width 1080, icon 198 and marginEnd 0 give x =
        // 882, and y sits the icon height, the status bar and DisplayUtil.dpToPx(100f) above the
        // bottom.
        layoutParams.y = screenHeight - StatusBarHelper.getStatusBarHeight() - itemHeight -
                DisplayUtil.dpToPx(100f)
        visibility = GONE
    }

    /**
     * Subclass hook; returning true freezes the window for both drags and snap animations.
     */
    protected open fun isLayoutLocked(): Boolean {
        return false
    }

    protected open fun updatePosition(x: Int, y: Int) {
        if (isLayoutLocked()) {
            return
        }
        try {
            layoutParams.x = x
            layoutParams.y = y
            // updateViewLayout throws when this view is not in a window; the error is logged and
            // the new x and y stay in layoutParams.
            windowManager.updateViewLayout(this, layoutParams)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0)
        }
    }

    override fun attach() {
        try {
            val itemView = LayoutInflater.from(context).inflate(iconLayoutResId, null)
            addView(itemView, iconLayoutParamWidth, iconLayoutParamHeight)
            windowManager.addView(this, layoutParams)
            attached = true
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0)
        }
    }

    protected open fun isAnimating(): Boolean {
        return animator?.let {
            return it.isStarted && it.isRunning
        } ?: false
    }

    override fun show() {
        if (transparent) {
            visibility = VISIBLE
            return
        }
        fadeIn()
    }

    override fun hide() {
        // Ending the animator jumps it to its final value, so a snap lands at its edge and a fade
        // reaches full alpha before hiding.
        if (isAnimating()) {
            animator?.end()
        }
        visibility = GONE
    }

    override fun detach() {
        clickListener = null
        try {
            windowManager.removeView(this)
            attached = false
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0)
        }
    }

    override fun isShowing(): Boolean {
        return visibility == VISIBLE
    }

    override fun isAttached(): Boolean {
        return attached
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Transparent views, a running fade or snap, and null events are reported unhandled, so
        // they are neither dragged nor clicked.
        if (transparent) {
            return false
        }
        if (isAnimating()) {
            return false
        }
        if (event == null) {
            return false
        }
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownPoint.set(x, y)
                touchDownX = event.x
                clickCandidate = true
            }
            MotionEvent.ACTION_MOVE -> {
                onMove(x, y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling snaps the icon to an edge, even after a plain tap.
                snapToEdge()
            }
        }

        if (!isEnabled) {
            return isClickable
        }
        // 进一步拦截滑动和点击事件
        super.onTouchEvent(event)
        if (isClickable) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A press expires after the system tap timeout; a move after that clears it,
                    // so the later ACTION_UP is no click.
                    pressDeadlineMillis = SystemClock.uptimeMillis() + pressTimeoutMillis
                    isPressed = true
                }

                MotionEvent.ACTION_MOVE -> if (SystemClock.uptimeMillis() > pressDeadlineMillis) {
                    isPressed = false
                }

                MotionEvent.ACTION_UP -> // isPressed 只会在原地点击一次事件后是true,
                    // 也就是只有在原地点击并且没有 longClick 的情况下isPressed 才是true,
                    // 前提是调用了 setPressed(true/false)
                    if (isPressed) {
                        // A click needs the press to still hold and the finger to have stayed
                        // within touchSlop.
                        if (clickCandidate) {
                            // 屏蔽performClick中的播放音效
                            val soundEffectsEnabled = isSoundEffectsEnabled
                            isSoundEffectsEnabled = false
                            performClick()
                            isSoundEffectsEnabled = soundEffectsEnabled
                        }
                    }
            }
            return true
        }
        return false
    }

    private fun onMove(x: Int, y: Int) {
        if (clickCandidate) {
            // The move that crosses the slop only clears clickCandidate; the window follows the
            // finger from the next move on.
            val deltaX = abs(x - touchDownPoint.x)
            val deltaY = abs(y - touchDownPoint.y)
            if (deltaX > touchSlop || deltaY > touchSlop) {
                clickCandidate = false
            }
        } else {
            // Centers the icon on the finger: finger x 500 with width 198 puts the window at 401.
            updatePosition(x - measuredWidth / 2, y - measuredHeight / 2)
        }
    }

    override fun setFloatingViewClickListener(listener: PipClickListener) {
        if (transparent) {
            return
        }
        clickListener = listener
        // setOnClickListener makes this group clickable and routes taps through the companion
        // onClick to dispatchClick.
        setOnClickListener { onClick(this, it) }
    }

    private fun dispatchClick(view: View) {
        val listener = clickListener
        if (listener != null) {
            listener.onClick()
            return
        }
    }

    /**
     * Horizontally the icon always goes to the nearer side, judged by its center against half the
     * screen width. Vertically it moves only when it is above marginTop below the status bar, or
     * closer than marginBottom to the bottom; otherwise dy stays 0.
     */
    open fun snapToEdge() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val defaultWidth = measuredWidth
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        val halfScreenWidth = metrics.widthPixels / 2 + 1
        var dx = 0
        var dy = 0
        // E.g. screen 1080, half 541, icon 198 at x 300: the center 399 is under 541, so with
        // marginStart 0, dx = -300.
        if (location[0] + defaultWidth / 2 < halfScreenWidth) {
            dx = marginStart - location[0]
        } else {
            dx = widthPixels - marginEnd - defaultWidth - location[0]
        }
        if (location[1] - StatusBarHelper.getStatusBarHeight() < marginTop) {
            dy = marginTop - (location[1] - StatusBarHelper.getStatusBarHeight())
        } else if (heightPixels - location[1] - measuredHeight < marginBottom) {
            dy = heightPixels - location[1] - measuredHeight - marginBottom
        }
        animateTo(dx, location[0], dy, location[1] - StatusBarHelper.getStatusBarHeight())
    }

    private fun animateTo(dx: Int, startX: Int, dy: Int, startY: Int) {
        if (isAnimating()) {
            // A snap requested while another animation runs is dropped, not queued.
            return
        }
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            animator = this
            this.addUpdateListener {
                val ratio = it.animatedValue as Float
                updatePosition(
                    startX + (dx * ratio).toInt(),
                    startY + (dy * ratio).toInt()
                )
            }
            // Duration grows with horizontal distance: dx -300 with half width 541 gives 300 * 500
            // / 541, about 277 ms, and dx 0 gives 0 ms.
            this.duration = ((abs(dx) * 500.0) / halfScreenWidth).toLong()
            this.start()
        }
    }

    private fun fadeIn() {
        if (isAnimating()) {
            visibility = VISIBLE
            return
        }
        // Alpha rises from 0 to 1 over 200 ms; touches are ignored meanwhile because this fade
        // holds the shared animator.
        alpha = 0f
        visibility = VISIBLE
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            animator = this
            this.addUpdateListener { alpha = it.animatedValue as Float }
            this.duration = 200
            this.start()
        }
    }

    override fun setTransparentView() {
        // Also makes onTouchEvent return early and setFloatingViewClickListener do nothing.
        transparent = true
        alpha = 0f
    }

    companion object {
        @Deprecated("Deprecated")
        private val pressTimeoutMillis = ViewConfiguration.getTapTimeout().toLong()

        @Deprecated("Deprecated")
        private val defaultLayoutParams = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
            // Not focusable, so keys and focus stay with the app below; not touch-modal, so
            // touches outside the icon reach the windows behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        private fun onClick(self: DefaultFloatingViewGroup, view: View) {
            self.dispatchClick(view)
        }
    }

    private var touchDownX: Float = 0f
    private var pressDeadlineMillis = 0L

}
