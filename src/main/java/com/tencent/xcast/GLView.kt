/*
 * Implements a tree of rectangular views drawn through a GLCanvas and tied to a GLRoot, which is
 * held only weakly. Each view owns an ordered child list in which a higher index is drawn later,
 * and is tested first by touch dispatch and hit testing. Layout runs in two passes: measure()
 * sizes the tree top-down through onMeasure() and setMeasuredSize(), then layout() fixes bounds
 * and onLayout() places the children. requestLayout() marks a view dirty, clears its measure cache
 * and walks up to the root. Changes to the child list run while the root's render thread lock is
 * held, so rendering does not see a half-changed list.
 */
package com.tencent.xcast

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

open class GLView : NativeObject() {
    /**
     * Weak, so a view does not keep its root alive; glRoot can read null even while the view is
     * still attached.
     */
    private var _glRoot: WeakReference<GLRoot> = WeakReference<GLRoot>(null)
    val glRoot: GLRoot?
        get() = _glRoot.get()

    /**
     * Bit set of FLAG_* values, changed only through the compare-and-set loops below.
     */
    private val viewFlags = AtomicInteger(0)

    private var _layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    var layoutParams: ViewGroup.LayoutParams
        get() = _layoutParams
        protected set(value) {
            _layoutParams = value
        }

    private var _measuredWidth = 0
    var measuredWidth: Int
        get() = _measuredWidth
        protected set(value) {
            _measuredWidth = value
        }
    private var _measuredHeight = 0
    var measuredHeight: Int
        get() = _measuredHeight
        protected set(value) {
            _measuredHeight = value
        }

    /**
     * These cache the sizes taken from the last measure() call, not the raw specs; -1 forces the
     * next measure to run.
     */
    private var lastWidthSpec = -1
    private var lastHeightSpec = -1

    var backgroundColor = 0

    open var viewId = "video-render"

    val visibility: Int
        get() {
            return if ((viewFlags.get() and FLAG_INVISIBLE) == 0) {
                VISIBLE
            } else {
                INVISIBLE
            }
        }

    /**
     * Created on the first addComponent(); null means no child has ever been added.
     */
    private var components: ArrayList<GLView>? = null
    val componentCount: Int
        get() = components?.size ?: 0

    protected var parent: GLView? = null

    private val _bounds = Rect()
    val width: Int
        get() = _bounds.right - _bounds.left
    val height: Int
        get() = _bounds.bottom - _bounds.top
    val bounds: Rect
        get() = _bounds

    /**
     * Retries until no other thread changed the flags between the read and the write, so a
     * concurrent change to another bit is not lost.
     */
    private fun setFlag(flag: Int) {
        do {
            val oldFlags = viewFlags.get()
            val newFlags = oldFlags or flag
            if (viewFlags.compareAndSet(oldFlags, newFlags)) {
                break
            }
        } while (true)
    }

    /**
     * Same retry loop as setFlag(), clearing the bit instead.
     */
    private fun clearFlag(flag: Int) {
        do {
            val oldFlags = viewFlags.get()
            val newFlags = oldFlags and flag.inv()
            if (viewFlags.compareAndSet(oldFlags, newFlags)) {
                break
            }
        } while (true)
    }

