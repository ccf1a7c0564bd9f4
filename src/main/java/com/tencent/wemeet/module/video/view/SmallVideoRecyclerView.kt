/*
 * Makes a RecyclerView act as a draggable floating window. A GestureDetector turns touches into
 * drags that move the view by offsetting its left and top, and on finger up or cancel a
 * ValueAnimator slides it to the nearest edge of its parent. The state goes from idle to dragging
 * on the first scroll, to settling on release, and to settled when the animation ends. downX/downY
 * (the view centre on screen), startX/startY (the top-left relative to the parent) and
 * deltaX/deltaY are shared by the drag, the snap computation and each animation frame. A
 * configuration change stops any animation and clears the stored bounds.
 */
package com.tencent.wemeet.module.video.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 小窗分享扩展状态，小窗布局
 */
@WemeetModule(name = "video")
class SmallVideoRecyclerView constructor(
    ctx: Context, attrs: AttributeSet
) : RecyclerView(ctx, attrs),
    GestureDetector.OnGestureListener,
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Moves the view by the difference from its current left, e.g. left 40 and target 100 gives an
     * offset of 60; a zero offset is skipped.
     */
    private fun offsetLeftTo(target: Int) {
        val offset = target - left
        if (offset != 0) ViewCompat.offsetLeftAndRight(this, offset)
    }

    private val gestureDetector = GestureDetector(ctx, this)
    /**
     * Runs from 0 to 1 over the settle; each frame places the view at start + fraction × delta.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private val marginRight =
        resources.getDimensionPixelOffset(R.dimen.wm_video_speaker_small_video_margin_right)
    private val marginVertical =
        resources.getDimensionPixelOffset(R.dimen.wm_video_speaker_small_video_margin_vertical)

    private var tapCallback: Runnable? = null

    fun setOnTapCallback(cb: Runnable?) {
        tapCallback = cb
    }

    /**
     * Snap destination as a top-left relative to the parent; onSettleEnd overwrites it with the
     * interpolated end point.
     */
    private var targetY: Int = 0
    private var targetX: Int = 0

    // 手指移动时记录上一次移动的位置，用于计算拖动的距离
    private var lastRawX: Float = 0f
    private var lastRawY: Float = 0f

    // 当前view相对父view的左上角坐标，拖动时用于设置位置
    private var startX = 0f
    private var startY = 0f

    // 当前view中心点在屏幕上的坐标
    private var downX: Float = 0f
    private var downY: Float = 0f

    // 吸附动画中，中心点到目标位置的偏移
    private var deltaX: Float = 0f
    private var deltaY: Float = 0f

    // 父view在屏幕上的可用底部坐标
    private var maxBottom = 0

    // 锁定时不做上下边界限制
    private var locked = false

    /**
     * 上边界限制，默认是0，当有值时候，小窗最上面时是这个值
     */
    private var topLimit = 0f
    private var leftLimit = 0f

    private var bottomLimit = 0f
    private var rightLimit = 0f

    // 记录小窗口碰到哪个边
    // 0 -- 不碰边
    // 1 -- 上边
    // 2 -- 下边
    private var snapEdge = 0

    // 当前小窗的拖动状态
    private var state: Int = STATE_IDLE

    /**
     * @param value 当前值
     * @param start 最小值
     * @param end 最大值
     * @param margin 边距
     * @param size 小窗的尺寸
     */
    private fun clampPosition(value: Int, start: Int, end: Int, margin: Int, size: Int): Int {
        // Keeps the view, plus its margins, inside [start, end]. Example: start 0, end 1000,
        // margin 20, size 200 gives the range 20..780, so 900 becomes 780. When the size plus the
        // margins exceed the span, high < low and the result is low.
        val low = start + margin
        val high = end - margin - size
        return value.coerceIn(low, maxOf(low, high))
    }

    /**
     * Accepts the bounds in either order by swapping them before clamping.
     */
    private fun computeSnapPosition(
        value: Int, start: Int, end: Int, margin: Int, size: Int
    ): Int = if (start <= end) clampPosition(value, start, end, margin, size)
    else clampPosition(value, end, start, margin, size)

    private fun isDragEnd(event: MotionEvent): Boolean {
        val action = event.actionMasked
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
    }

    /**
     * Scratch buffer for screen coordinates, shared and overwritten by onDown, onScroll and
     * computeSnapTarget.
     */
    private val location = IntArray(2)

    private fun halfWidth() = width * 0.5f
    private fun halfHeight() = height * 0.5f
    private fun parentView(): View? {
        val p = parent
        return if (p is View) p else null
    }
    private fun resetTranslationY() {
        translationY = 0f
    }

    /**
     * Places the view at startX/startY relative to the parent during a drag.
     */
    private fun applyDragPosition() {
        offsetLeftTo(startX.toInt())
        offsetToBelow(startY.toInt())
    }

    /**
     * t = 0 gives the start position and t = 1 gives start + delta, the snap target.
     */
    private fun interpolateX(t: Float): Float = t * deltaX + startX
    private fun interpolateY(t: Float): Float = t * deltaY + startY

    private fun updateAnimationFrame() {
        val t = animator.animatedFraction
        offsetLeftTo(interpolateX(t).toInt())
        offsetToBelow(interpolateY(t).toInt())
    }

    private fun getScreenLocation(out: IntArray, view: View?) {
        // With no view, it logs and uses (0, 0), so positions are computed as if the parent sat at
        // the screen origin.
        view?.getLocationOnScreen(out) ?: run {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            out[0] = 0
            out[1] = 0
        }
    }

    /**
     * Works in screen coordinates from the parent's padded bounds, then converts the target to
     * coordinates relative to the parent and derives the start and delta for the animation.
     */
    private fun computeSnapTarget() {
        val parent = parentView() ?: return
        getScreenLocation(location, parent)
        val lx = location[0]
        val ly = location[1]
        val compositeLeftX = lx - parent.paddingLeft
        val compositeTopY = ly - parent.paddingTop
        val compositeRightX = lx + parent.width - parent.paddingRight
        maxBottom = ly + parent.height - parent.paddingBottom
        val halfW = halfWidth()
        val halfH = halfHeight()
        // 离左右边更近时吸附到左右边，否则吸附到上下边
        val isHorizontal = min(downX, compositeRightX - downX) < min(downY, maxBottom - downY)
        if (isHorizontal) {
            // Ties go to the left edge; the vertical position keeps the release height, clamped
            // with marginVertical.
            val nearestX = if (abs(downX.toInt() - compositeLeftX) > abs(downX.toInt() - compositeRightX)) {
                compositeRightX - width
            } else {
                compositeLeftX
            }
            targetX = nearestX
            targetY = computeSnapPosition((downY - halfH).toInt(), compositeTopY, maxBottom, marginVertical, height)
        } else {
            val snapX = (downX - halfW).toInt()
            // When snapping to the top or bottom, x keeps the release position, clamped with no
            // margin; ties go to the top.
            targetX = computeSnapPosition(snapX, compositeLeftX, compositeRightX, 0, width)
            val nearestY = if (abs(downY.toInt() - compositeTopY) > abs(downY.toInt() - maxBottom)) {
                maxBottom - height
            } else {
                compositeTopY
            }
            targetY = nearestY
        }
        // Converts the screen target to a position relative to the parent.
        targetX -= lx
        targetY -= ly
        snapEdge = 0
        // When not locked, both limits are positive and the parent bottom passes bottomLimit,
        // targetY is clamped between topLimit and bottomLimit − height, and snapEdge records which
        // side was hit.
        if (!locked) {
            if (topLimit > 0 && bottomLimit > 0 && maxBottom > bottomLimit) {
                if (targetY - topLimit < 0) {
                    snapEdge = 1
                    targetY = topLimit.toInt()
                } else if (targetY + height > bottomLimit) {
                    snapEdge = 2
                    targetY = bottomLimit.toInt() - height
                }
            }
        }
        // Deltas run from the current top-left to the target top-left; start is taken from the
        // release centre, so the animation begins where the finger left the view.
        deltaX = targetX + lx + halfW - downX
        deltaY = targetY + ly + halfH - downY
        startX = downX - lx - halfW
        startY = downY - ly - halfH
    }

    /**
     * Pixels per millisecond: half of the shorter screen side per 300 ms. Example: on 1080×1920
     * this is 540 / 300 = 1.8, so a 360 px move lasts 200 ms.
     */
    private fun getSettleAnimationVelocity(): Float {
        val metrics = resources.displayMetrics
        return min(metrics.widthPixels, metrics.heightPixels) * 0.5f / 300
    }

    /**
     * Listeners are removed before being added again so repeated releases never register them
     * twice; computeSnapTarget must run before the deltas are read.
     */
    private fun startSettleAnimation() {
        setState(STATE_SETTLING)
        removeAnimatorListeners()
        addAnimatorListeners()
        computeSnapTarget()
        val dist = sqrt(deltaX * deltaX + deltaY * deltaY)
        val duration = dist / getSettleAnimationVelocity()
        animator.duration = duration.toLong()
        animator.start()
    }

    /**
     * Stores the final position (start + delta) as the target.
     */
    private fun onSettleEnd() {
        setState(STATE_SETTLED)
        targetX = interpolateX(1f).toInt()
        targetY = interpolateY(1f).toInt()
    }

    /**
     * Each state change also clears translationY.
     */
    private fun setState(state: Int) {
        this.state = state
        resetTranslationY()
    }

    private fun addAnimatorListeners() {
        animator.addListener(this)
        animator.addUpdateListener(this)
    }

    private fun removeAnimatorListeners() {
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
    }

    /**
     * Listeners are removed before cancel, because a cancelled ValueAnimator still reports an end,
     * which would otherwise run onSettleEnd and mark the view settled.
     */
    private fun stopAnimation() {
        removeAnimatorListeners()
        animator.cancel()
    }

    private fun resetDrag() {
        setState(STATE_IDLE)
        stopAnimation()
    }

    /**
     * The detector runs first, so onScroll has already moved the view before a release starts the
     * settle. onDown returns true, so later events of the gesture keep arriving here.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        val hasScrolled = gestureDetector.onTouchEvent(e)
        when (state) {
            STATE_DRAGGING, STATE_SETTLING -> if (e?.let { isDragEnd(it) } == true) startSettleAnimation()
        }
        return hasScrolled
    }

    /**
     * Grabbing the view freezes any settle in progress and stops the parent from taking the
     * gesture. downX/downY come from the view's screen position plus half its size, not from the
     * touch point.
     */
    override fun onDown(e: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        stopAnimation()
        val loc = location
        val halfW = halfWidth()
        val halfH = halfHeight()
        getScreenLocation(loc, this)
        downX = loc[0] + halfW
        downY = loc[1] + halfH
        lastRawX = e.rawX
        lastRawY = e.rawY
        return true
    }

    override fun onAnimationEnd(animation: Animator?) = onSettleEnd()
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onShowPress(e: MotionEvent?) {}
    override fun onLongPress(e: MotionEvent?) {}

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (e2 == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return false
        }
        // On the first scroll of a gesture, the start top-left relative to the parent is derived
        // from the centre.
        if (state != STATE_DRAGGING) {
            setState(STATE_DRAGGING)
            val loc = location
            getScreenLocation(loc, parentView())
            startX = downX - loc[0] - halfWidth()
            startY = downY - loc[1] - halfHeight()
        }
        val rawX = e2.rawX
        val rawY = e2.rawY
        // Raw screen coordinates are used because the view moves under the finger, which would
        // shift event-local coordinates.
        val dx = rawX - lastRawX
        val dy = rawY - lastRawY
        lastRawX = rawX
        lastRawY = rawY
        downX += dx
        downY += dy
        startX += dx
        startY += dy
        applyDragPosition()
        return false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        tapCallback?.run()
        return false
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) = updateAnimationFrame()

    /**
     * Flings are ignored, so a release is always handled by the settle animation.
     */
    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * Stops any drag or animation and clears the bounds so the next settle works from the new
     * parent geometry.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        resetDrag()
        maxBottom = 0
        topLimit = 0f
        leftLimit = 0f
        bottomLimit = 0f
        rightLimit = 0f
        snapEdge = 0
    }

    companion object {
        private const val STATE_IDLE: Int = 0
        private const val STATE_DRAGGING: Int = 1
        private const val STATE_SETTLING: Int = 2
        private const val STATE_SETTLED: Int = 3
    }
}
