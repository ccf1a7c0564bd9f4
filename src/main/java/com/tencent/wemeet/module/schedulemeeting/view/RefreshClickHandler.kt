/*
 * Click callback that ignores the view and calls the given view's fetchMeetingInfo.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View

internal class RefreshClickHandler(private val view: MeetingInfoRefactorView) : (View) -> Unit {

    override fun invoke(p1: View) {
        view.fetchMeetingInfo()
    }
}
