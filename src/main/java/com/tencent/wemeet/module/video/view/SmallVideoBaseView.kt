/*
 * Floating small-video view the user drags inside its parent; on release it animates to the
 * nearest parent edge and stays there. A GestureDetector feeds onDown and onScroll, which track
 * the view's center in screen coordinates and move it by raw pointer deltas. A touch up or cancel
 * starts a ValueAnimator whose callbacks move the view in a straight line to the target from
 * computeSnapBounds. An integer state (idle, captured, animating, snapping) decides how boundary
 * and offset calls from SmallVideoProvider re-place the view, and every state change clears
 * translationY.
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
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.module.meetingview.SmallVideoProvider
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Subclasses can react through onBeforeDrag, run before each drag reposition, and onTap, run after
 * the tap callback.
 */
abstract class SmallVideoBaseView : RelativeLayout, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, GestureDetector.OnGestureListener, SmallVideoProvider {
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The view is its own gesture listener, so the events passed from onTouchEvent arrive at
     * onDown, onScroll and onSingleTapUp below.
     */
    private val gestureDetector = android.view.GestureDetector(context, this)
    /**
     * Runs from 0 to 1; updateSettleAnimation reads animatedFraction rather than the animated
     * value, and listeners are attached only while a settle runs.
     */
    private var settleAnimator = android.animation.ValueAnimator.ofFloat(0f, 1f)
    private val marginRight: Int
    protected var marginVertical: Int = 0
    /**
     * Last top boundary received, replayed by onLayout through setTopBound.
     */
    private var verticalOffset: Int = 0
    private var pendingTranslationX: Float = 0f
    private var pendingTranslationY: Float = 0f
    private var pendingBottomOffsetX: Float = 0f
    private var pendingBottomOffset: Float = 0f
    /**
     * Holds one of the STATE_ constants and is changed only through setState, so translationY is
     * reset on every change.
     */
    private var state = STATE_IDLE
    /**
     * Raw pointer position of the previous event, advanced on each scroll so deltas are per event,
     * not measured from the first touch.
     */
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    /**
     * Top-left of the view relative to the parent: the live position during a drag, and the start
     * point of the interpolation during a settle.
     */
    private var animStartX: Float = 0f
    private var animStartY: Float = 0f
    /**
     * Screen coordinates of the view center, set on down and moved by each scroll delta;
     * computeSnapBounds picks the edge from it.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Vector from the start point to the settle target, scaled by the animation fraction.
     */
    private var animDeltaX: Float = 0f
    private var animDeltaY: Float = 0f
    /**
     * Settle target relative to the parent, written by computeSnapBounds and onSettleEnd and
     * applied by applySnapPosition.
     */
    private var targetLeft: Int = 0
    private var targetTop: Int = 0
    /**
     * True only when both axes are enabled, which turns off clamping between the top and bottom
     * bounds.
     */
    private var bothEnabled = false
    /**
     * Zero means unset; bound clamping needs both topBound and bottomBound positive.
     */
    private var topBound = 0f
    private var translationOffset = 0f
    private var bottomBound = 0f
    private var bottomOffset = 0f
    /**
     * Bottom of the parent's content area in screen coordinates, filled by computeSnapBounds and
     * cleared on configuration change.
     */
    private var parentBottom: Int = 0
    /**
     * Records which bound clamped the target, so applySnapPosition knows which offset to apply.
     */
    private var snapMode = SNAP_IDLE
    protected open fun onBeforeDrag() { }

    /**
     * Shared buffer for screen locations; each caller reads it right after filling it.
     */
    private val location = IntArray(2)
    
    private var tapCallback: java.lang.Runnable? = null
    override fun setOnTapCallback(cb: java.lang.Runnable?) {
        tapCallback = cb
    }

    init {
        marginRight =
            getResources().getDimensionPixelOffset(R.dimen.wm_video_speaker_small_video_margin_right)
        marginVertical =
            getResources().getDimensionPixelOffset(R.dimen.wm_video_speaker_small_video_margin_vertical)
    }

