/*
 * On click, sends the view's intentData to its view model as handle(245120, data), then finishes
 * the activity that getActivity returns. With null intentData, a click does nothing.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.text.style.ClickableSpan
import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class SummaryClickableSpan(
    private val view: AfterMeetingSummaryView
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val data = view.intentData ?: return
        view.getViewModel().handle(245120, data)
        view.getActivity().finish()
    }
}
