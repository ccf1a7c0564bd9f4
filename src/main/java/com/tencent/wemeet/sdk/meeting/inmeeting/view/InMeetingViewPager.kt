/*
 * Adds a switch and an optional callback that can turn off paging for this ViewPager, and keeps
 * touch handling from crashing. Both touch paths run only while allowInterceptOnDownEvent is true
 * and the callback, if one is set, allows toggling; with no callback the check passes. When
 * blocked, the pager neither intercepts nor consumes events.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "app")
class InMeetingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    interface CheckToggleCallback {
        fun isToggleAllowed(): Boolean
    }

    var allowInterceptOnDownEvent = true
    var checkToggleCallback: CheckToggleCallback? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (allowInterceptOnDownEvent && checkToggleCallback?.isToggleAllowed() != false) {
            return interceptTouchSafely(ev)
        }

        return false
    }

    // ViewPager 处理触摸事件时可能抛出 IllegalArgumentException，这里吞掉并返回 false
    private fun interceptTouchSafely(event: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(event)
    } catch (exception: IllegalArgumentException) {
        exception.printStackTrace()

        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (allowInterceptOnDownEvent && checkToggleCallback?.isToggleAllowed() != false) {
            return dispatchTouchSafely(ev)
        }

        return false
    }

    /**
     * Applies the same exception guard as interceptTouchSafely, here to onTouchEvent.
     */
    private fun dispatchTouchSafely(event: MotionEvent): Boolean = try {
        super.onTouchEvent(event)
    } catch (exception: IllegalArgumentException) {
        exception.printStackTrace()

        false
    }
}