    /**
     * Layout puts the view back at its laid-out position, so each pass replays the stored top
     * bound and offsets to restore the placement set by the provider calls.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        setTopBound(verticalOffset)
        setTranslationOffset(pendingTranslationY)
        setBottomOffset(pendingBottomOffset)
    }

    fun setBothEnabled(enableHorizontal: Boolean, enableVertical: Boolean) {
        this.bothEnabled = enableHorizontal && enableVertical
    }

    fun setTranslationOffset(offset: Float) {
        // Only the magnitude is kept for snapping; when idle the signed value is applied directly
        // as translationY, and while captured or animating it is only stored.
        this.translationOffset = abs(offset)
        when (this.state) {
            STATE_IDLE -> {
                setTranslationY(offset)
            }
            STATE_SNAPPING -> {
                applySnapPosition()
            }
        }
    }

    fun setBottomOffset(offset: Float) {
        // Used by applySnapPosition as a downward translation when the view is clamped at the
        // bottom bound.
        this.bottomOffset = abs(offset)
    }

    /**
     * Shifts horizontally by the difference so the left edge lands at newLeft; a zero difference
     * does nothing.
     */
    private fun moveLeftTo(newLeft: Int) {
        val offset = newLeft - left
        if (offset == 0) {
            return
        }
        ViewCompat.offsetLeftAndRight(this, offset)
    }

    private fun moveRightTo(newRight: Int) {
        val offset = newRight - right
        if (offset == 0) {
            return
        }
        ViewCompat.offsetLeftAndRight(this, offset)
    }

    private fun halfWidth(view: View): Float {
        return view.width * .5f
    }

    private fun halfHeight(view: View): Float {
        return view.height * .5f
    }

    private fun getParentView(view: View): View? {
        return view.parent as? View
    }

    /**
     * Re-places the view for the current state: idle goes below the anchor at the right margin,
     * animating recomputes the target from the current center and jumps to the current fraction,
     * captured re-derives the drag origin, and snapping re-applies the target.
     */
    fun setTopBound(value: Int) {
        this.topBound = value.toFloat()
        when (state) {
            STATE_IDLE -> {
                layoutBelowAnchor(value)
            }
            STATE_ANIMATING -> {
                computeSnapBounds()
                updateSettleAnimation()
            }
            STATE_CAPTURED -> {
                captureDragOrigin()
                applyDragPosition()
            }
            STATE_SNAPPING -> {
                applySnapPosition()
            }
        }
    }

    fun setBottomBound(value: Int) {
        this.bottomBound = value.toFloat()
    }

    private fun resetTranslationY() {
        setTranslationY(0f)
    }

    /**
     * The right edge goes to the parent width minus its right padding and marginRight; for
     * example, width 1080, padding 0 and margin 24 give 1056.
     */
    private fun layoutBelowAnchor(offsetY: Int) {
        val parent = getParentView(this) ?: return
        val offset = offsetY + marginVertical
        offsetToBelow(offset)
        moveRightTo(parent.width - parent.paddingRight - marginRight)
    }

    private fun applyDragPosition() {
        onBeforeDrag()
        moveLeftTo(animStartX.toInt())
        offsetToBelow(animStartY.toInt())
    }

