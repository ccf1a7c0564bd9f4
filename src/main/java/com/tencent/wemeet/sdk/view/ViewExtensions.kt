package com.tencent.wemeet.sdk.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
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

/**
 * Runs action only while the view is shown, that is it and all its parents are visible.
 */
inline fun View.ifVisible(action: () -> Unit) {
    if (isShown) action()
}

/**
 * Shown on screen: the view and its parents are visible and some of it lies inside the window.
 */
val View.visibleToUser: Boolean
    get() = isShown && getGlobalVisibleRect(Rect())

val View.marginTop: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

fun View.setMarginTop(margin: Int) = updateMargins { topMargin = margin }

fun View.setMarginBottom(margin: Int) = updateMargins { bottomMargin = margin }

fun View.setMarginLeft(margin: Int) = updateMargins { leftMargin = margin }

fun View.setMarginRight(margin: Int) = updateMargins { rightMargin = margin }

fun View.setMarginStart(margin: Int) = updateMargins { marginStart = margin }

fun View.setMarginEnd(margin: Int) = updateMargins { marginEnd = margin }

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
 * dp to px with the application's display density, rounded.
 */
val Int.dp: Int
    get() = (this * AppGlobals.application.resources.displayMetrics.density + 0.5f).toInt()

fun Int.dp2px(): Int = dp

/**
 * The job is cancelled when [view] leaves the window.
 */
fun Job.asAutoDisposable(view: View): Job = AutoDisposableJob(view, this)
