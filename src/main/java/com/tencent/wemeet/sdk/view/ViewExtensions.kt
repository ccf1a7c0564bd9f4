package com.tencent.wemeet.sdk.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.tencent.wemeet.sdk.app.AppGlobals
import kotlinx.coroutines.Job

/**
 * true shows the view, false hides it and gives its space up (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getVisible(): Boolean = visibility == View.VISIBLE

var View.visible: Boolean
    @JvmName("isVisibleProperty") get() = getVisible()
    @JvmName("setVisibleProperty") set(value) = setVisible(value)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

var View.isVisible: Boolean
    @JvmName("isVisibleExtension") get() = getVisible()
    @JvmName("setVisibleExtension") set(value) = setVisible(value)

/**
 * Runs action only while the view is shown, that is it and all its parents are visible.
 */
inline fun View.ifVisible(action: () -> Unit) {
    if (isShown) action()
}

/**
 * Runs action only while the view is GONE.
 */
inline fun View.ifGone(action: () -> Unit) {
    if (visibility == View.GONE) action()
}

/**
 * Shown on screen: the view and its parents are visible and some of it lies inside the window.
 */
val View.visibleToUser: Boolean
    get() = isShown && getGlobalVisibleRect(Rect())

var View.marginTop: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    @JvmName("setMarginTopProperty") set(value) = setMarginTop(value)

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

fun View.setMarginTop(margin: Int) = updateMargins { topMargin = margin }

var View.marginBottom: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    @JvmName("setMarginBottomProperty") set(value) = setMarginBottom(value)

fun View.setMarginBottom(margin: Int) = updateMargins { bottomMargin = margin }

fun View.setMarginLeft(margin: Int) = updateMargins { leftMargin = margin }

fun View.setMarginRight(margin: Int) = updateMargins { rightMargin = margin }

fun View.setMarginStart(margin: Int) = updateMargins { marginStart = margin }

fun View.setMarginEnd(margin: Int) = updateMargins { marginEnd = margin }

var View.marginStart: Int
    @JvmName("getMarginStartProperty") get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    @JvmName("setMarginStartProperty") set(value) = setMarginStart(value)

fun View.setWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/**
 * Sets size and the left/top margins in one layout pass; the margins apply only with margin
 * layout params.
 */
fun View.setLayout(width: Int, height: Int, left: Int, top: Int) {
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    if (params is ViewGroup.MarginLayoutParams) {
        params.leftMargin = left
        params.topMargin = top
    }
    layoutParams = params
}

/**
 * dp to px with the application's display density, rounded.
 */
val Int.dp: Int
    get() = (this * AppGlobals.application.resources.displayMetrics.density + 0.5f).toInt()

fun Int.dp2px(): Int = dp

/**
 * The job is cancelled when [view] leaves the window.
 */
fun Job.asAutoDisposable(view: View): Job = AutoDisposableJob(view, this)

/**
 * Runs [action] once, on the next global layout of this view's tree, then stops listening.
 */
fun View.addViewObserver(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