    /**
     * Bound handling runs only when both bounds are set and the parent reaches below bottomBound;
     * with both axes enabled a clamped target is moved to the parent top or to parentBottom minus
     * height, and snapMode is cleared so this happens once.
     */
    private fun applySnapPosition() {
        if (topBound > 0f && bottomBound > 0f && parentBottom > bottomBound) {
            setTranslationY(0f)
            if (bothEnabled) {
                when (snapMode) {
                    SNAP_TOP -> {
                        targetTop = 0
                    }
                    SNAP_BOTTOM -> {
                        targetTop = parentBottom - height
                    }
                }
                snapMode = SNAP_IDLE
            } else {
                when (snapMode) {
                    SNAP_TOP -> {
                        setTranslationY(-translationOffset)
                    }
                    SNAP_BOTTOM -> {
                        setTranslationY(bottomOffset)
                    }
                    // A target that was not clamped but now lies outside the bounds is shifted:
                    // above the top bound by topBound minus translationOffset, past the bottom
                    // bound upward by the gap from bottomBound to parentBottom less bottomOffset.
                    SNAP_IDLE -> {
                        if (targetTop - topBound < 0f) {
                            setTranslationY(topBound - translationOffset)
                        } else if (targetTop + height > bottomBound) {
                            setTranslationY(-(parentBottom - bottomBound - bottomOffset))
                        }
                    }
                }
            }
        }
        moveLeftTo(targetLeft)
        offsetToBelow(targetTop)
    }

    private fun interpolateX(t: Float): Float {
        return animStartX + animDeltaX * t
    }

    private fun interpolateY(t: Float): Float {
        return animStartY + animDeltaY * t
    }

    /**
     * Places the view at fraction t of the straight path; for example, start (100, 300), delta
     * (-100, 50) and fraction 0.5 give (50, 325).
     */
    private fun updateSettleAnimation() {
        val progress = settleAnimator.animatedFraction
        moveLeftTo(interpolateX(progress).toInt())
        offsetToBelow(interpolateY(progress).toInt())
    }

    /**
     * A null view logs an assertion and yields (0, 0), so callers keep going with origin
     * coordinates.
     */
    private fun getScreenLocation(outputLocation: IntArray, view: View?) {
        if (view == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            outputLocation[0] = 0
            outputLocation[1] = 0
        } else {
            view.getLocationOnScreen(outputLocation)
        }
    }

    /**
     * Works in screen coordinates and converts the target to parent-relative near the end.
     */
    private fun computeSnapBounds() {
        val parent = getParentView(this) ?: return
        getScreenLocation(location, parent)
        val parentScreenLeft = location[0]
        val parentScreenTop = location[1]
        val minLeft = parentScreenLeft - parent.paddingLeft
        val minTop = parentScreenTop - parent.paddingTop
        val maxRight = parentScreenLeft + parent.width - parent.paddingRight
        parentBottom = parentScreenTop + parent.height - parent.paddingBottom
        val halfW = halfWidth(this)
        val halfH = halfHeight(this)
        // Compares the distance to the nearer side with the distance to the nearer top or bottom,
        // then snaps along the axis with the smaller one.
        val threshold = min(centerX, maxRight - centerX)
        val thresholdY = min(centerY, parentBottom - centerY)
        if (threshold < thresholdY) {
            val leftDist = abs(centerX.toInt() - minLeft)
            val rightDist = abs(centerX.toInt() - maxRight)
            // Ties go to the left edge; the top is clamped so the view keeps marginVertical from
            // both ends of the content area.
            targetLeft = if (leftDist <= rightDist) minLeft else maxRight - width
            targetTop = clampBetween((centerY - halfH).toInt(), minTop, parentBottom, marginVertical, height)
        } else {
            targetLeft = clampBetween((centerX - halfW).toInt(), minLeft, maxRight, 0, width)
            val topDist = abs(centerY.toInt() - minTop)
            val bottomDist = abs(centerY.toInt() - parentBottom)
            targetTop = if (topDist <= bottomDist) minTop else parentBottom - height
        }
        targetLeft -= parentScreenLeft
        targetTop -= parentScreenTop
        snapMode = SNAP_IDLE
        // Outside both-axes mode, a target above the top bound or past the bottom bound is pulled
        // inside it, and snapMode records which one.
        if (!bothEnabled && topBound > 0f && bottomBound > 0f && parentBottom > bottomBound) {
            if (targetTop - topBound < 0f) {
                snapMode = SNAP_TOP
                targetTop = topBound.toInt()
            } else if (targetTop + height > bottomBound) {
                snapMode = SNAP_BOTTOM
                targetTop = bottomBound.toInt() - height
            }
        }
        // The deltas are taken between centers, which equals the target top-left minus the start
        // top-left.
        animDeltaX = targetLeft + parentScreenLeft + halfW - centerX
        animDeltaY = targetTop + parentScreenTop + halfH - centerY
        animStartX = centerX - parentScreenLeft - halfW
        animStartY = centerY - parentScreenTop - halfH
    }

