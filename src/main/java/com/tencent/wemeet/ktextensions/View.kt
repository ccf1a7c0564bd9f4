/*
 * Extension helpers for Android views: enlarging a view's touch area through its parent's
 * TouchDelegate, wrapping click listeners in OnThrottleClickListener, reading window and screen
 * positions, flattening a view subtree, resolving color and drawable resources, and shifting a
 * view vertically so its margin edge lands on a given coordinate. The subtree walk uses the
 * children iterable from ViewGroup.kt. The two offset functions return the next free coordinate,
 * so their calls can be chained to stack views downward or upward.
 */
package com.tencent.wemeet.ktextensions

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import java.util.ArrayList

/**
 * The hit rect is read in a posted task rather than immediately, so layout has a chance to run
 * first; otherwise the rect could still be empty. The parent must be a View, because a null or
 * non-View parent makes the cast throw. The size is in pixels and is added to each side, so a
 * 100x40 view with the default 20 gets a 140x80 touch area.
 */
fun View.expandTouchArea(size: Int = 20) {
    val savedView = this
    val savedParentView = parent as View
    savedParentView.post {
        applyTouchDelegate(
                savedView, size, savedParentView
        )
    }
}

private fun applyTouchDelegate(
    view: View,
    extraSize: Int,
    savedParentView: View
) {
    // The hit rect is in the parent's coordinates and grows by extraSize on all four sides;
    // (10,10)-(50,30) with 20 becomes (-10,-10)-(70,50).
    val expandedRect = Rect()
    view.getHitRect(expandedRect)
    expandedRect.top -= extraSize
    expandedRect.left -= extraSize
    expandedRect.bottom += extraSize
    expandedRect.right += extraSize
    // A parent holds only one touchDelegate, so expanding a second child of the same parent
    // replaces the first child's enlarged area.
    savedParentView.touchDelegate = TouchDelegate(expandedRect, view)
}

fun View.setOnThrottleClickListener(
    onClickListener: View.OnClickListener,
    clickInterval: Int = 300
) {
    setOnClickListener(OnThrottleClickListener(onClickListener, clickInterval))
}

/**
 * The interval comes first so Kotlin callers can pass the lambda as a trailing argument; the
 * lambda is adapted to a View.OnClickListener and wrapped the same way as above.
 */
fun View.setOnThrottleClickListener(
    clickInterval: Int = 300,
    func: (View) -> Unit
) {
    setOnClickListener(OnThrottleClickListener(View.OnClickListener { func(it) }, clickInterval))
}

val View.locationInWindow: Point
    get() {
        // The platform fills index 0 with x and index 1 with y.
        val loc = IntArray(2)

        getLocationInWindow(loc)

        return Point(loc[0], loc[1])
    }

val View.locationOnScreen: Point
    get() {
        val loc = IntArray(2)

        getLocationOnScreen(loc)

        return Point(loc[0], loc[1])
    }

val View.viewTreeChildren: List<View>
    get() {
        // Builds a pre-order depth-first list that starts with the view itself, so a leaf view
        // yields a one-element list.
        val childList: MutableList<View> = ArrayList()
        collectViewTree(
            childList,
            this
        )

        return childList
    }

/**
 * Any orientation other than portrait, including undefined, gives false.
 */
val View.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

private fun collectViewTree(
    childList: MutableList<View>,
    view: View
) {
    // The view is added before its children are visited, so each parent comes before its
    // descendants; the recursion depth equals the tree depth.
    childList.add(view)
    if (view is ViewGroup) {
        for (child in view.children) {
            collectViewTree(
                childList,
                child
            )
        }
    }
}

fun View.getColor(@ColorRes colorRes: Int): Int {
    // Delegates to getColorCompat on the view's context.
    return context.getColorCompat(colorRes)
}

fun View.getDrawable(@DrawableRes id: Int): Drawable? {
    // A null theme is passed, so the drawable is not resolved against any theme.
    return ResourcesCompat.getDrawable(context.resources, id, null)
}

// **** 沉浸式相关
val View?.marginParams: ViewGroup.MarginLayoutParams?
    get() {
        // Gives null for a null view, or when layoutParams is null or not a MarginLayoutParams.
        return this?.layoutParams as? ViewGroup.MarginLayoutParams
    }

/**
 * 将view的top位置移动到pos
 */
fun View?.offsetToBelow(pos: Int): Int {
    // A null view leaves pos unchanged, so a chain of calls can skip absent views.
    this ?: return pos
    val params = marginParams

    // Example: with top 50, topMargin 8 and pos 100, the offset is 58, so the view's top moves to
    // 108. Missing margin params count as 0.
    val offset = pos + (params?.topMargin ?: 0) - top
    if (offset != 0) {
        ViewCompat.offsetTopAndBottom(this, offset)
    }

    // Read after the shift, this gives the coordinate where the next view below should start.
    return bottom + (params?.bottomMargin ?: 0)
}

/**
 * 将view的bottom位置移动到pos
 */
fun View?.offsetToAbove(pos: Int): Int {
    this ?: return pos
    val params = marginParams

    // Example: with bottom 300, bottomMargin 10 and pos 250, the offset is -60, so the view's
    // bottom moves up to 240.
    val offset = pos - (params?.bottomMargin ?: 0) - bottom
    if (offset != 0) {
        ViewCompat.offsetTopAndBottom(this, offset)
    }

    // Read after the shift, this gives the coordinate where the next view above should end.
    return top - (params?.topMargin ?: 0)
}

/**
 * Without the JvmName, this function and the locationInWindow getter would both compile to
 * getLocationInWindow(View), and the two would clash.
 */
@JvmName("locationInWindowOf")
fun View.getLocationInWindow(): Point = locationInWindow


/**
 * Renamed for the same JVM signature clash with the viewTreeChildren getter.
 */
@JvmName("viewTreeChildrenOf")
fun View.getViewTreeChildren(): List<View> = viewTreeChildren
