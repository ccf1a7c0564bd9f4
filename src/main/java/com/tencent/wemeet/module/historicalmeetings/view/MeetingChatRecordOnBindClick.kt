/*
 * Forwards a click on the chat record entry to the given view's view model as one fixed event id.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class MeetingChatRecordOnBindClick(
    private val view: HistoryMeetingInfoView
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        view.viewModel.handle(620267)
    }
}
