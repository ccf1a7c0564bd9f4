/*
 * Works out soft keyboard visibility on each layout pass from the gap between the decor root
 * view's height and the visible display frame. It stores the result on the activity, then
 * schedules the activity's keyboardChangeRunnable after a short delay.
 */
package com.tencent.wemeet.sdk.base

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 键盘状态变化的监听器
 */
internal class KeyboardVisibilityListener(private val activity: BaseActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.window?.decorView ?: return
        val r = Rect()

        if (activity.window!!.decorView.windowVisibility != View.VISIBLE) {
            return
        }

        activity.window!!.decorView.getWindowVisibleDisplayFrame(r)
        // E.g. a root height of 2000 with a visible bottom of 1200 gives 800, which is above 2000
        // / 4 = 500, so the keyboard counts as shown.
        val heightDiff = activity.window!!.decorView.rootView.height - r.bottom

        // 根据 rootView.height 的 1/4 判断软键盘是否显示
        activity.keyboardVisible = (heightDiff > activity.window!!.decorView.rootView.height / 4)

        // Removing the runnable before re-posting means a burst of layout passes runs it only
        // once, 300 ms after the last pass.
        activity.mainHandler.removeCallbacks(activity.keyboardChangeRunnable)
        activity.mainHandler.postDelayed(activity.keyboardChangeRunnable, 300L)
    }
}
