/*
 * Hides the keyboard of the search list view when the list scrolls down by at least 30 pixels in
 * one callback.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import androidx.recyclerview.widget.RecyclerView

class InviteSearchScrollListener(private val view: InviteSearchUserListView) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 30) {
            InviteSearchUserListView.hideKeyboardOf(view)
        }
    }
}
