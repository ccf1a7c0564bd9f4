/*
 * Runs a CoordinatorLayout bottom sheet that moves by direct drags through a ViewDragHelper and by
 * nested scrolls from a scrolling view inside it. onLayoutChild has to run first: it measures the
 * parent, works out the expanded, half-expanded and collapsed tops, creates the drag helper and
 * stores weak references to the sheet and its scrolling child. Touch interception, drag callbacks
 * and nested-scroll callbacks all read and write the same fields: state, activePointerId,
 * ignoreEvents, touchingScrollingChild and the velocity tracker. When a drag or nested scroll is
 * released, the code picks expanded or hidden from collapsedOffset and a fling threshold, and
 * SettleRunnable then animates frame by frame. Every state change goes through setStateInternal,
 * which also hides or restores sibling views for accessibility and notifies the callback.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.NestedScrollingChild
import androidx.core.view.ViewCompat
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogHelper.logDebug
import java.lang.ref.WeakReference

/**
 * Drives a sheet with three resting tops: the minimum offset (expanded), collapsedOffset, and
 * parentHeight (hidden). Releases settle to expanded, or, when hideable, to hidden when the sheet
 * ends below collapsedOffset or is flung downward fast; they never settle to collapsed.
 */
class BottomSheetBehavior<V : View> : BottomSheetBehaviorBase<V>() {
    /**
     * Writes the behavior's state constant into a parcel after the superclass state. The
     * constructors cover reading with or without a class loader and building from a live state.
     */
    protected open class SavedState : AbsSavedState {
        /**
         * Reads through the constructor that has no class loader, so the super state is
         * unparcelled with a null loader.
         */
        protected class SavedStateCreator : Parcelable.Creator<SavedState?> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * The state constant at save time; onRestoreInstanceState turns DRAGGING and SETTLING into
         * collapsed.
         */
        val savedState: Int
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            savedState = source.readInt()
        }
        constructor(source: Parcel) : super(source, null) {
            savedState = source.readInt()
        }
        constructor(superState: Parcelable, state: Int) : super(superState) {
            savedState = state
        }
        /**
         * The write order must match the constructors' read order: the super state first, then the
         * state int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(savedState)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = SavedStateCreator()
        }
    }

    /**
     * Read by the drag callback to choose the clamp limit and the vertical drag range.
     */
    val isHideable: Boolean
        get() { return hideable }

    /**
     * Becomes true when an ACTION_DOWN lands inside the nested scrolling child and stays true
     * until UP or CANCEL; tryCaptureView refuses capture while it is set, and it is passed to
     * onStateChanged.
     */
    val isTouchingScrollingChild: Boolean
        get() { return touchingScrollingChild }

    private var peekHeight = 0
    /**
     * When this is true, onLayoutChild derives peekHeightValue from a 16:9 area of the parent
     * instead of using peekHeight.
     */
    private var peekHeightAuto = false
    private var peekHeightValue = 0
    /**
     * Loaded from the Material dimension on the first auto layout and cached from then on.
     */
    private var peekHeightMin = 0
    /**
     * When this is true, the lowest allowed top is expandedOffset, and collapsedOffset is kept
     * from rising above it; when false, the sheet may reach top 0.
     */
    private var fitToContents = true
    /**
     * The top at which the whole sheet is visible, floored at 0. Example: parent 1920 and sheet
     * 1200 gives 720; a sheet of 2000 gives 0.
     */
    var expandedOffset = 0
        private set
    /**
     * Half the parent height; only settleToState reads it.
     */
    private var halfExpandedOffset = 0
    /**
     * Set by setPeekHeight, or computed once during layout while it is still 0. On release it is
     * the line between settling to expanded and hiding.
     */
    var collapsedOffset = 0
        private set
    private var hideable = false
    /**
     * One of the Material STATE constants. It changes through setStateInternal, through restore,
     * and through setState before layout.
     */
    var state = STATE_COLLAPSED
        private set
    /**
     * Null until the first onLayoutChild, so every touch path checks it before use.
     */
    var viewDragHelper: ViewDragHelper? = null
        private set
    /**
     * Set when a gesture starts outside both the sheet and its scrolling child, or when the sheet
     * is not shown. While set, neither touch handler drives the drag.
     */
    private var ignoreEvents = false
    private var lastNestedScrollDy = 0
    /**
     * Reset when a nested scroll starts and set by onNestedPreScroll. onStopNestedScroll settles
     * only when it is true.
     */
    private var nestedScrolled = false
    /**
     * The top used for the hidden state, and the lower drag limit when hideable.
     */
    private var parentHeight = 0
    /**
     * Null until the first layout; setState uses this to tell that layout has not happened yet. It
     * is weak so the behavior does not keep the sheet alive.
     */
    private var viewRef: WeakReference<V>? = null
    /**
     * The first nested-scroll-enabled view found at the last layout; the reference itself may hold
     * null.
     */
    private var nestedScrollingChildRef: WeakReference<View?>? = null
    private var callback: BottomSheetBehaviorBase.BottomSheetCallback? = null
    /**
     * Obtained lazily on touch and recycled by reset() on each ACTION_DOWN. Both release paths
     * read it to decide whether the motion is a fling.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * The pointer whose ACTION_DOWN landed in the scrolling child; otherwise invalid.
     * tryCaptureView compares against it.
     */
    var activePointerId = 0
        private set
    /**
     * The y of the latest ACTION_DOWN seen in onInterceptTouchEvent; both touch-slop checks
     * measure from it.
     */
    private var initialY = 0
    private var touchingScrollingChild = false
    /**
     * The original accessibility importance of sibling views, saved while the sheet is expanded
     * and restored when it is collapsed or hidden.
     */
    private var importantForAccessibilityMap: MutableMap<View?, Int>? = null