    fun attachToRoot(root: GLRoot) {
        if (parent == null) {
            glRoot
        }
        onAttachToRoot(root)
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${this.hashCode()}.at.r.${root.hashCode()}")
        }
    }

    fun detachFromRoot() {
        if (parent == null) {
            glRoot
        }
        onDetachFromRoot()
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${this.hashCode()}.de.r.${this.glRoot?.hashCode()}")
        }
    }

    /**
     * Indexes the child list directly, so an out-of-range index throws just as it does when no
     * list exists yet.
     */
    fun getComponent(index: Int): GLView {
        if (components == null) {
            throw ArrayIndexOutOfBoundsException(index)
        }
        return components!![index]
    }

    /**
     * Compares with ==, which means equals() on GLView.
     */
    fun hasComponent(component: GLView): Boolean {
        if (components != null) {
            for (c in components!!) {
                if (c == component) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A child may have only one parent; callers must remove it from its old parent before adding
     * it here.
     */
    fun addComponent(component: GLView) {
        if (component.parent != null) {
            throw IllegalStateException("addComponent.invalid.param")
        }

        if (components == null) {
            components = ArrayList<GLView>()
        }

        components ?: throw IllegalStateException("invalid.prop.components")

        // Each lockUpdate(true) here is matched by lockUpdate(false) in finally, and the render
        // lock is taken only when a root exists.
        GLRootImpl.lockUpdate(true)
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            components!!.add(component)
            component.parent = this

            // With no root yet, the child is attached later when this view's own onAttachToRoot()
            // recurses into its children.
            if (root != null) {
                component.onAttachToRoot(root)
            } else {
                if (GLRootImpl.LOG_ATTACH_DETACH) {
                    Log.i(TAG, "${this.hashCode()}.add.${component.hashCode()}.null.root")
                }
            }
            requestLayout()
        } catch (ex: Exception) {
            component.parent = null
            components?.remove(component)
            throw ex
        } catch (ex: Error) {
            component.parent = null
            components?.remove(component)
            throw ex
        } finally {
            root?.unlockRenderThread()
            GLRootImpl.lockUpdate(false)
        }
    }

    /**
     * Returns true only if the child was in the list; a missing child still triggers
     * requestLayout(), while a never-created list returns at once.
     */
    fun removeComponent(component: GLView): Boolean {
        GLRootImpl.lockUpdate(true)
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if (components == null) return false
            if (components!!.remove(component)) {
                removeOneComponent(component)
                requestLayout()
                return true
            }
            if (GLRootImpl.LOG_ATTACH_DETACH) {
                Log.i(TAG, "${this.hashCode()}.rm.${component.hashCode()}")
            }
            requestLayout()
            return false
        } finally {
            root?.unlockRenderThread()
            GLRootImpl.lockUpdate(false)
        }
    }

    /**
     * Each child is detached before the list is cleared, so an in-progress touch on a child gets
     * its cancel event first.
     */
    fun removeAllComponents() {
        GLRootImpl.lockUpdate(true)
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if (components == null) {
                return
            }
            for (i in 0 until components!!.size) {
                removeOneComponent(components!![i])
            }
            components!!.clear()
            requestLayout()
        } finally {
            root?.unlockRenderThread()
            GLRootImpl.lockUpdate(false)
        }
    }

    /**
     * Returns null when (x, y) is outside this view, else the last-indexed child whose own search
     * finds a hit, or this view if none does. The same x and y go to each child unchanged, so
     * every level's bounds are compared in the same coordinates.
     */
    fun componentsHitTest(x: Int, y: Int): GLView? {
        if (!_bounds.contains(x, y)) {
            return null
        }

        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            var target: GLView? = null
            if (components != null) {
                var i = components!!.size
                // Walks from the end so the child drawn last, which is on top, wins.
                while (--i >= 0) {
                    target = components!![i].componentsHitTest(x, y)
                    if (target != null) {
                        break
                    }
                }
                if (target == null) {
                    target = this
                }
                requestLayout()
                return target
            }
            return this
        } finally {
            root?.unlockRenderThread()
        }
    }

    /**
     * Swaps v with the last child, so it is drawn on top and the former top child takes v's old
     * slot; nothing happens with fewer than two children or when v is absent.
     */
    fun switchWithFront(v: GLView) {
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if ((components == null) || (components!!.size < 2)) {
                return
            }
            val pos = components!!.indexOf(v)
            if (pos < 0) {
                return
            }
            val localView = components!![components!!.size - 1]
            components!![components!!.size - 1] = components!![pos]
            components!![pos] = localView
            requestLayout()
        } finally {
            root?.unlockRenderThread()
        }
    }

    /**
     * Like switchWithFront(), but swaps v with the child at index 0, the one drawn first.
     */
    fun switchWithBack(v: GLView) {
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if ((components == null) || (components!!.size < 2)) {
                return
            }
            val pos = components!!.indexOf(v)
            if (pos < 0) {
                return
            }
            val localView = components!![0]
            components!![0] = components!![pos]
            components!![pos] = localView
            requestLayout()
        } finally {
            root?.unlockRenderThread()
        }
    }

    /**
     * Unlike switchWithFront(), this keeps the others' order: for children [A, B, C],
     * bringToFront(A) gives [B, C, A].
     */
    fun bringToFront(component: GLView) {
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if ((components == null) || (components!!.size < 2)) {
                return
            }

            if (components!!.indexOf(component) < 0) {
                return
            }
            components!!.remove(component)
            components!!.add(component)
            requestLayout()
        } finally {
            root?.unlockRenderThread()
        }
    }

    /**
     * For children [A, B, C], bringToBack(C) gives [C, A, B].
     */
    fun bringToBack(component: GLView) {
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            if ((components == null) || (components!!.size < 2)) {
                return
            }

            if (components!!.indexOf(component) < 0) {
                return
            }
            components!!.remove(component)
            components!!.add(0, component)
            requestLayout()
        } finally {
            root?.unlockRenderThread()
        }
    }

    private fun removeOneComponent(component: GLView) {
        GLRootImpl.lockUpdate(true)
        val root = _glRoot.get()
        root?.lockRenderThread()
        try {
            // If the child being removed is taking the current gesture, a synthetic cancel is sent
            // through this view, which forwards it to that child and clears motionTarget before
            // the child is unlinked.
            if (motionTarget === component) {
                val now = SystemClock.uptimeMillis()
                val cancel = MotionEvent.obtain(now, now,
                    MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                dispatchTouchEvent(cancel)
                cancel.recycle()
            }
            component.onDetachFromRoot()
            component.parent = null
        } finally {
            root?.unlockRenderThread()
            GLRootImpl.lockUpdate(false)
        }
    }

    /**
     * Moves the view horizontally and keeps its width: bounds 10..110 with setLeft(50) become
     * 50..150.
     */
    fun setLeft(left: Int) {
        val width = this.width
        _bounds.left = left
        _bounds.right = _bounds.left + width
    }

    /**
     * Moves the view vertically and keeps its height, as setLeft() does for width.
     */
    fun setTop(top: Int) {
        val height = this.height
        _bounds.top = top
        _bounds.bottom = _bounds.top + height
    }

    fun invalidate() {
        _glRoot.get()?.requestRender()
    }

    /**
     * Marks this view dirty and resets its measure cache, so the next measure() cannot take its
     * early return; each ancestor does the same in turn.
     */
    fun requestLayout() {
        setFlag(FLAG_LAYOUT_REQUESTED)
        lastHeightSpec = -1
        lastWidthSpec = lastHeightSpec

        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|requestLayout.start.%h.w.%d.h.%d", this, _measuredWidth, _measuredHeight))
        }
        // A view with no parent passes the request to its root's content pane, if a root is set.
        if (parent != null) {
            parent!!.requestLayout()
        } else {
            // Is this a content pane?
            glRoot?.requestLayoutContentPane()
        }
        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|requestLayout.end.%h.w.%d.h.%d", this, _measuredWidth, _measuredHeight))
        }
    }

    /**
     * Children are drawn in list order, so a higher index paints over a lower one; save() and
     * restore() bracket the children's drawing.
     */
    open fun render(canvas: GLCanvas) {
        renderBackground(canvas)
        canvas.save()

        for (i in 0 until componentCount) {
            renderChild(canvas, getComponent(i))
        }
        canvas.restore()
    }

    protected open fun renderBackground(canvas: GLCanvas) {
        val width = this.width
        val height = this.height
        // Zero means no background, so a fully transparent color is never filled.
        if (backgroundColor != 0) {
            canvas.fillRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundColor)
        }
    }

    /**
     * Skips invisible children and shifts the canvas to the child's top-left so the child draws in
     * its own coordinates, then shifts back.
     */
    protected open fun renderChild(canvas: GLCanvas, component: GLView?) {
        if (component!!.visibility != VISIBLE) {
            return
        }
        val xoffset = component._bounds.left
        val yoffset = component._bounds.top
        canvas.translate(xoffset, yoffset)
        component.render(canvas)
        canvas.translate(-xoffset, -yoffset)
    }

    /**
     * Moves the event into the child's coordinates before handing it on and restores it afterwards
     * on both paths, so the caller sees the original location again. With checkBounds false the
     * event goes to the child even when (x, y) lies outside it.
     */
    protected open fun dispatchTouchEvent(event: MotionEvent,
                                          x: Int,
                                          y: Int,
                                          component: GLView,
                                          checkBounds: Boolean): Boolean {
        val rect = component._bounds
        val xoffset = rect.left
        val yoffset = rect.top
        if ((!checkBounds) || rect.contains(x, y)) {
            event.offsetLocation(-xoffset.toFloat(), -yoffset.toFloat())
            if (component.dispatchTouchEvent(event)) {
                event.offsetLocation(xoffset.toFloat(), yoffset.toFloat())
                return true
            }
            event.offsetLocation(xoffset.toFloat(), yoffset.toFloat())
        }
        return false
    }

    /**
     * The child that took the current gesture's ACTION_DOWN; it gets every later event of that
     * gesture until ACTION_UP or ACTION_CANCEL.
     */
    private var motionTarget: GLView? = null

    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val action = event.action

        // While a gesture is held, events go straight to its target without a bounds check and
        // always report as handled.
        if (motionTarget != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                // This is abnormal. Some component forgets to reset its state.
                val cancel = MotionEvent.obtain(event)
                cancel.setAction(MotionEvent.ACTION_CANCEL)
                dispatchTouchEvent(cancel, x, y, motionTarget!!, false)
                cancel.recycle()
                // After cancelling the stale target, the new ACTION_DOWN falls through and is
                // dispatched normally.
                motionTarget = null
            } else {
                dispatchTouchEvent(event, x, y, motionTarget!!, false)
                if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                    motionTarget = null
                }
                return true
            }
        }

        // Only ACTION_DOWN selects a target: visible children are tried from the top down, and the
        // first one that takes the event owns the gesture. Other events with no target, or a down
        // that no child takes, go to onTouch().
        if (action == MotionEvent.ACTION_DOWN) {
            for (i in componentCount - 1 downTo 0) {
                val component = getComponent(i)
                if (component.visibility != VISIBLE) continue
                if (dispatchTouchEvent(event, x, y, component, true)) {
                    motionTarget = component
                    return true
                }
            }
        }
        return onTouch(event)
    }

    protected open fun onTouch(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Clears the layout request before onLayout(), so a requestLayout() made during onLayout()
     * stays set.
     */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|layout.%h.ltrb.%d.%d.%d.%d", this, left, top, right, bottom))
        }
        val sizeChanged = setBounds(left, top, right, bottom)
        clearFlag(FLAG_LAYOUT_REQUESTED)
        onLayout(sizeChanged, left, top, right, bottom)
    }

    /**
     * Reports a change in size only; a pure move such as (0,0,100,100) to (10,10,110,110) returns
     * false.
     */
    private fun setBounds(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|bound.%h.ltrb.%d.%d.%d.%d", this, left, top, right, bottom))
        }
        var sizeChanged = false
        if ((right - left) != (_bounds.right - _bounds.left) ||
                (bottom - top) != (_bounds.bottom - _bounds.top)) {
            sizeChanged = true
        }
        _bounds.set(left, top, right, bottom)
        return sizeChanged
    }

    /**
     * Returns early when the sizes equal the cached ones and no layout is pending: measuring
     * 800x600 twice without a requestLayout() in between runs onMeasure() once. Only the size part
     * of each spec is used; the mode is dropped.
     */
    internal fun measure(widthSpec: Int, heightSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        if ((widthSize == lastWidthSpec) && (heightSize == lastHeightSpec) &&
                (viewFlags.get() and FLAG_LAYOUT_REQUESTED) == 0) {
            if (Log.isDebugBuild()) {
                Log.d(TAG, String.format(Locale.getDefault(),
                    "rd|measure.%h.spec.%dx%d.ret", this, widthSize, heightSize))
            }
            return
        }
        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|measure.start.%h.spec.%dx%d.sz.%dx%d",
                this, widthSize, heightSize, _measuredWidth, _measuredHeight))
        }
        lastWidthSpec = widthSize
        lastHeightSpec = heightSize

        // Cleared before onMeasure() so the check after it shows whether this pass called
        // setMeasuredSize().
        clearFlag(FLAG_SET_MEASURED_SIZE)
        onMeasure(widthSize, heightSize)
        if (Log.isDebugBuild()) {
            Log.d(TAG, String.format(Locale.getDefault(),
                "rd|measure.end.%h.spec.%dx%d.sz.%dx%d",
                this, widthSize, heightSize, measuredWidth, measuredHeight))
        }
        if ((viewFlags.get() and FLAG_SET_MEASURED_SIZE) == 0) {
            throw IllegalStateException("${javaClass.name} should call " +
                    "setMeasuredSize() in onMeasure()")
        }
    }

    /**
     * Measures every child with the same sizes, then picks each dimension: a positive layout width
     * or height is used as is, WRAP_CONTENT takes the largest child, and any other value takes the
     * offered size. With children 100x50 and 80x70 and both params WRAP_CONTENT, the result is
     * 100x70.
     */
    protected open fun onMeasure(widthSize: Int, heightSize: Int) {
        var childHeight: Int
        var childWidth: Int
        var maxH = 0
        var maxW = 0
        var i = 0
        while (i < componentCount) {
            val component = getComponent(i)
            component.measure(widthSize, heightSize)
            childWidth = component.measuredWidth
            if (maxW <= childWidth) {
                maxW = childWidth
            }
            childHeight = component.measuredHeight
            if (maxH <= childHeight) {
                maxH = childHeight
            }
            ++i
        }
        var w = widthSize
        var h = heightSize
        if (_layoutParams.width > 0) {
            w = layoutParams.width
        } else if (_layoutParams.width == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
            w = maxW
        }
        if (layoutParams.height > 0) {
            h = layoutParams.height
        } else if (_layoutParams.height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
            h = maxH
        }
        setMeasuredSize(w, h)
    }

    /**
     * Required from every onMeasure(); measure() throws IllegalStateException when the flag is not
     * set.
     */
    protected fun setMeasuredSize(width: Int, height: Int) {
        setFlag(FLAG_SET_MEASURED_SIZE)
        _measuredWidth = width
        _measuredHeight = height
    }

    /**
     * Keeps each child's current top-left and gives it its measured size, so a child's position
     * must be set beforehand, for example with setLeft() and setTop().
     */
    protected open fun onLayout(changeSize: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until componentCount) {
            val component = getComponent(i) ?: break
            val _bounds1 = component.bounds
            component.layout(_bounds1.left,
                _bounds1.top,
                _bounds1.left + component.measuredWidth,
                _bounds1.top + component.measuredHeight)
        }
    }

    /**
     * Forwards only to children that are themselves visible, recursing down each visible branch.
     */
    protected open fun onVisibilityChanged(visibility: Int) {
        for (i in 0 until componentCount) {
            val component = getComponent(i)
            if (component.visibility == VISIBLE) {
                component.onVisibilityChanged(visibility)
            }
        }
    }

    fun setVisibility(visibility: Int) {

    }

    /**
     * Stores the root before recursing, so each child is attached after its parent.
     */
    protected open fun onAttachToRoot(root: GLRoot) {
        _glRoot = WeakReference<GLRoot>(root)
        for (i in 0 until componentCount) {
            val component = getComponent(i)
            component.onAttachToRoot(root)
        }
    }

    /**
     * Children are detached before the root reference is cleared, the reverse of attach order.
     */
    protected open fun onDetachFromRoot() {
        for (i in 0 until componentCount) {
            val component = getComponent(i)
            component.onDetachFromRoot()
        }
        _glRoot = WeakReference<GLRoot>(null)
    }

    companion object {
        private const val TAG = "GLView"

        const val VISIBLE = 0
        const val INVISIBLE = 1

        /**
         * Bit values for viewFlags; each is a distinct power of two so they can be set and cleared
         * independently.
         */
        private const val FLAG_INVISIBLE = 1
        private const val FLAG_SET_MEASURED_SIZE = 2
        private const val FLAG_LAYOUT_REQUESTED = 4
    }
}