    /**
     * Orders the bounds so clampPosition always gets min no greater than max.
     */
    private fun clampBetween(value: Int, firstBound: Int, secondBound: Int, startPadding: Int, endPadding: Int): Int {
        return if (firstBound <= secondBound) {
            clampPosition(value, firstBound, secondBound, startPadding, endPadding)
        } else {
            clampPosition(value, secondBound, firstBound, startPadding, endPadding)
        }
    }

    /**
     * Speed in pixels per millisecond; on a 1080x2340 screen, 540 / 300 = 1.8, so a 360 px move
     * takes 200 ms.
     */
    private fun getSettleAnimationVelocity(): Float {
        val metrics = getResources().displayMetrics
        return min(metrics.widthPixels, metrics.heightPixels) * .5f / SNAP_VELOCITY_DIVISOR
    }

    /**
     * Listeners are removed before being added so repeated starts never register them twice; the
     * target must be computed before its distance.
     */
    private fun startSettleAnimation() {
        setState(STATE_ANIMATING)
        removeAnimatorListeners()
        addAnimatorListeners()
        computeSnapBounds()
        val distance = sqrt(animDeltaX * animDeltaX + animDeltaY * animDeltaY)
        val duration = distance / getSettleAnimationVelocity()
        settleAnimator.setDuration(duration.toLong())
        settleAnimator.start()
    }

    /**
     * Freezes the end point as the snapped target used by later boundary and offset calls.
     */
    private fun onSettleEnd() {
        setState(STATE_SNAPPING)
        targetLeft = interpolateX(1f).toInt()
        targetTop = interpolateY(1f).toInt()
    }

    private fun setState(newState: Int) {
        state = newState
        resetTranslationY()
    }

    private fun addAnimatorListeners() {
        settleAnimator.addListener(this)
        settleAnimator.addUpdateListener(this)
    }

    private fun removeAnimatorListeners() {
        settleAnimator.removeAllListeners()
        settleAnimator.removeAllUpdateListeners()
    }

    /**
     * Listeners go first because cancel would otherwise report an end and run onSettleEnd,
     * switching to snapping.
     */
    private fun cancelSettle() {
        removeAnimatorListeners()
        settleAnimator.cancel()
    }

    private fun resetToIdle() {
        setState(STATE_IDLE)
        cancelSettle()
    }

    /**
     * A settle starts on up or cancel only if a drag or settle was under way, so a plain tap
     * leaves the state as it is.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = gestureDetector.onTouchEvent(event)
        val isDragging = state == STATE_CAPTURED || state == STATE_ANIMATING
        val touchEnded = event?.let { isTouchEnd(it) } == true
        if (isDragging && touchEnded) {
            startSettleAnimation()
        }
        return handled
    }

    /**
     * Runs the provider's tap callback, then the subclass hook.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        tapCallback?.let { it.run() }
        onTap()
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    /**
     * Keeps the parent from intercepting the rest of the gesture, stops any settle where it is and
     * records the center; returning true lets the detector deliver scroll and tap events.
     */
    override fun onDown(e: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        cancelSettle()
        getScreenLocation(location, this)
        centerX = location[0] + halfWidth(this)
        centerY = location[1] + halfHeight(this)
        downRawX = e.rawX
        downRawY = e.rawY
        return true
    }

    private fun captureDragOrigin() {
        getScreenLocation(location, getParentView(this))
        animStartX = centerX - location[0] - halfWidth(this)
        animStartY = centerY - location[1] - halfHeight(this)
    }