    /**
     * Wraps the superclass state together with the current state; a null super state yields null.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        val superState = super.onSaveInstanceState(parent, child)
        return if (superState == null) null else SavedState(superState, state)
    }

    /**
     * Any parcelable other than SavedState is ignored; the superclass gets the unwrapped inner
     * state.
     */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val ss = state as? SavedState ?: return
        super.onRestoreInstanceState(parent, child, ss.getSuperState()!!)
        // Intermediate states are restored as collapsed state
        if (ss.savedState == STATE_DRAGGING || ss.savedState == STATE_SETTLING) {
            this.state = STATE_COLLAPSED
        } else {
            this.state = ss.savedState
        }
    }

    /**
     * Returning early during a drag skips layout, so a layout pass does not disturb the drag in
     * progress.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        logDebug(TAG + "onLayoutChild " + " current state : " + state)
        if (state == STATE_DRAGGING) {
            return true
        }

        // Passes the parent's fitsSystemWindows on to the sheet so that both handle window insets
        // the same way.
        if (ViewCompat.getFitsSystemWindows(parent) &&
            !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }

        // The coordinator lays the child out first; child.height below depends on this.
        parent.onLayoutChild(child, layoutDirection)

        parentHeight = parent.height
        if (peekHeightAuto) {
            if (peekHeightMin == 0) {
                peekHeightMin = parent.resources.getDimensionPixelSize(
                    R.dimen.design_bottom_sheet_peek_height_min
                )
            }
            // Example: a 1080x1920 parent gives 1920 - 1080*9/16 = 1920 - 607 = 1313, unless
            // peekHeightMin is larger.
            peekHeightValue = Math.max(peekHeightMin, parentHeight - parent.width * 9 / 16)
        } else {
            peekHeightValue = peekHeight
        }
        expandedOffset = Math.max(0, parentHeight - child!!.height)
        halfExpandedOffset = parentHeight / 2
        // Must come after expandedOffset and peekHeightValue are set, because it reads both.
        calculateCollapsedOffset()
        // The helper is created once and reused on later layouts.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        viewRef = WeakReference(child)
        // The search runs again on each layout, so a scrolling view that becomes shown later is
        // picked up at the next layout.
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))

        return true
    }


    /**
     * Decides whether the coordinator takes the gesture away from the sheet's children, either
     * through ViewDragHelper or through its own vertical-slop check.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        val result: Boolean
        logDebug(TAG + "---------- onInterceptTouchEvent --------")
        // The flag stays set until a later ACTION_DOWN on a shown sheet recomputes it.
        if (!child!!.isShown()) {
            ignoreEvents = true
            logDebug(TAG + "onInterceptTouchEvent FALSE  !child.isShown()")
            return false
        }
        val action = event.actionMasked
        // Resetting before tracking keeps the previous gesture's velocity and pointer id out of
        // the new one.
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (action) {
            // End of the gesture. If it was being ignored, the flag is cleared and the final event
            // is not intercepted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                logDebug(TAG + "ACTION_CANCEL | ACTION_UP : ")
                touchingScrollingChild = false
                logDebug(TAG + "touchingScrollingChild set false")
                activePointerId = MotionEvent.INVALID_POINTER_ID

                // Reset the ignore flag
                if (ignoreEvents) {
                    ignoreEvents = false
                    logDebug(TAG + "onInterceptTouchEvent FALSE  3")
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                logDebug(TAG + "ACTION_DOWN : ")
                val initialX = event.x.toInt()
                initialY = event.y.toInt()
                val scroll = if (nestedScrollingChildRef != null) nestedScrollingChildRef!!.get() else null
                scroll?.let {
                    logDebug(TAG + "sroll child : " + child::class.java.simpleName)
                    logDebug(TAG + "scroll instanceof NestedScrollingChild : " + (scroll is NestedScrollingChild))
                }
                // Only a NestedScrollingChild under the finger marks the gesture as the scrolling
                // child's. Its pointer id is kept so tryCaptureView can check it when the sheet is
                // expanded.
                if (scroll != null && parent.isPointInChildBounds( scroll, initialX, initialY) && scroll is NestedScrollingChild) {
                    val index = event.actionIndex
                    activePointerId = event.getPointerId(index)
                    logDebug(TAG + "touchingScrollingChild set true")
                    touchingScrollingChild = true
                }
                // A gesture is ignored only when the down landed in neither the scrolling child
                // nor the sheet, for example a tap on the area above the sheet.
                ignoreEvents = (activePointerId == MotionEvent.INVALID_POINTER_ID
                        && !parent.isPointInChildBounds( child, initialX, initialY))
            }
            else -> {}
        }
        if (!ignoreEvents) {
            // The helper intercepts once it would capture a drag, which passes through
            // dragCallback.tryCaptureView.
            if (viewDragHelper?.shouldInterceptTouchEvent(event) == true) {
                logDebug(TAG + "onInterceptTouchEvent true  !this.ignoreEvents && this.viewDragHelper != null && this.viewDragHelper.shouldInterceptTouchEvent(event)")
                return true
            }
        }
        // Intercept a vertical move past the touch slop that happens outside the scrolling child.
        val scroll = if (nestedScrollingChildRef != null) nestedScrollingChildRef!!.get() else null
        // Example: with a touch slop of 24, a down at y=500 followed by a move to y=470 moves 30,
        // so the gesture is intercepted if the point lies outside the scrolling child.
        result = (action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds( scroll, event.x.toInt(), event.y.toInt())
                && viewDragHelper != null)
            && Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop
        logDebug(TAG + "onInterceptTouchEvent result  " + result)
        return result
    }

    /**
     * Feeds the gesture to ViewDragHelper and returns true, to keep receiving the gesture, unless
     * it is ignored.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        logDebug(TAG + "---------- onTouchEvent --------")

        if (!child!!.isShown()) {
            logDebug(TAG + "onTouchEvent FALSE  !child.isShown()")
            return false
        }
        val action = event.actionMasked
        // A new down during a drag is consumed before reaching the helper or reset(), so the
        // drag's pointer and tracker are left untouched.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            logDebug(TAG + "onTouchEvent TRUE : this.state == 1 && action == 0  ")
            return true
        }
        if (viewDragHelper != null) {
            // The helper sees each event before reset() runs for an ACTION_DOWN.
            viewDragHelper!!.processTouchEvent(event)
        }

        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        // Capture the bottom sheet explicitly once the touch slop is passed.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && viewDragHelper != null) {
            if (Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop) {
                // captureChildView does not consult tryCaptureView, so this captures the sheet
                // even when the touch began on the scrolling child.
                viewDragHelper!!.captureChildView( child, event.getPointerId(event.actionIndex))
            }
        }
        logDebug(TAG + "onTouchEvent !this.ignoreEvent " + !ignoreEvents)
        return !ignoreEvents
    }

    /**
     * Accepts only vertical nested scrolls and clears the per-scroll flag.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        logDebug(TAG + "onStartNestedScroll ")
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * Moves the sheet before the scrolling child scrolls. Upward: with top 900, a minimum of 720
     * and dy 300, only 180 is consumed and the sheet stops expanded while the child gets the other
     * 120. Downward, the sheet moves only when the child is already at its top. When not hideable,
     * it stops at collapsedOffset: top 1350, collapsed 1400 and dy -100 consume -50.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        logDebug(TAG + "onNestedPreScroll ")
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Ignore non-touch (fling) scrolls here.
            return
        }
        val scrollingChild = nestedScrollingChildRef?.get() ?: return
        // Only the scrolling child found at layout moves the sheet.
        if (target !== scrollingChild) {
            return
        }
        val currentTop = child!!.top
        val newTop = currentTop - dy
        if (dy > 0) { // Upward
            if (newTop < calculateMinimumOffset()) {
                consumed[1] = currentTop - calculateMinimumOffset()
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                setStateInternal(STATE_EXPANDED)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                logDebug(TAG + "offsetTopAndBottom 1 : SET STATE 1")
                setStateInternal(STATE_DRAGGING)
            }
        } else if (dy < 0) { // Downward
            if (!target.canScrollVertically( -1)) {
                if (newTop > collapsedOffset && !hideable) {
                    consumed[1] = currentTop - collapsedOffset
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(STATE_COLLAPSED)
                } else {
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    logDebug(TAG + "offsetTopAndBottom 2: SET STATE 1")
                    setStateInternal(STATE_DRAGGING)
                }
            }
        }
        // Reports the slide even when nothing moved, such as a downward scroll while the child can
        // still scroll up.
        dispatchOnSlide(child!!.top)
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    /**
     * Resolves a drag made by nested scrolling. A sheet already at its lowest allowed top becomes
     * expanded; otherwise it uses the same expanded-or-hidden rule as onViewReleased.
     */
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        logDebug(TAG + "onStopNestedScroll ")
        if (child!!.top == calculateMinimumOffset()) {
            setStateInternal(STATE_EXPANDED)
            return
        }
        val scrollingChild = nestedScrollingChildRef?.get() ?: return
        if (target !== scrollingChild || !nestedScrolled) {
            return
        }
        val top = child!!.top
        var targetState = STATE_EXPANDED
        val fling: Boolean
        var offTop  = 0
        var velocityTracker = velocityTracker
        if (velocityTracker != null) {
            velocityTracker!!.computeCurrentVelocity(1000)
            logDebug("$TAG  onViewReleased : speed : " + velocityTracker.getYVelocity())
            // With units of 1000 the velocity is in pixels per second, and a positive value means
            // downward.
            if (velocityTracker!!.getYVelocity() > MAX_FLING_VELOCITY) {
                fling = true
            } else {
                fling = false
            }
        } else {
            fling = false
        }

        // Example: hideable with collapsedOffset 1400: a top of 1500 hides, while a top of 1000
        // expands unless it is flung down faster than the threshold.
        if (hideable && (top > collapsedOffset || fling)) {
            targetState = STATE_HIDDEN
        }
        if (hideable && (top > collapsedOffset || fling)) {
            offTop = parentHeight
        }
        else {
            offTop = expandedOffset
        }
        // smoothSlideViewTo returns false when no motion is needed; the state is then set directly
        // with no animation.
        if (viewDragHelper?.smoothSlideViewTo( child, child.getLeft(), offTop) == true) {
            setStateInternal(STATE_SETTLING)
            ViewCompat.postOnAnimation(
                child,
                SettleRunnable( child, targetState)
            )
        } else {
            setStateInternal(targetState)
        }
        nestedScrolled = false
    }

    /**
     * Consumes the scrolling child's fling while the sheet is not expanded; once expanded, the
     * superclass decides whether to consume it.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        logDebug(TAG + "onNestedPreFling")
        return nestedScrollingChildRef != null && target === nestedScrollingChildRef!!.get() &&
                (state != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
    }

    /**
     * Sets the top offset of the bottom sheet in the collapsed state.
     *
     * @param peekHeight The collapsed top offset in pixels.
     */
    override fun setPeekHeight(peekHeight: Int) {
        // The value is stored as collapsedOffset itself. Any non-zero value makes
        // calculateCollapsedOffset keep it at layout.
        this.collapsedOffset = peekHeight
    }

    /**
     * Receives state changes, slide fractions and onDismissed after each settle.
     */
    override fun setCallback(callback: BottomSheetBehaviorBase.BottomSheetCallback?){
        this.callback = callback
    }

    /**
     * Sets whether this bottom sheet can hide when it is swiped down.
     *
     * @param draggable `true` to make this bottom sheet hideable.
     */
    override fun setDraggable(draggable: Boolean) {
        // Controls the release targets, the drag clamp and range, and whether downward nested
        // scrolling stops at collapsedOffset.
        hideable = draggable
    }

    /**
     * Asking for the current state does nothing. After layout the request is animated through
     * settleToState; a sheet that has been garbage collected is skipped without error.
     */
    override fun setState( state: Int) {
        if (state == this.state) {
            return
        }
        if (viewRef == null) {
            // The view is not laid out yet; only record the state.
            if (state == STATE_COLLAPSED || state == STATE_EXPANDED || state == STATE_HALF_EXPANDED || hideable && state == STATE_HIDDEN) {
                this.state = state
            }
            return
        }
        val child = viewRef!!.get() ?: return
        // Start the animation; wait until a pending layout if there is one.
        val parent: ViewParent? = child.getParent()
        // Posting waits for the pending layout, so settleToState uses the offsets from that
        // layout.
        if (parent != null && parent.isLayoutRequested && ViewCompat.isAttachedToWindow( child)) {
            child.post { settleToState( child, state) }
        } else {
            settleToState( child, state)
        }
    }

    // Animates the sheet to the offset of the given state.
    fun settleToState(
        child: View,
        state: Int
    ) {
        // Throws for DRAGGING, SETTLING, or HIDDEN when not hideable. Example for half-expanded:
        // parent 1920 gives 960; if expandedOffset is 1200, then 960 <= 1200 and the target
        // becomes expanded at 1200.
        var state = state
        var top = 0
        if (state == STATE_COLLAPSED) {
            top = collapsedOffset
        } else if (state == STATE_HALF_EXPANDED) {
            top = halfExpandedOffset
            if (fitToContents && top <= expandedOffset) {
                // Skip to the expanded state if we would scroll past it.
                state = STATE_EXPANDED
                top = expandedOffset
            }
        } else if (state == STATE_EXPANDED) {
            top = calculateMinimumOffset()
        } else if (hideable && state == STATE_HIDDEN) {
            top = parentHeight
        } else {
            throw IllegalArgumentException("Illegal state argument: $state")
        }
        // With no helper, or no distance to move, the state is reached without animation.
        if (viewDragHelper == null || !viewDragHelper!!.smoothSlideViewTo(
                child, child.left, top
            )
        ) {
            setStateInternal(state)
            return
        }
        setStateInternal(STATE_SETTLING)
        ViewCompat.postOnAnimation(child, SettleRunnable(child, state))
    }

    /**
     * All state changes go through here. Repeated values return early so the callback fires once
     * per change; DRAGGING and SETTLING leave accessibility untouched.
     */
    fun setStateInternal(state: Int) {
        logDebug(TAG + "setStateInternal : " + state)
        if (this.state == state) {
            return
        }
        this.state = state
        if (state == STATE_EXPANDED || state == STATE_HALF_EXPANDED) {
            updateImportantForAccessibility(true)
        } else if (state == STATE_HIDDEN || state == STATE_COLLAPSED) {
            updateImportantForAccessibility(false)
        }
        val bottomSheet = viewRef?.get() ?: return
        if (callback != null) {
            callback!!.onStateChanged(bottomSheet, state, isTouchingScrollingChild )
        }

    }

    /**
     * Runs only while collapsedOffset is 0, so the first value sticks across later layouts.
     * Example with fitToContents: parent 1920 and peek 300 give 1620; a peek of 1500 gives 420,
     * which is raised to an expandedOffset of 720.
     */
    private fun calculateCollapsedOffset() {
        if (collapsedOffset != 0)
            return

        collapsedOffset = if (fitToContents) Math.max(
            parentHeight - peekHeightValue, expandedOffset
        ) else parentHeight - peekHeightValue
    }

    /**
     * Called on every ACTION_DOWN by both touch handlers; it clears the pointer and releases the
     * tracker.
     */
    private fun reset() {
        activePointerId = ViewDragHelper.INVALID_POINTER
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Depth-first search. A view with nested scrolling enabled is returned even when hidden,
     * because the isShown check applies only to results found among its children. The argument
     * must not be null.
     */
    fun findScrollingChild(view: View?): View? {
        logDebug(TAG + "findScrollingChild")
        if (ViewCompat.isNestedScrollingEnabled(view!!)) {
            return view
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val scrollingChild = findScrollingChild( view.getChildAt(i))
                if (scrollingChild != null && scrollingChild.isShown()) {
                    logDebug(TAG + "findScrollingChild  : " + scrollingChild)
                    return scrollingChild
                }
            }
        }
        return null
    }

    /**
     * The lowest top the sheet may reach, used by clamping, nested scrolling and slide fractions.
     */
    private fun calculateMinimumOffset(): Int {
        return if (fitToContents) expandedOffset else 0
    }

    /**
     * ViewDragHelper callbacks. They share state, viewRef and the tracker with the touch and
     * nested-scroll handlers.
     */
    private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(
            child: View,
            pointerId: Int
        ): Boolean {
            logDebug(TAG + "---------- tryCaptureView --------")
            // No new capture during a drag, for example while a nested scroll is moving the sheet.
            if (state == STATE_DRAGGING) {
                logDebug(TAG + " tryCaptureView ：1 false")
                return false
            }
            // Touches that began on the scrolling child leave movement to nested scrolling.
            if (isTouchingScrollingChild ) {
                logDebug(TAG + " tryCaptureView ：2 false")
                return false
            }

            // When expanded and the scrolling child can still scroll up, the gesture scrolls the
            // content instead of dragging the sheet.
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = if (nestedScrollingChildRef != null)
                        nestedScrollingChildRef!!.get()
                    else
                        null
                if (scroll != null && scroll.canScrollVertically( -1)) {
                    // Let the content scroll up
                    logDebug(TAG + " tryCaptureView ： 3 false")
                    return false
                }
            }
            // Only the sheet itself can be captured.
            val result = (viewRef != null
                    && viewRef!!.get() === child)
            logDebug(TAG + " tryCaptureView result ： $result")
            return result
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            // Runs on every drag step and settle frame.
            dispatchOnSlide( top)
        }

        // Compares the helper state with the Material dragging constant, which has the same value
        // as ViewDragHelper's dragging state. Idle and settling states are set by the release
        // paths and SettleRunnable instead.
        override fun onViewDragStateChanged(state: Int) {
            if (state == STATE_DRAGGING) {
                logDebug(TAG + "onViewDragStateChanged : SET STATE 1")
                setStateInternal(STATE_DRAGGING)
            }
        }

        // Ignores the helper's xvel and yvel and uses this behavior's tracker. Example with
        // collapsedOffset 1400 and hideable: release at 1500 hides; release at 1000, moving
        // slowly, expands.
        override fun onViewReleased(
            releasedChild: View,
            xvel: Float,
            yvel: Float
        ) {
            var currentTop = releasedChild!!.top
            var targetState = STATE_EXPANDED
            val fling: Boolean
            var velocityTracker = velocityTracker
            if (velocityTracker != null) {
                velocityTracker!!.computeCurrentVelocity(1000)
                logDebug(TAG + "  onViewReleased : speed : " + velocityTracker.getYVelocity())
                if (velocityTracker!!.getYVelocity() > MAX_FLING_VELOCITY) {
                    fling = true
                } else {
                    fling = false
                }
            } else {
                fling = false
            }

            var offTop  = 0
            if (hideable && (currentTop > collapsedOffset || fling)) {
                targetState = STATE_HIDDEN
                offTop = parentHeight
            } else {
                offTop = expandedOffset
            }

            logDebug(TAG + "onViewReleased : currentTop  " + currentTop + "  CollapsedOffset ： " + collapsedOffset + "  parentHeight : " + parentHeight)
            // settleCapturedViewAt starts an animation only when the view is away from the target;
            // the runnable then drives each frame.
            if (viewDragHelper?.settleCapturedViewAt( releasedChild.left, offTop) == true) {
                setStateInternal(STATE_SETTLING)
                ViewCompat.postOnAnimation(
                    releasedChild,
                    SettleRunnable( releasedChild, targetState)
                )
            } else {
                setStateInternal(targetState)
            }
        }

        // Example: with minimum 720, collapsed 1400 and parent 1920, a drag to 1600 stays at 1600
        // when hideable and is held at 1400 otherwise.
        override fun clampViewPositionVertical(
            child: View,
            top: Int,
            dy: Int
        ): Int {
            return MathUtils.clamp(
                top, calculateMinimumOffset(), if (isHideable ) parentHeight else  collapsedOffset
            )
        }

        override fun clampViewPositionHorizontal(
            child: View,
            left: Int,
            dx: Int
        ): Int {
            // Prevent horizontal dragging.
            return child.left
        }

        // A non-zero range lets the helper apply its touch slop on the vertical axis.
        override fun getViewVerticalDragRange(child: View): Int {
            return if (isHideable ) {
                parentHeight
            } else {
                collapsedOffset
            }
        }
    }

    /**
     * Fraction relative to collapsedOffset: 0 to 1 toward the lowest top, and 0 to -1 toward
     * parentHeight. Example with parent 1920, collapsed 1400 and minimum 720: top 1660 gives
     * -260/520 = -0.5, and top 1060 gives 340/680 = 0.5.
     */
    fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef?.get()
        if (bottomSheet != null && callback != null) {
            if (top > collapsedOffset) {
                callback!!.onSlide(
                    bottomSheet, ((collapsedOffset - top).toFloat()
                            / (parentHeight - collapsedOffset))
                )
            } else {
                callback!!.onSlide(
                    bottomSheet, ((collapsedOffset - top).toFloat()
                            / (collapsedOffset - calculateMinimumOffset()))
                )
            }
        }
    }

    /**
     * When expanded, marks every sibling NO_HIDE_DESCENDANTS and saves its earlier value;
     * otherwise it restores the saved values. On SDK 16 and above, an existing map means siblings
     * are already hidden, so a repeated expand returns early.
     */
    private fun updateImportantForAccessibility(expanded: Boolean) {
        if (viewRef == null) {
            return
        }
        val viewParent = viewRef!!.get()?.getParent()
        if (viewParent is CoordinatorLayout) {
            val parent = viewParent
            val childCount = parent.childCount
            if (Build.VERSION.SDK_INT >= 16 && expanded) {
                if (importantForAccessibilityMap != null) {
                    return
                } else {
                    importantForAccessibilityMap = HashMap<View?, Int>(childCount)
                }
            }
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (child === viewRef!!.get()) {
                    continue
                }
                if (!expanded) {
                    if (importantForAccessibilityMap != null && importantForAccessibilityMap!!.containsKey(child)) {
                        // Restores the original important for accessibility value of the child view.
                        ViewCompat.setImportantForAccessibility(
                            child,
                            importantForAccessibilityMap!![child]!!
                        )
                    }
                } else {
                    // Saves the important for accessibility value of the child view.
                    if (Build.VERSION.SDK_INT >= 16) {
                        // Saved before being overwritten, so the restore gets the original value.
                        importantForAccessibilityMap!![child] = child.importantForAccessibility
                    }
                    ViewCompat.setImportantForAccessibility(
                        child,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    )
                }
            }
            if (!expanded) {
                // Cleared so the next expand saves values afresh.
                importantForAccessibilityMap = null
            }
        }
    }


    /**
     * Posted on each animation frame while continueSettling reports motion. At the end it sets the
     * target state and calls onDismissed, whatever that target is.
     */
    private inner class SettleRunnable(
        private val view: View,
        private val targetState: Int
    ) : Runnable {

        override fun run() {
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true) ) {
                ViewCompat.postOnAnimation(view, this)
                logDebug(TAG + "run ： postOnAnimation")
            } else {
                logDebug(TAG + "SettleRunnable ： " + targetState)
                setStateInternal(targetState)
                if (callback != null) {
                    callback!!.onDismissed()
                }
            }
        }
    }
    /**
     * TAG prefixes the log messages. MAX_FLING_VELOCITY is 800 passed through DisplayUtil.dpToPx,
     * compared with velocities in pixels per second.
     */
    companion object {
        private val TAG = "n"
        private val MAX_FLING_VELOCITY = DisplayUtil.dpToPx(800f)
        /**
         * A utility function to get the [BottomSheetBehavior] associated with the `view`.
         *
         * @param view The [View] with [BottomSheetBehavior].
         * @return The [BottomSheetBehavior] associated with the `view`.
         */
        @JvmStatic
        fun <V : View> from(view: V): BottomSheetBehavior<V> {
            // Throws when the view's layout params are not CoordinatorLayout params.
            val params = view.getLayoutParams() as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = params.behavior
            if (behavior !is BottomSheetBehavior<*>) {
                throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            }
            // The cast is unchecked: the V type argument is not verified at runtime.
            return behavior as BottomSheetBehavior<V>
        }
    }

}
