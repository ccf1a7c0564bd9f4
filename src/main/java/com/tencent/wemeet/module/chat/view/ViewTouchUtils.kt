/*
 * Tests whether a touch falls outside a view's on-screen bounds and, if it does, changes that
 * view's focus flags.
 */
package com.tencent.wemeet.module.chat.view

import android.view.MotionEvent
import android.view.View

fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
    return checkTouchOutside(view, event)
}

private fun checkTouchOutside(view: View?, event: MotionEvent): Boolean {
    if (view == null) {
        return false
    }
    // get screen position
    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val bottom = top + view.height
    val right = left + view.width
    // Raw coordinates are compared against strict bounds, so a touch exactly on an edge counts as
    // outside; a null view counts as inside.
    if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
        return false
    }
    // clear focus
    view.isFocusable = false
    view.isFocusableInTouchMode = true
    return true
}