    /**
     * The first scroll enters captured and derives the origin from the center; each event then
     * adds the raw delta to center and top-left, so rawX going from 200 to 215 moves both by 15.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (e2 == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return false
        }
        if (state != STATE_CAPTURED) {
            setState(STATE_CAPTURED)
            captureDragOrigin()
        }
        val newX = e2.rawX
        val newY = e2.rawY
        val deltaX = newX - downRawX
        val deltaY = newY - downRawY
        downRawX = newX
        downRawY = newY
        centerX += deltaX
        centerY += deltaY
        animStartX += deltaX
        animStartY += deltaY
        applyDragPosition()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    /**
     * Reached only when the settle completes, since the cancel paths remove this listener first.
     */
    override fun onAnimationEnd(animation: Animator?) {
        onSettleEnd()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        updateSettleAnimation()
    }

    open fun onTap() {
    }

    /**
     * Takes every touch away from the child views so the whole view drags as one.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Stops any drag or settle and forgets bounds and offsets, so bound clamping stays off until
     * both bounds are set again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        resetToIdle()
        parentBottom = 0
        topBound = 0f
        translationOffset = 0f
        bottomBound = 0f
        bottomOffset = 0f
        snapMode = SNAP_IDLE
    }

    override fun setPanelInteractive(enableHorizontal: Boolean, enableVertical: Boolean) {
        setBothEnabled(enableHorizontal, enableVertical)
    }

    /**
     * Stores the vertical offset for replay in onLayout and applies it now.
     */
    override fun setPanelOffset(translationX: Float, offset: Float) {
        pendingTranslationX = translationX
        pendingTranslationY = offset
        setTranslationOffset(offset)
    }

    override fun dragPanel(offsetX: Float, offset: Float) {
        pendingBottomOffsetX = offsetX
        pendingBottomOffset = offset
        setBottomOffset(offset)
    }

    /**
     * Treated as the top boundary; keeping it in verticalOffset lets onLayout replay it.
     */
    override fun setPanelRotation(value: Int) {
        verticalOffset = value
        setTopBound(value)
    }

    override fun setPanelScale(value: Int) {
        setBottomBound(value)
    }

    override fun setTopBoundary(top: Int) {
        verticalOffset = top
        setTopBound(top)
    }

    override fun setBottomBoundary(bottom: Int) {
        setBottomBound(bottom)
    }

    override fun translateTop(dx: Float, dy: Float) {
        pendingTranslationX = dx
        pendingTranslationY = dy
        setTranslationOffset(dy)
    }

    override fun translateBottom(dx: Float, dy: Float) {
        pendingBottomOffsetX = dx
        pendingBottomOffset = dy
        setBottomOffset(dy)
    }

    /**
     * The position already follows the bars through the boundary and translate calls, so a bars
     * state change needs nothing more here.
     */
    override fun onBarsStateChanged(visible: Boolean, finished: Boolean) {
    }

    companion object {
        // Drag states: idle, dragged by the finger, settling to an edge, settled at an edge
        private const val STATE_IDLE = 0
        private const val STATE_CAPTURED = 1
        private const val STATE_ANIMATING = 2
        private const val STATE_SNAPPING = 3

        // Which bound the settled position was clamped to
        private const val SNAP_IDLE = 0
        private const val SNAP_TOP = 1
        private const val SNAP_BOTTOM = 2

        private const val SNAP_VELOCITY_DIVISOR = 300

        /**
         * Pads the low end by startPad and the high end by startPad plus endPad; value 10 in
         * 0..400 with pads 16 and 100 gives 16, and a range too small such as max 100 also returns
         * 16.
         */
        private fun clampPosition(value: Int, min: Int, max: Int, startPad: Int, endPad: Int): Int {
            val lower = min + startPad
            val upper = max - startPad - endPad
            return value.coerceIn(lower, upper.coerceAtLeast(lower))
        }

        /**
         * Both up and cancel end the gesture and trigger the settle.
         */
        private fun isTouchEnd(event: MotionEvent): Boolean {
            return event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
        }
    }
}
