/*
 * Routes taps on a web item to its holder: a double tap calls onItemBound and a single tap calls
 * onItemClick, each with the adapter's item at the position given at construction.
 */
package com.tencent.wemeet.module.video.view

import android.view.GestureDetector
import android.view.MotionEvent

internal class CustomPageGestureListener constructor(
    private val listener: InMeetingVideoCustomPageView.WebItemViewHolder,
    private val position: Int,
    private val view: InMeetingVideoCustomPageView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        listener.onItemBound(position, view.mAdapter.getItem(position))
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        listener.onItemClick(position, view.mAdapter.getItem(position))
        return false
    }

}
