/*
 * Click handler that forwards each tap to the info view's view model as command 969566, ignoring
 * the clicked view.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class RecommendCloudRecordOnBindSecondClick(private val infoView: HistoryMeetingInfoView) :
    (View) -> Unit {
    override fun invoke(v: View) {
        onClick(v)
    }

    fun onClick(v: View) {
        infoView.viewModel.handle(969566)
    }
}
