/*
 * Forwards a click on the meeting report entry to the given view's view model as one fixed event
 * id.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class MeetingReportBindingClick(
    private val view: HistoryMeetingInfoView
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        view.viewModel.handle(1033506)
    }
}
