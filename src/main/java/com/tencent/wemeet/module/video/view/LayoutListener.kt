/*
 * Runs once after the first global layout: it unregisters itself, then has the page view report
 * its frame size.
 */
package com.tencent.wemeet.module.video.view

import android.view.ViewTreeObserver

internal class LayoutListener constructor(
    private val view: InMeetingVideoCustomPageView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.reportFrameSize()
    }

}
