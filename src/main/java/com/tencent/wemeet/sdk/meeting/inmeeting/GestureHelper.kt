/*
 * Binds PagedSwipeHandler to an InMeetingViewBase. The view's horizontal scroll offset and width
 * act as the scroll position and page size. The top panel is the paged view and the drive-mode
 * view is the secondary one. Scroll writes go through scrollTo and keep the current vertical
 * offset. Each animation step posts an invalidate on the base, and entering or leaving the first
 * page is reported to the drive-mode view.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.tencent.wemeet.sdk.meeting.inmeeting.view.DriveModeView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingTopPanel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.PagedSwipeHandler

internal class GestureHelper(
    private val base: InMeetingViewBase,
    private val hostContext: Context
) : PagedSwipeHandler(hostContext) {
    override fun getScrollOffset(): Int {
        return base.scrollX
    }

    override fun getPageSize(): Int {
        return base.width
    }

    override fun getPagedView(): View {
        return getTopPanel()
    }

    override fun getDensityScale(): Float {
        return base.resources.displayMetrics.density
    }

    override fun getSecondaryView(): View {
        return getDriveModeView()
    }

    override fun canScrollBeyond(direction: Int): Boolean {
        return base.canSwipeAt(direction)
    }

    protected fun getTopPanel(): InMeetingTopPanel {
        return base.binding.rlInMeetingTop
    }

    protected fun getDriveModeView(): DriveModeView {
        return base.driveModeView
    }

    override fun onScrollStep() {
        ViewCompat.postInvalidateOnAnimation(base)
    }

    override fun onDragStart() {
        // Once a drag begins, the parent may no longer intercept the rest of the gesture.
        base.parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun setScrollX(value: Int) {
        base.scrollTo(value, base.scrollY)
    }

    override fun onFirstPageEntered() {
        base.driveModeView.notifyPageEnter()
    }

    override fun onFirstPageLeft() {
        base.driveModeView.notifyPageLeave()
    }

}
