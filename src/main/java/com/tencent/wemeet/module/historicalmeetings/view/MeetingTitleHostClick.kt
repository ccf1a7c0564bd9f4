/*
 * Click handler that forwards each tap to the info view's view model as command 226187.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class MeetingTitleHostClick(private val infoView: HistoryMeetingInfoView) :
    (View) -> Unit {
    override fun invoke(v: View) {
        onClick(v)
    }

    /**
     * The clicked view is not read, so any view bound to this handler sends the same command.
     */
    fun onClick(v: View) {
        infoView.viewModel.handle(226187)
    }
}
