/*
 * Wraps a click listener so that a click reaches it only if more than clickInterval milliseconds
 * have passed since the last forwarded click; rejected clicks do not restart the window.
 */
package com.tencent.wemeet.ktextensions

import android.os.SystemClock
import android.view.View

/**
 * 带防抖的ClickListener，每次点击事件会被记录，每次被回调响应时，会判断与上次回调的间隔时间，如果不满足要求，会被忽略
 *
 * @param listener 实际需要回调的点击响应事件
 * @param clickInterval 过滤点击的间隔毫秒数，举例：设置为300，如果300ms内连续点击，只有第一次点击会被回调，后续被忽略
 */
class OnThrottleClickListener(
    private val listener: View.OnClickListener,
    private val clickInterval: Int,
) : View.OnClickListener {
    // 上次被回调的时间戳
    private var lastAcceptedClickTime = 0L

    // 上次点击的时间戳
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        lastClickTime = now
        // With an interval of 300, clicks at t, t+200 and t+301 forward only the first and the
        // last.
        if (now - lastAcceptedClickTime > clickInterval) {
            lastAcceptedClickTime = now
            listener.onClick(v)
        }
    }
}
