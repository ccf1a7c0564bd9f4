/*
 * Moves a sheet along the x axis inside a CoordinatorLayout, reusing the bottom-sheet state
 * constants, where each state maps to a left position rather than a top. onLayoutChild reads the
 * parent width, derives the left position for every state and shifts the child there. Touches go
 * through a ViewDragHelper whose DragCallback clamps horizontal movement and, on release, settles
 * the sheet. Both setState and a release animate through SettleRunnable frames and end in
 * setStateInternal, which stores the state, toggles sibling accessibility and notifies the
 * callback. The offset fields are only meaningful after the first layout; before it, setState just
 * records the requested state.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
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
import com.tencent.wemeet.sdk.util.log.LogHelper
import java.lang.ref.WeakReference
import kotlin.math.abs

open class HorizontalBottomSheetBehavior<V : View>() : BottomSheetBehaviorBase<V>() {

    /**
     * Width of the parent at the last layout; the hidden position and the right end of the drag
     * range.
     */
    var parentWidth = 0
        private set
    /**
     * Used as expandedOffset when peek height is not automatic; nothing shown here changes it from
     * 0.
     */
    private var maxOffset = 0
    private var peekHeightAuto = false
    private var peekHeightMin = 0

    /**
     * Left position of the fully expanded sheet, so its right edge meets the parent's right edge:
     * parent 1080 and child 600 give 480.
     */
    var minOffset = 0
        private set
    var halfExpandedOffset = 0
        private set
    /**
     * Left position when collapsed; a positive value set through setPeekHeight is kept as is,
     * while 0 or less is recomputed on each layout.
     */
    var collapsedOffset = 0
        private set
    /**
     * Amount subtracted from parentWidth to derive collapsedOffset; with the default 0,
     * collapsedOffset becomes parentWidth.
     */
    private var expandedOffset = 0
    
    var isHideable: Boolean = false
        private set

    /**
     * Kept private so callers go through setState, which animates, or setStateInternal, which also
     * notifies.
     */
    private var currentState: Int = STATE_COLLAPSED

    val state: Int
        get() = currentState
    private var fitToContents: Boolean = true

    private var callback: BottomSheetCallback? = null

    var viewDragHelper: ViewDragHelper? = null
        private set
    private var ignoreTouch: Boolean = false

    var isTouchingScrollingChild: Boolean = false
        private set

    /**
     * Held weakly so the behavior does not keep a detached sheet alive; it stays null until the
     * first layout, and setState uses that to know layout has not happened.
     */
    var viewRef: WeakReference<V>? = null
        private set
    var scrollingChildRef: WeakReference<View?>? = null
        private set
    private var velocityTracker: VelocityTracker? = null
    var activePointerId: Int = 0
        private set
    /**
     * X of the last ACTION_DOWN seen in onInterceptTouchEvent; later moves compare against it to
     * see whether they passed the touch slop.
     */
    private var initialX: Int = 0

    /**
     * Accessibility importance of each sibling saved before the sheet expands, so that collapsing
     * or hiding can restore it; null while nothing is saved.
     */
    private var importantForAccessibilityMap: MutableMap<View, Int>? = null

    private val dragCallback: ViewDragHelper.Callback = DragCallback()

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        // Wraps the parent state together with the current sheet state so it survives recreation.
        return super.onSaveInstanceState(parent, child)?.let { SavedState(it, state) }
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, savedState: Parcelable) {
        if (savedState !is SavedState) {
            return
        }
        super.onRestoreInstanceState(parent, child, savedState.superState!!)
        // A drag or settle cannot resume after recreation, so those transient states come back as
        // collapsed.
        currentState = if (savedState.state == STATE_DRAGGING || savedState.state == STATE_SETTLING) STATE_COLLAPSED else savedState.state
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        LogHelper.logDebug("HorizontalSheetBehavior" + "onLayoutChild  child : " + child.javaClass.simpleName + "  layoutDirection : " + layoutDirection)
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }
        // Kept so that a sheet that is dragging or settling can be put back at the same left after
        // the parent lays it out again.
        val savedLeft = child.left
        parent.onLayoutChild(child, layoutDirection)
        // Offset the bottom sheet
        parentWidth = parent.width
        LogHelper.logDebug("HorizontalSheetBehavior" + "PARENT WIDTH : " + parent.width)
        if (peekHeightAuto) {
            if (peekHeightMin == 0) {
                peekHeightMin = parent.resources.getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min)
            }
            // Takes the larger of the minimum peek and the width minus nine sixteenths of it:
            // width 1600 gives max(peekHeightMin, 700).
            expandedOffset = Math.max(peekHeightMin, parentWidth - parent.width * 9 / 16)
        } else {
            expandedOffset = maxOffset
        }
        // Clamped to 0 so a child wider than its parent expands to the parent's left edge instead
        // of a negative left.
        minOffset = Math.max(0,  parentWidth - child.width)
        halfExpandedOffset = parentWidth / 2
        // Must run after expandedOffset and minOffset are set, because it derives the collapsed
        // position from them.
        calculateCollapsedOffset()
        // Each branch shifts the child by the state's offset on top of the left the parent layout
        // just gave it; when that left is 0, the offset becomes the final left.
        if (state == STATE_EXPANDED) {
            
            ViewCompat.offsetLeftAndRight(child, resolveTopOffset())
        } else {
            if (state == STATE_HALF_EXPANDED) {
                ViewCompat.offsetLeftAndRight(child, halfExpandedOffset)
            } else {
                if (isHideable && state == STATE_HIDDEN) {
                    ViewCompat.offsetLeftAndRight(child, parentWidth)
                } else {
                    if (state == STATE_COLLAPSED) {
                        ViewCompat.offsetLeftAndRight(child, collapsedOffset)
                    } else {
                        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
                            // Shifts by the difference so the child returns to the left it had
                            // before this layout pass.
                            ViewCompat.offsetLeftAndRight(child, savedLeft - child.left)
                        }
                    }
                }
            }
        }
        // The helper is created once and reused across layouts; the child and scrolling-child
        // references are refreshed on every pass.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        viewRef = WeakReference(child)
        scrollingChildRef = WeakReference(findScrollingChild(child))
        return true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Sets ignoreTouch so the rest of this gesture is also left to other views.
        if (!child.isShown) {
            ignoreTouch = true
            LogHelper.logDebug("HorizontalSheetBehavior" + "onInterceptTouchEvent  FALSE")
            return false
        }
        val action = event.actionMasked
        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture drops the previous pointer id and velocity data before anything is
            // recorded.
            reset()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Reset the ignore flag
                if (ignoreTouch) {
                    // Clearing the flag here lets the next gesture start fresh; the gesture that
                    // was ignored still returns false.
                    ignoreTouch = false
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val scroll = if (scrollingChildRef != null) scrollingChildRef!!.get() else null
                if (scroll != null && parent.isPointInChildBounds(scroll, x, y)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    isTouchingScrollingChild = true
                }
                initialX = event.x.toInt()
                // Touches that start outside the sheet, and not on its scrolling child, are
                // ignored for the whole gesture.
                ignoreTouch = (activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, x, y))
            }
        }
        if (!ignoreTouch && viewDragHelper?.shouldInterceptTouchEvent(event) == true) {
            LogHelper.logDebug("HorizontalSheetBehavior" + "onInterceptTouchEvent  TRUE")
            return true
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        val scroll = if (scrollingChildRef != null) scrollingChildRef!!.get() else null
        // Intercepts only on a move that passed the horizontal slop, started outside the scrolling
        // child and is not already a drag: for example, a 40 px move against a 24 px slop
        // qualifies.
        val resultBool = ((action == MotionEvent.ACTION_MOVE) && scroll != null
            && !ignoreTouch
            && (state != STATE_DRAGGING)
            && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt())
            && (viewDragHelper != null && abs((initialX - event.x).toDouble()) > viewDragHelper!!.touchSlop))
        LogHelper.logDebug("HorizontalSheetBehavior" + "onInterceptTouchEvent  result : " + resultBool)
        return resultBool
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {

        if (!child.isShown) {
            LogHelper.logDebug("HorizontalSheetBehavior" + "onTouchEvent  :  false ")
            return false
        }
        val action = event.actionMasked
        // While a drag is already running, a new pointer going down is consumed without reaching
        // the helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            LogHelper.logDebug("HorizontalSheetBehavior" + "onTouchEvent  :  true ")
            return true
        }
        // The helper sees the event before reset(), so on ACTION_DOWN it can still record the
        // pointer.
        viewDragHelper?.processTouchEvent(event)

        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the bottom sheet in case it is not captured and the touch slop is passed.
        if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
            if (viewDragHelper != null && abs((initialX - event.x).toDouble()) > viewDragHelper!!.touchSlop) {
                // Forces capture of the sheet once the slop is passed, since the helper only tries
                // to capture the top-most view under the touch.
                viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        val resultBool = !ignoreTouch
        LogHelper.logDebug("HorizontalSheetBehavior" + "onTouchEvent  :  result $resultBool")
        return resultBool
    }

    override fun setCallback(callback: BottomSheetCallback?) {
        this.callback = callback
    }

    override fun setDraggable(draggable: Boolean) {
        // The draggable flag is stored as isHideable, which decides whether a release can hide the
        // sheet and whether the drag range reaches parentWidth.
        isHideable = draggable
    }

    override fun setPeekHeight(peekHeight: Int) {
        // The value is taken as a left position in pixels, not a height; any positive value keeps
        // calculateCollapsedOffset from replacing it.
        collapsedOffset = peekHeight
    }

    override fun setState(state: Int) {
        if (state == this.state) {
            return
        }
        if (viewRef == null) {
            // The view is not laid out yet; modify state and let onLayoutChild handle it later
            if (state == STATE_COLLAPSED || state == STATE_EXPANDED ||
                    (state == STATE_HALF_EXPANDED) || (isHideable && state == STATE_HIDDEN)) {
                this.currentState = state
            }
            return
        }
        val child = viewRef!!.get()
        if (child == null) {
            return
        }
        // Start the animation; wait until a pending layout if there is one.
        if (child.parent != null && child.parent.isLayoutRequested && ViewCompat.isAttachedToWindow(child)) {
            child.post(Runnable {
                startSettlingAnimation(child, state)
            })
        } else {
            // Any state not handled by startSettlingAnimation throws IllegalArgumentException from
            // there.
            startSettlingAnimation(child, state)
        }
    }

    fun setStateInternal(state: Int) {
        if (this.state == state) {
            return
        }
        this.currentState = state

        // Expanded and half-expanded states hide the siblings from accessibility, while hidden and
        // collapsed restore them; dragging and settling leave them unchanged.
        if (state == STATE_HALF_EXPANDED || state == STATE_EXPANDED) {
            updateImportantForAccessibility(true)
        } else if (state == STATE_HIDDEN || state == STATE_COLLAPSED) {
            updateImportantForAccessibility(false)
        }

        val child = viewRef?.get()
        child?.let {
            // The callback receives whether the gesture started on the scrolling child as a third
            // argument.
            callback?.onStateChanged(it, state, isTouchingScrollingChild)
        }
    }

    private fun calculateCollapsedOffset() {
        if (collapsedOffset <= 0) {
            collapsedOffset = if (fitToContents) {
                // With fitToContents the collapsed left never goes below the expanded left: parent
                // 1080, expandedOffset 0 and minOffset 480 give 1080.
                Math.max(parentWidth - expandedOffset, minOffset)
            } else {
                parentWidth - expandedOffset
            }
        }
    }

    private fun reset() {
        // The value is -1, the same as MotionEvent.INVALID_POINTER_ID, which the ACTION_DOWN
        // branch compares against.
        activePointerId = ViewDragHelper.INVALID_POINTER
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Searches depth first and throws if view is null. The root is returned when nested scrolling
     * is enabled on it; a descendant is returned only when it is shown and can scroll horizontally
     * either way.
     */
    fun findScrollingChild(view: View?): View? {
        if (ViewCompat.isNestedScrollingEnabled(view!!)) {
            return view
        }
        if (view is ViewGroup) {
            var i = 0
            val count = view.childCount
            while (i < count) {
                val scrollingChild = findScrollingChild(view.getChildAt(i))
                if (scrollingChild != null && scrollingChild.isShown && (scrollingChild.canScrollHorizontally(1) || scrollingChild.canScrollHorizontally(-1))) {
                    return scrollingChild
                }
                i++
            }
        }
        return null
    }

    private fun resolveTopOffset(): Int {
        // Left position of the expanded sheet; 0 when the sheet does not fit to its contents.
        return if (fitToContents) minOffset else 0
    }

    /**
     * Maps the state to a target left, slides the sheet there and reports SETTLING until
     * SettleRunnable finishes; when no movement is needed, it sets the target state at once.
     */
    fun startSettlingAnimation(child: View, state: Int) {
        LogHelper.logDebug("HorizontalSheetBehavior" + "startSettlingAnimation  :  child " + child.javaClass.simpleName + "  state :  " + state)
        val top: Int
        var targetState: Int
        if (state == STATE_COLLAPSED) {
            top = collapsedOffset
            targetState = state
        } else if (state == STATE_HALF_EXPANDED) {
            // A half-expanded position at or left of the expanded one is replaced by expanded:
            // parent 1080 and child 400 give minOffset 680, and 540 <= 680 selects EXPANDED at
            // 680.
            if (fitToContents && halfExpandedOffset <= minOffset) {
                top = minOffset
                targetState = STATE_EXPANDED
            } else {
                top = halfExpandedOffset
                targetState = state
            }
        } else if (state == STATE_EXPANDED) {
            top = resolveTopOffset()
            targetState = state
        } else if (isHideable && state == STATE_HIDDEN) {
            top = parentWidth
            targetState = state
        } else {
            throw IllegalArgumentException("Illegal state argument: " + state)
        }
        // The vertical position is kept as child.top, so the slide only changes left; the helper
        // returns false when the view is already at the target.
        if (viewDragHelper != null && viewDragHelper!!.smoothSlideViewTo(child, top, child.top)) {
            setStateInternal(STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            setStateInternal(targetState)
        }
    }

    /**
     * The argument is a left position. Between the expanded left and collapsedOffset, the offset
     * reported is (collapsedOffset - left) / (collapsedOffset - expandedLeft): collapsed 1080,
     * expanded 480 and left 780 give 0.5. Right of collapsedOffset, the value turns negative
     * toward parentWidth.
     */
    fun dispatchOnSlide(top: Int) {
        LogHelper.logDebug("HorizontalSheetBehavior" + "dispatchOnSlide  :  top " + top)
        if (viewRef != null) {
            val bottomSheet: V = viewRef!!.get() ?: return
            if (callback != null) {
                if (top > collapsedOffset) {
                    callback!!.onSlide(bottomSheet, ((collapsedOffset - top).toFloat()) / (parentWidth - collapsedOffset))
                } else {
                    callback!!.onSlide(bottomSheet, ((collapsedOffset - top).toFloat()) / (collapsedOffset - resolveTopOffset()))
                }
            }
        }
    }

    private fun updateImportantForAccessibility(expanded: Boolean) {
        if (viewRef == null) {
            return
        }
        val viewParent = viewRef!!.get()
        if (viewParent == null || viewParent.parent !is CoordinatorLayout) {
            return
        }
        val parent = viewParent.parent as CoordinatorLayout
        val childCount = parent.childCount
        // On expand the map is created once; if it already exists, siblings are already hidden and
        // nothing more is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && expanded) {
            if (importantForAccessibilityMap != null) {
                return
            }
            importantForAccessibilityMap = HashMap(childCount)
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The sheet itself keeps its accessibility importance.
            if (child === viewRef!!.get()) {
                continue
            }
            if (!expanded) {
                if (importantForAccessibilityMap != null &&
                        importantForAccessibilityMap!!.containsKey(child)) {
                    val current = importantForAccessibilityMap!![child]
                    ViewCompat.setImportantForAccessibility(child,
                            current!!)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    importantForAccessibilityMap!![child] = child.importantForAccessibility
                }
                ViewCompat.setImportantForAccessibility(child,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
        if (!expanded) {
            // Dropping the map after restoring lets the next expand record fresh values.
            importantForAccessibilityMap = null
        }
    }
    
    /**
     * Advances the helper's settle by one frame per animation tick and reposts itself until it
     * stops, then commits the target state.
     */
    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {

        override fun run() {
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Parcel layout is the parent state followed by one int for the sheet state, read in that same
     * order.
     */
    protected class SavedState : AbsSavedState {

        val state: Int

        @JvmOverloads
        constructor(source: Parcel, loader: ClassLoader? = null) : super(source, loader) {
            state = source.readInt()
        }

        constructor(superState: Parcelable, state: Int) : super(superState) {
            this.state = state
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    inner class DragCallback() : ViewDragHelper.Callback() {

        /**
         * Refuses capture while a drag is already running or the gesture began on the scrolling
         * child, and, when expanded, while the scrolling child can still scroll left; otherwise it
         * only captures the sheet view.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            LogHelper.logDebug("HorizontalSheetBehavior" + "tryCaptureView : STATE : " + state)
            if (state == STATE_DRAGGING) {
                LogHelper.logDebug("HorizontalSheetBehavior" + "tryCaptureView : return false : HorizontalBottomSheetBehavior.this.state == 1")
                return false
            }
            if (isTouchingScrollingChild) {
                LogHelper.logDebug("HorizontalSheetBehavior" + "tryCaptureView : return false : HorizontalBottomSheetBehavior.this.touchingScrollingChild")
                return false
            }
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = scrollingChildRef?.get()
                if (scroll != null && scroll.canScrollHorizontally(-1)) {
                    // Let the content scroll horizontally
                    LogHelper.logDebug("HorizontalSheetBehavior" + "tryCaptureView : return false :  scroll != null && scroll.canScrollHorizontally(-1)")
                    return false
                }
            }
            val resultBool = viewRef?.get() === child
            LogHelper.logDebug("HorizontalSheetBehavior" + "tryCaptureView : result : $resultBool")
            return resultBool
        }

        /**
         * Every movement of the sheet, from a drag or a settle, reports a slide offset computed
         * from the new left.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            LogHelper.logDebug("HorizontalSheetBehavior" + "onViewPositionChanged : changedView : " + changedView.javaClass.simpleName + " left : " + left + " top : " + top + " dx : " + dx + " dy : " + dy)
            dispatchOnSlide(left)
        }

        override fun onViewDragStateChanged(state: Int){
            LogHelper.logDebug("HorizontalSheetBehavior" + "onViewDragStateChanged : state : " + state)
            // Only the start of a drag is mapped here; settled and idle states are set by
            // onViewReleased and SettleRunnable.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            LogHelper.logDebug("HorizontalSheetBehavior" + "onViewReleased : releasedChild : " + releasedChild.javaClass.simpleName + "  xvel : " + xvel + " yvel : " + yvel)
            val left = releasedChild.left
            var targetState: Int
            var velocityFromSpeedPastThreshold = false
            if (velocityTracker != null) {
                // Speed is read from this behavior's own tracker, in pixels per second, rather
                // than from xvel; positive values mean movement to the right.
                velocityTracker!!.computeCurrentVelocity(1000)
                val speed = velocityTracker!!.xVelocity
                LogHelper.logDebug("HorizontalSheetBehavior" + "  onViewReleased : speed : " + speed)
                // Only a rightward fling faster than 600 dp per second counts; leftward speed
                // never passes.
                velocityFromSpeedPastThreshold = speed > FLING_VELOCITY_THRESHOLD
            }
            var top: Int
            // A release always ends either hidden or expanded, never collapsed or half-expanded.
            // When hideable, it hides if the sheet is past collapsedOffset or was flung right.
            if (isHideable && (left > collapsedOffset || velocityFromSpeedPastThreshold)) {
                targetState = STATE_HIDDEN
                top = parentWidth
            } else {
                targetState = STATE_EXPANDED
                top = minOffset
            }
            // The helper keeps the view's vertical position and returns false when the view
            // already rests at the target.
            if (viewDragHelper != null && viewDragHelper!!.settleCapturedViewAt(top, releasedChild.top)) {
                setStateInternal(STATE_SETTLING)
                ViewCompat.postOnAnimation(releasedChild, SettleRunnable(releasedChild, targetState))
            } else {
                setStateInternal(targetState)
            }

            LogHelper.logDebug("HorizontalSheetBehavior" + "targetState : " + targetState + "  halfExpandedOffset : " + halfExpandedOffset + "   collapsedOffset : " + collapsedOffset + "  left : " + left)
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            LogHelper.logDebug("HorizontalSheetBehavior" + "clampViewPositionHorizontal child : " + child.javaClass.simpleName + "   left  : " + left + "  dx : " + dx)
            // Limits left to the range between the expanded left and either parentWidth, when
            // hideable, or collapsedOffset.
            return MathUtils.clamp(left, resolveTopOffset(), if (isHideable) parentWidth else collapsedOffset)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            LogHelper.logDebug("HorizontalSheetBehavior" + "getViewHorizontalDragRange  parentWidth : " + parentWidth + "  collapsedOffset : " + collapsedOffset)
            // A non-zero range lets ViewDragHelper treat the sheet as draggable horizontally and
            // scale settle durations to it.
            return if (isHideable) parentWidth else collapsedOffset
        }
    }

    companion object {

        /**
         * Converted from dp to pixels once, when the companion object is initialised.
         */
        private val FLING_VELOCITY_THRESHOLD = DisplayUtil.dpToPx(600f)

        @JvmStatic
        fun <V : View> from(view: V): HorizontalBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                    ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = params.behavior as? HorizontalBottomSheetBehavior<V>
                    ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            return behavior
        }
    }
}
