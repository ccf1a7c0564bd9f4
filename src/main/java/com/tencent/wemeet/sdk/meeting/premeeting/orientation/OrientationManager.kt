/*
 * Keeps the orientation state shared with OrientationListener: current mode, callback, a weak
 * activity reference and a short history of recent modes. setContext must come before
 * startListening, which otherwise does nothing. While isTracking is true, recordChange fills the
 * history and consumeChangeSequence tests it, ending tracking on a match.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.orientation

import android.app.Activity
import android.provider.Settings
import android.view.OrientationEventListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * 横竖屏状态管理器。
 *
 * 维护横竖屏状态、监听方向变化并通过回调通知。
 */
object OrientationManager {

    interface OrientationCallback {
        fun onLandscapeChanged(landscape: Boolean)
        fun onModeChanged(mode: Int)
    }

    val portraitMode: Int get() = PORTRAIT
    val landscapeMode: Int get() = LANDSCAPE
    val reverseLandscapeMode: Int get() = REVERSE_LANDSCAPE

    private val PORTRAIT = 0
    private val LANDSCAPE = 1
    private val REVERSE_LANDSCAPE = 2

    internal var callback: OrientationCallback? = null
    private var orientationListener: OrientationEventListener? = null
    private val changes = LinkedList<Int>()
    /**
     * Starts as portrait, so a first portrait reading fires no callback.
     */
    internal var currentMode = PORTRAIT
    var isTracking = false

    internal var activityRef: WeakReference<Activity>? = null

    fun setContext(context: WeakReference<Activity>) {
        activityRef = context
    }

    /**
     * The listener is built once and reused. stopListening drops it, so the next call builds a new
     * one from the current activity.
     */
    fun startListening() {
        if (orientationListener == null) {
            val activity = activityRef?.get() ?: return
            orientationListener = OrientationListener(activity)
        }
        orientationListener!!.enable()
    }

    /**
     * Returns false when no live activity is held (the elvis returns from the whole function) or
     * when reading the setting throws. Any non-zero value means auto-rotate is on.
     */
    internal fun readAutoRotateSetting(): Boolean {
        val value = try {
            Settings.System.getInt(
                activityRef?.get()?.contentResolver ?: return false,
                Settings.System.ACCELEROMETER_ROTATION
            )
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
            0
        }
        return value != 0
    }

    fun recordChange(mode: Int) {
        if (!readAutoRotateSetting()) {
            return
        }
        if (isTracking) {
            // Keeps at most three entries: once three are held, the oldest is dropped before the
            // new mode is added.
            if (changes.size > 2) {
                changes.removeFirst()
                changes.add(mode)
            } else {
                changes.add(mode)
            }
        }
    }

    /**
     * Sums entries 1 and 2 and tests the sum after each step. With history [0, 1, 0], the sum
     * reaches 1 at index 1, so the history is cleared, tracking stops and true is returned. An
     * empty history or tracking off returns false.
     */
    fun consumeChangeSequence(): Boolean {
        if (isTracking && changes.isNotEmpty()) {
            // 累加第二、第三次记录的方向值
            var sum = 0

            for ((i, change) in changes.withIndex()) {
                if (i == 1 || i == 2) {
                    sum += change
                }

                if (sum == 1) {
                    changes.clear()
                    isTracking = false
                    return true
                }
            }
        }
        return false
    }

    fun clear() {
        changes.clear()
    }

    fun stopListening() {
        orientationListener?.disable()
        orientationListener = null
        callback = null
    }

    fun setCallback(callback: OrientationCallback?) {
        this.callback = callback
    }
}
