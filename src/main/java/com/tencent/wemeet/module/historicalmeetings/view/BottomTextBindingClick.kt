/*
 * Click handler that forwards each tap on its bound view to the info view's view model as command
 * 1094094.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class BottomTextBindingClick(private val infoView: HistoryMeetingInfoView) :
    (View) -> Unit {
    /**
     * The clicked view is ignored.
     */
    override fun invoke(v: View) {
        onClick(v)
    }

    fun onClick(v: View) {
        infoView.viewModel.handle(1094094)
    }
}
