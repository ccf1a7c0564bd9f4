package com.tencent.wemeet.sdk.meeting.inmeeting.view.tab

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll.PositionSmoothScroller

/**
 * Snaps the header rows (search row, tab indicator) of a tabbed user list once a scroll settles,
 * so a header row is never left half shown.
 */
class ListTabHelper(context: Context, private val layoutManager: LinearLayoutManager) {
    private val smoothScroller = PositionSmoothScroller(context)
    private var lastTab = -1
    private var lastFirstPosition = 0
    private var lastFirstTop = 0
    private var direction = 0
    private var itemCount = 0
    private var headerCount = 0

    private val snapCheck = Runnable {
        val list = layoutManager.getChildAt(0)?.parent as? RecyclerView ?: return@Runnable
        if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) snapHeader() else postSnapCheck()
    }

    /**
     * Called on every scroll step of the list of tab [tab] that holds [itemCount] rows, of which the
     * first [headerCount] are header rows.
     */
    fun onListScroll(tab: Int, itemCount: Int, headerCount: Int) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val top = layoutManager.findViewByPosition(first)?.top ?: 0
        if (tab == lastTab) {
            direction = when {
                first != lastFirstPosition -> first - lastFirstPosition
                else -> lastFirstTop - top
            }
        } else {
            lastTab = tab
            direction = 0
        }
        lastFirstPosition = first
        lastFirstTop = top
        this.itemCount = itemCount
        this.headerCount = headerCount
        postSnapCheck()
    }

    private fun postSnapCheck() {
        val list = layoutManager.getChildAt(0)?.parent as? RecyclerView ?: return
        list.removeCallbacks(snapCheck)
        list.postDelayed(snapCheck, 50)
    }

    private fun snapHeader() {
        // Only lists with rows below the headers snap, and only while a header row is cut off.
        if (itemCount <= headerCount) return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first < 0 || first >= headerCount) return
        if (first == layoutManager.findFirstCompletelyVisibleItemPosition()) return
        smoothScroller.targetPosition = when {
            direction > 0 -> first + 1
            direction < 0 -> first
            else -> return
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }
}
