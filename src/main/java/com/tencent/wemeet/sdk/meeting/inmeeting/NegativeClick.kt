/*
 * Negative-button dialog listener: sends one fixed view-model action, ignoring which dialog and
 * button fired.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.DialogInterface

import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class NegativeClick(private val meetingView: InMeetingView) :
    ((DialogInterface, Int) -> Unit) {
    override fun invoke(p1: DialogInterface, p2: Int) {
        meetingView.viewModel.handle(47)
    }
}
